/*
 * Lets the user draw and edit a polygon over a separate map view by tapping on screen. Taps add
 * vertices, and on each down the gesture listener checks whether the touch grabs a vertex, an edge
 * midpoint (which inserts a new vertex) or the mean point (which drags every vertex); otherwise
 * the events are forwarded to the map view. Vertices are TouchPointF objects built with a shared
 * GoogleMapsHolder, and on each camera move every vertex's refreshPoint is called before the fill
 * and stroke paths are rebuilt and redrawn. setMap is needed for forwarding and camera updates,
 * and dispose removes the stored fling runnable and the camera listener.
 */
package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.elnodor.android.mapbook.layers.utils.GoogleMapsHolder;
import com.elnodor.android.mapbook.layers.utils.TouchPointF;
import com.elnodor.android.mapbook.maps.GoogleMapProxy;
import com.elnodor.android.utils.PxUtil;
import com.elnodor.growers.android.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrawingPolygonView extends View {
    public DrawingPolygonView(Context context) {
        this(context, null);
    }

    public DrawingPolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes are computed once through PxUtil from the context; touchSlop is the half-width of the
     * square hit box used by the vertex, midpoint and mean-point checks.
     */
    public DrawingPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        largeCircleSize = PxUtil.toPx(context, 8);
        smallCircleSize = PxUtil.toPx(context, 5);
        touchSlop = PxUtil.toPx(context, 16);

        stroke = new Paint(Paint.DITHER_FLAG);
        stroke.setColor(Color.WHITE);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeJoin(Paint.Join.MITER);
        stroke.setStrokeWidth(PxUtil.toPx(context, 2));

        fill = new Paint();
        fill.setStyle(Paint.Style.FILL);
        // ARGB white with alpha 0x26, so the interior is a faint translucent wash under the white
        // outline.
        fill.setColor(0x26ffffff);

        circleFill = new Paint();
        circleFill.setStyle(Paint.Style.FILL);
        circleFill.setColor(Color.WHITE);

        crossHairs = context.getResources().getDrawable(R.drawable.ic_crosshair);

        gestureDetector = new GestureDetector(context, gestureListener);
        handler = new Handler();
    }

    /**
     * Until this runs, mapView is null and no touch reaches the map; the same proxy is handed to
     * the holder used by every TouchPointF and gets the camera-move listener.
     */
    public void setMap(View mapView, GoogleMapProxy mapProxy) {
        this.mapView = mapView;
        this.mapProxy = mapProxy;
        googleMapsHolder.setMapProxy(mapProxy);
        mapProxy.setOnCameraMoveListener(() -> updateMapMove());
    }

    /**
     * Screen coordinates are truncated toward zero by the int cast, e.g. (12.9, -3.7) becomes (12,
     * -3).
     */
    public List<Point> getPoints() {
        List<Point> returnPoints = new ArrayList<>(touchPoints.size());
        for (int x = 0; x < touchPoints.size(); x++) {
            PointF point = touchPoints.get(x).getPoint();
            returnPoints.add(new Point((int)point.x, (int)point.y));
        }

        return returnPoints;
    }

    /**
     * Each vertex's LatLng in drawing order, as reported by its TouchPointF.
     */
    public List<LatLng> getCoords() {
        List<LatLng> latLngs = new ArrayList<>(touchPoints.size());
        for (int x = 0; x < touchPoints.size(); x++) {
            latLngs.add(touchPoints.get(x).getLatLng());
        }

        return latLngs;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view still consumes every event and forwards nothing, so the map beneath gets
        // no touches either.
        if (!isEnabled()) {
            return true;
        }

        // The detector runs first so onDown can set activePoint or dragAll before the down event
        // is classified below.
        gestureDetector.onTouchEvent(event);

        int actionMasked = event.getActionMasked();
        // Up, cancel and pointer changes all end a vertex drag or a whole-polygon drag.
        if (actionMasked != MotionEvent.ACTION_DOWN && actionMasked != MotionEvent.ACTION_MOVE) {
            activePoint = null;
            dragAll = false;
        }

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Decided once per gesture: if onDown grabbed a vertex or the mean point, the whole
            // gesture stays here; otherwise the down and every later event until the next down are
            // passed to the map.
            allowDownBubble = !dragAll && activePoint == null;
        }

        if (mapView != null && allowDownBubble) {
            mapView.dispatchTouchEvent(event);
        }

        // While the map is being panned, vertices are also re-projected on each forwarded move.
        if (allowDownBubble && actionMasked == MotionEvent.ACTION_MOVE) {
            updateMapMove();
        }

        return true;
    }

    public void dispose() {
        if (flingMapRunnable != null) {
            handler.removeCallbacks(flingMapRunnable);
        }

        if (mapProxy != null) {
            mapProxy.setOnCameraMoveListener(null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int x = 0; x < touchPoints.size(); x++) {
            PointF point = touchPoints.get(x).getPoint();
            canvas.drawCircle(point.x, point.y, largeCircleSize, circleFill);

            // An open shape has no edge after its last vertex, so that midpoint marker is skipped;
            // once closed, the modulo pairs the last vertex with vertex 0. With 4 open vertices
            // markers are drawn for x = 0..2, closed for x = 0..3.
            int stopAt = isPolygonClosed ? 0 : 1;
            if (touchPoints.size() >= REQUIRED_MIN_POINTS && x < touchPoints.size() - stopAt) {
                PointF cornerToPoint = touchPoints.get((x + 1) % touchPoints.size()).getPoint();
                canvas.drawCircle((float) findMiddle(point.x, cornerToPoint.x), (float) findMiddle(point.y, cornerToPoint.y), smallCircleSize, circleFill);
            }
        }

        // pointsPath is always closed in updatePath, so the interior is shaded even while the
        // outline is still open.
        canvas.drawPath(pointsPath, fill);
        canvas.drawPath(strokePointsPath, stroke);

        // The crosshair marks the mean point that onDown tests for dragging the whole shape.
        if (touchPoints.size() >= REQUIRED_MIN_POINTS) {
            int halfw = crossHairs.getIntrinsicWidth() / 2;
            int halfh = crossHairs.getIntrinsicHeight() / 2;

            crossHairs.setBounds(meanPoint.x - halfw, meanPoint.y - halfh, meanPoint.x + halfw, meanPoint.y + halfh);
            crossHairs.draw(canvas);
        }
    }

    /**
     * Does nothing until the holder has both a proxy and a projection; otherwise every vertex's
     * refreshPoint is called, then the paths and mean point are rebuilt.
     */
    private void updateMapMove() {
        if (!googleMapsHolder.hasMapProxy()) {
            return;
        }

        if (!googleMapsHolder.hasMapProjection()) {
            return;
        }

        for (int x = 0; x < touchPoints.size(); x++) {
            touchPoints.get(x).refreshPoint();
        }

        updatePath();

        invalidate();
    }

    /**
     * The first vertex inside the square hit box (strict < on both axes) wins, so overlapping
     * vertices resolve to the lowest index.
     */
    private PointTarget findDragNode(float px, float py) {
        for (int x = 0; x < touchPoints.size(); x++) {
            TouchPointF point = touchPoints.get(x);
            if (Math.abs(point.getPoint().x - px) < touchSlop && Math.abs(point.getPoint().y - py) < touchSlop) {
                PointTarget returnPoint = new PointTarget();
                returnPoint.touchPoint = point;
                returnPoint.index = x;

                return returnPoint;
            }
        }

        return null;
    }

    /**
     * Checks the midpoint of each edge x to x+1; the returned index is the edge's start, which
     * onDown uses to insert the new vertex at index + 1, between the two endpoints.
     */
    private PointTarget findVirtualNode(float px, float py) {
        int stopAt = isPolygonClosed ? 0 : 1;

        for (int x = 0; x < touchPoints.size() - stopAt; x++) {
            PointF point = touchPoints.get(x).getPoint();
            PointF nextPoint = touchPoints.get((x + 1) % touchPoints.size()).getPoint();

            PointF middlePoint = findMiddle(point, nextPoint);

            if (Math.abs(middlePoint.x - px) < touchSlop && Math.abs(middlePoint.y - py) < touchSlop) {
                PointTarget returnPoint = new PointTarget();
                returnPoint.touchPoint = new TouchPointF(googleMapsHolder, middlePoint);
                returnPoint.index = x;

                return returnPoint;
            }
        }

        return null;
    }

    /**
     * Unlike the vertex and midpoint checks, the slop bound here is inclusive.
     */
    private boolean isNear(double x1, double y1, double x2, double y2, double slop) {
        return Math.abs(x2 - x1) <= slop && Math.abs(y2 - y1) <= slop;
    }

    private PointF findMiddle(PointF p1, PointF p2) {
        double x = findMiddle(p1.x, p2.x);
        double y = findMiddle(p1.y, p2.y);

        return new PointF((float)x, (float)y);
    }

    /**
     * With no vertices the paths and meanPoint are left as they were.
     */
    private void updatePath() {
        if (touchPoints.size() == 0) {
            return;
        }

        pointsPath.reset();
        strokePointsPath.reset();
        double mx = 0;
        double my = 0;

        for (int x = 0; x < touchPoints.size(); x++) {
            PointF point = touchPoints.get(x).getPoint();
            mx += point.x;
            my += point.y;
            // The first vertex starts the path, and each later one adds a segment in list order.
            if (pointsPath.isEmpty()) {
                pointsPath.moveTo(point.x, point.y);
            } else {
                pointsPath.lineTo(point.x, point.y);
            }
        }
        // Mean of the vertices, not the area centroid. The cast applies to the sum before
        // dividing, so the division is integer: (0,0), (10,0), (5,10) give sums 15 and 10 and a
        // mean of (5, 3).
        meanPoint.set((int)mx / touchPoints.size(), (int)my / touchPoints.size());

        // The stroke copy is taken before pointsPath is closed, so an open shape shows an open
        // outline while its fill is still closed.
        strokePointsPath.addPath(pointsPath);
        if (isPolygonClosed) {
            strokePointsPath.close();
        }
        pointsPath.close();

        pointsPath.computeBounds(boundingRect, true);
    }

    private double findMiddle(double a, double b) {
        return (a + b) * .5;
    }

    /**
     * Below three vertices nothing can be grabbed, no midpoints or crosshair are drawn, and
     * tapping the first vertex does not close the shape.
     */
    private static final int REQUIRED_MIN_POINTS = 3;
    private final List<TouchPointF> touchPoints = new ArrayList<>();
    private final RectF boundingRect = new RectF();
    private final Point meanPoint = new Point();
    private final int largeCircleSize;
    private final int smallCircleSize;
    private final int touchSlop;
    private final Paint stroke;
    private final Paint fill;
    private final Paint circleFill;
    private Drawable crossHairs;
    /**
     * Set by onDown when the touch lands near meanPoint and cleared when the gesture ends.
     */
    private boolean dragAll = false;
    /**
     * Set by tapping near the first vertex; no code in this class sets it back to false.
     */
    private boolean isPolygonClosed = false;
    private Callbacks callbacks;
    private final GestureDetector gestureDetector;
    private TouchPointF activePoint;
    /**
     * Previous scroll position for dragAll, so each onScroll applies only the change since the
     * last event.
     */
    private float lastX;
    private float lastY;
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            final float x = e.getX();
            final float y = e.getY();

            // With fewer than three vertices every touch only builds the shape, so hit testing is
            // skipped.
            if (touchPoints.size() < REQUIRED_MIN_POINTS) {
                return true;
            }

            // The order of checks matters: a real vertex beats a midpoint and both beat the mean
            // point, so a vertex lying near the mean point is dragged on its own.
            PointTarget dragTarget = findDragNode(x, y);
            if (dragTarget != null) {
                activePoint = dragTarget.touchPoint;
                updatePath();
                invalidate();
                return true;
            }

            PointTarget virtualTarget = findVirtualNode(x, y);
            if (virtualTarget != null) {
                // A new TouchPointF is built at the midpoint, inserted after the edge's start and
                // made active, so the same gesture goes on to drag it.
                TouchPointF virtualPoint = new TouchPointF(googleMapsHolder, virtualTarget.touchPoint.getPoint());
                touchPoints.add(virtualTarget.index + 1, virtualPoint);

                if (callbacks != null) {
                    callbacks.onNumTouchPoints(touchPoints.size());
                }
                activePoint = virtualPoint;
                updatePath();
                invalidate();
                return true;
            }

            if (isNear(meanPoint.x, meanPoint.y, x, y, touchSlop)) {
                dragAll = true;
                lastX = x;
                lastY = y;
                return true;
            }

            return !isPolygonClosed;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            final float x = e.getX();
            final float y = e.getY();

            // Closing is checked before adding, so a tap near vertex 0 closes the shape instead of
            // adding a vertex beside it.
            if (touchPoints.size() >= REQUIRED_MIN_POINTS && isNear(x, y, touchPoints.get(0).getPoint().x, touchPoints.get(0).getPoint().y, touchSlop)) {
                isPolygonClosed = true;
                updatePath();
                invalidate();
                return true;
            }

            // activePoint is still set here because onTouchEvent clears it only after the detector
            // has run, so a tap on a vertex adds nothing; once closed, taps add nothing either.
            if (activePoint == null && (touchPoints.size() < REQUIRED_MIN_POINTS || !isPolygonClosed)) {
                PointF point = new PointF(x, y);
                touchPoints.add(new TouchPointF(googleMapsHolder, point));

                if (callbacks != null) {
                    callbacks.onNumTouchPoints(touchPoints.size());
                }

                updatePath();
                invalidate();
                return true;
            }

            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            final float x = e2.getX();
            final float y = e2.getY();

            // The grabbed vertex follows the finger's current absolute position in e2, not the
            // scroll distance.
            if (activePoint != null) {
                activePoint.movePoint(new PointF(x, y));
                updatePath();
                invalidate();
                return true;
            }

            if (dragAll) {
                for (int c = 0; c < touchPoints.size(); c++) {
                    // Every vertex moves by the change since the last event, e.g. lastX 100 and x
                    // 112 shift each vertex 12 px right.
                    touchPoints.get(c).offsetPoint(x - lastX, y - lastY);
                }
                updatePath();
                invalidate();
                lastX = x;
                lastY = y;
                return true;
            }

            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //update over 2 seconds then stop. Runnables are funny like that. They will call for as long as they're told.
            flingMapRunnable = new UpdateFlingMapRunnable(System.currentTimeMillis());
            // The first refresh happens right away on this thread and later ones come through the
            // handler; dispose can only remove the runnable stored here.
            flingMapRunnable.run();

            return super.onFling(e1, e2, velocityX, velocityY);
        }
    };

    private class UpdateFlingMapRunnable implements Runnable {
        private static final long DURATION_TO_UPDATE = 2000l;

        private long startTime;

        private UpdateFlingMapRunnable(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public void run() {
            updateMapMove();
            // Elapsed time is measured from the fling's start, so with 10 ms delays the refresh
            // repeats up to about 200 times.
            if (System.currentTimeMillis() - startTime < DURATION_TO_UPDATE) {
                handler.postDelayed(this, 10L);
            }
        }
    }

    /**
     * Holds a hit vertex, or the midpoint's position, together with its list index or the index of
     * the edge's start.
     */
    private static class PointTarget {
        private TouchPointF touchPoint;
        private int index;
    }

    /**
     * Passed to every TouchPointF this view creates; setMap gives it the proxy.
     */
    private GoogleMapsHolder googleMapsHolder = new GoogleMapsHolder();
    private final Path pointsPath = new Path();
    private final Path strokePointsPath = new Path();
    private View mapView;
    private boolean allowDownBubble;
    private GoogleMapProxy mapProxy;
    private UpdateFlingMapRunnable flingMapRunnable;
    private Handler handler;

    /**
     * Receives the new vertex count after each tap-added vertex or midpoint insertion.
     */
    public interface Callbacks {
        void onNumTouchPoints(int numTouchPoints);
    }
}
