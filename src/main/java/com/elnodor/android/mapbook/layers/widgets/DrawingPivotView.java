package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elnodor.android.camel.uom.formatting.LengthFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.mapbook.layers.utils.GoogleMapsHolder;
import com.elnodor.android.mapbook.maps.GoogleMapProxy;
import com.elnodor.android.utils.PxUtil;
import com.elnodor.growers.android.R;

/**
 * Lets the user tap to place a circular pivot or drag to size one; later drags either resize it or
 * move it.
 */
public class DrawingPivotView extends View implements Pivot.PivotListener {
    private static final int PIVOT_STROKE_WIDTH_DP = 2;
    private static final int SMALL_CIRCLE_RADIUS_DP = 7;
    private static final int TOUCH_SLOP_DP = 20;
    private static final int RADIUS_TEXT_SIZE_DP = 16;

    // the small circle on each end of the pivot
    private final int smallCircleSize;
    // the fill for the interior of the pivot
    private final Paint fill;
    // the edge paint for the pivot
    private final Paint pivotStroke;
    // the fill for the circles to indicate edit points
    private final Paint circleFill;
    // the paint used for the scale up radius to indicate tool edges
    private final Paint pivotRadiusPaint;
    private final Paint pivotRadiusTextPaint;
    private final Paint pivotAreaTextPaint;
    private final GestureDetector gestureDetector;
    private final float textVerticalOffset;
    // The model object that handles all of the math
    private Pivot pivot;
    private boolean dragging = false;
    private boolean scaling = false;
    private Path radiusPath = new Path();
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Scale is tested before drag, so a touch that qualifies for both resizes. A touch missing
        // both returns false, and then the rest of that gesture is not delivered to this view.
        @Override
        public boolean onDown(MotionEvent e) {
            // get the touched xy
            float x = e.getX();
            float y = e.getY();

            // if not initialized ignore
            if (!pivot.isInitialized())
                return true;

            // check if we should scale the pivot
            else if (pivot.shouldScale(x, y)) {
                scaling = true;
                dragging = false;
                return true;
            }

            // check if we should drag the pivot
            else if (pivot.shouldDrag(x, y)) {
                dragging = true;
                scaling = false;
                return true;
            }

            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!pivot.isInitialized()) {
                // A single tap creates a pivot centred on the tap with a fixed starting radius of
                // 240.
                pivot.initialize(e.getX(), e.getY(), 240f);
                // repaint
                invalidate();
                return true;
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // initialize the pivot
            if (!pivot.isInitialized()) {
                // A drag on an empty view creates a zero-radius pivot at the drag start and
                // switches to scaling, so the same drag sets the radius.
                pivot.initialize(e1.getX(), e1.getY(), 0);
                scaling = true;
                dragging = false;
            }

            // get the location of the touch
            float x = e2.getX();
            float y = e2.getY();

            // drag the pivot to the new point
            if (dragging) {
                // drag the pivot
                pivot.dragPivot(x, y);

                // repaint
                invalidate();
                return true;
            }

            // scale the pivot to the new point
            else if (scaling) {
                // scale the pivot
                pivot.onScaled(x, y);

                // repaint
                invalidate();
                return true;
            }

            // Reached only when neither flag is set; the superclass returns false.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };
    /**
     * Field initializers run before the constructor body, so the Pivot built there receives this
     * holder already set.
     */
    private GoogleMapsHolder googleMapsHolder = new GoogleMapsHolder();

    public DrawingPivotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.pivot = new Pivot(this.googleMapsHolder, PxUtil.toPx(context, TOUCH_SLOP_DP), this);

        // get the small circle size for the ends of the pivot
        this.smallCircleSize = PxUtil.toPx(context, SMALL_CIRCLE_RADIUS_DP);

        // create the paints
        this.pivotStroke = new Paint(Paint.DITHER_FLAG);
        this.pivotStroke.setColor(Color.WHITE);
        this.pivotStroke.setStyle(Paint.Style.STROKE);
        this.pivotStroke.setStrokeJoin(Paint.Join.MITER);
        this.pivotStroke.setStrokeWidth(PxUtil.toPx(context, PIVOT_STROKE_WIDTH_DP));

        this.fill = new Paint();
        this.fill.setStyle(Paint.Style.FILL);
        this.fill.setColor(0x26FFFFFF);

        this.circleFill = new Paint();
        this.circleFill.setStyle(Paint.Style.FILL);
        this.circleFill.setColor(0xFFFFFFFF);

        // pivot radius
        this.pivotRadiusPaint = new Paint();
        this.pivotRadiusPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.pivotRadiusPaint.setStrokeWidth(PxUtil.toPx(context, 14));
        this.pivotRadiusPaint.setColor(ContextCompat
                .getColor(getContext(), R.color.dmb_material_blue));

        // The label sits below the radius line by 0.9 of the handle radius; for example, a handle
        // radius of 20 gives an offset of 18.
        this.textVerticalOffset = this.smallCircleSize * 0.9f;

        // paint for the pivot drawing
        this.pivotRadiusTextPaint = new Paint();
        this.pivotRadiusTextPaint.setAntiAlias(true);
        this.pivotRadiusTextPaint.setColor(getResources().getColor(android.R.color.white));
        this.pivotRadiusTextPaint.setStyle(Paint.Style.FILL);
        this.pivotRadiusTextPaint.setTextSize(PxUtil.toPx(context, RADIUS_TEXT_SIZE_DP));
        this.pivotRadiusTextPaint.setTextAlign(Paint.Align.CENTER);

        // area paint
        this.pivotAreaTextPaint = new Paint();
        this.pivotAreaTextPaint.setAntiAlias(true);
        this.pivotAreaTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        this.pivotAreaTextPaint.setStyle(Paint.Style.FILL);
        this.pivotAreaTextPaint.setTextSize(PxUtil.toPx(context, 16));

        this.gestureDetector = new GestureDetector(context, gestureListener);
    }

    public DrawingPivotView(Context context) {
        this(context, null);
    }

    public DrawingPivotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets the map that this pivot will use
     *
     * @param map                The map
     */
    public void setMap(GoogleMapProxy map) {
        googleMapsHolder.setMapProxy(map);
    }

    /**
     * Sets the listener to notify when the pivot is initialized and the area changes
     *
     * @param pivotListener              The listener
     */
    public void setPivotListener(Pivot.PivotListener pivotListener) {
        // The view itself is registered as a listener when the Pivot is built; this adds another.
        this.pivot.addListener(pivotListener);
    }

    /**
     * @return                  The pivot object
     */
    public Pivot getPivot() {
        return pivot;
    }

    /**
     * @return the google maps holder
     */
    public GoogleMapsHolder getGoogleMapsHolder() {
        return googleMapsHolder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // don't respond to touch when not enabled
        if (!isEnabled()) {
            return true;
        }
        // make sure we are no longer scaling or dragging
        if (event.getAction() != MotionEvent.ACTION_DOWN &&
                event.getAction() != MotionEvent.ACTION_MOVE) {
            dragging = false;
            scaling = false;
        }

        // call the gesture listener
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * The view listens only so that onRedrawPivot reaches it; area and initialization events are
     * ignored here.
     */
    @Override
    public void onAreaUpdated(double area) {
        // no-op
    }

    @Override
    public void onPivotInitialized() {
        // no-op
    }

    /**
     * Called to release the maps holder and the pivot used by this view
     */
    public void dispose() {
        // Both the holder and the pivot are released; the view should not be drawn or touched
        // afterwards.
        this.googleMapsHolder.dispose();
        this.pivot.onDispose();
    }

    /**
     * The fill goes first so the outline stays visible. The handles are drawn last so they cover
     * the ends of the radius line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw the pivot circle
        if (pivot.isInitialized()) {
            // draw the tool
            canvas.drawCircle(pivot.getCenterPoint().getPoint().x,
                    pivot.getCenterPoint().getPoint().y, pivot.getRadius(), fill);
            canvas.drawCircle(pivot.getCenterPoint().getPoint().x,
                    pivot.getCenterPoint().getPoint().y, pivot.getRadius(), pivotStroke);
            radiusPath.reset();
            // The path always runs left to right so drawTextOnPath renders the label upright
            // whichever side the edge handle is on.
            if (pivot.getEdgePoint().getPoint().x < pivot.getCenterPoint().getPoint().x) {
                radiusPath.moveTo(pivot.getEdgePoint().getPoint().x,
                        pivot.getEdgePoint().getPoint().y);
                radiusPath.lineTo(pivot.getCenterPoint().getPoint().x,
                        pivot.getCenterPoint().getPoint().y);
            } else {
                radiusPath.moveTo(pivot.getCenterPoint().getPoint().x,
                        pivot.getCenterPoint().getPoint().y);
                radiusPath.lineTo(pivot.getEdgePoint().getPoint().x,
                        pivot.getEdgePoint().getPoint().y);
            }
            canvas.drawPath(radiusPath, pivotRadiusPaint);
            // The radius is passed in meters and formatted as a length.
            String value = getResources().getString(R.string.layer_field_region_pivot_radio,
                    LengthFormat.format(getContext(), pivot.getRadiusInMeters(),
                            "meters", Uom.Item.ELEVATION));
            canvas.drawTextOnPath(value, radiusPath, 0f, textVerticalOffset,
                    pivotRadiusTextPaint);

            // draw the small circles on the outer edge
            canvas.drawCircle(pivot.getCenterPoint().getPoint().x,
                    pivot.getCenterPoint().getPoint().y, smallCircleSize, circleFill);
            canvas.drawCircle(pivot.getEdgePoint().getPoint().x,
                    pivot.getEdgePoint().getPoint().y, smallCircleSize, circleFill);
        }
    }

    /**
     * Pivot invokes this when its geometry changes; the view only repaints.
     */
    @Override
    public void onRedrawPivot() {
        invalidate();
    }
}
