package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that lets the user draw a freeform region by touch
 */
public class DrawingFreeformView extends View
{
    // The callbacks to receive notifications
    private Callbacks          callbacks;

    // The points that make up the field that was drawn
    private final List<Point>  points = new ArrayList<>();

    // the drawing path
    private final Path         path = new Path();

    // the freeform drawing paint
    private final Paint        paint = new Paint(Paint.DITHER_FLAG);

    // the fill for the interior of the region
    private final Paint        fill = new Paint();

    public DrawingFreeformView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeWidth(12f);

        fill.setStyle(Paint.Style.FILL);
        fill.setColor(0x33000000);
    }

    public DrawingFreeformView(Context context)
    {
        this(context, null);
    }

    public DrawingFreeformView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Called to set the callbacks
     *
     * @param callbacks     The callbacks to receive notifications
     */
    public void setCallbacks(Callbacks callbacks)
    {
        this.callbacks = callbacks;
    }

    /** @return     The collection of points describing this region */
    public List<Point> getPoints()
    {
        // Returns the live list, which is cleared on the next touch down.
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        canvas.drawPath(path, paint);
        // The fill is drawn over the stroke with the same open path, and filling treats that path
        // as closed.
        canvas.drawPath(path, fill);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // A disabled view still consumes touches, so they draw nothing and do not pass to the
        // parent.
        if (!isEnabled())
            return true;

        final int action = MotionEventCompat.getActionMasked(event);

        final float xPos = event.getX();
        final float yPos = event.getY();

        // Stored points are truncated toward zero, e.g. 10.9 becomes 10; the path keeps float
        // precision.
        final int xi = (int) xPos;
        final int yi = (int) yPos;

        // start a new path
        if (action == MotionEvent.ACTION_DOWN)
        {
            // A new touch discards the previous region, so only one region is held at a time.
            path.reset();
            points.clear();
            points.add(new Point(xi, yi));
            path.moveTo(xPos, yPos);

            invalidate();
        }

        // continue drawing the path
        else if (action == MotionEvent.ACTION_MOVE)
        {
            path.lineTo(xPos, yPos);
            points.add(new Point(xi, yi));
            invalidate();
        }

        // close out the current path
        else if (action == MotionEvent.ACTION_UP)
        {
            // Other actions, cancel included, leave the path as it is and send no callback.
            path.lineTo(xPos, yPos);
            points.add(new Point(xi, yi));
            invalidate();

            // Notified only once the final point has been added.
            if (callbacks != null)
                callbacks.onTouchUp(this);
        }

        return true;
    }

    public interface Callbacks
    {
        void onTouchUp(DrawingFreeformView view);
    }


}
