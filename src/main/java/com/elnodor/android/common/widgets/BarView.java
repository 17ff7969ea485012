/*
 * Draws a horizontal meter for value within [min, max] over a background strip, with optional
 * round end caps. In centered mode the bar runs from the range's midpoint toward the value. When
 * tickSize is set, short marks are drawn at the midpoint above and below the strip. The bar's
 * geometry is computed in onMeasure and painted in onDraw. The setters neither request layout nor
 * invalidate, so new values show only after the next measure and draw.
 */
package com.elnodor.android.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elnodor.growers.android.R;

public class BarView extends View
{
    private static final String TAG = BarView.class.getSimpleName();

    private Paint barPaint;
    private Paint barTickPaint;
    private Paint backgroundPaint;
    private int min;
    private int max;
    private int value;
    private boolean rounded;
    private boolean centered;
    private float rx;
    private RectF barRect;
    private RectF backgroundRect;
    private RectF ovalRect;
    /**
     * X position of the range midpoint, in pixels.
     */
    private int center;
    /**
     * Midpoint of the range in value units, used to pick which end gets the cap.
     */
    private int mid;
    private int barColor;
    private int backgroundColor;
    private int tickSize;
    private int barTickColor;
    private int range;
    private int relativeValue;

    public BarView(Context context)
    {
        super(context);
        initialize();
    }

    public BarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // initialize must run first because parseAttributes sets colors on the Paint objects it
        // creates.
        initialize();
        parseAttributes(context, attrs);
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize();
        parseAttributes(context, attrs);
    }

    private void parseAttributes(Context context, AttributeSet attrs)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.com_elnodor_android_common_widgets_BarView);

        // Styleable indexes: 0 background color, 1 bar color (black by default), 2 tick color, 3
        // centered, 4 rounded, 5 tick size.
        barColor = a.getColor(1, barColor);
        barTickColor = a.getColor(2, 0);
        tickSize = a.getDimensionPixelSize(5, 0);
        centered = a.getBoolean(3, false);
        rounded = a.getBoolean(4, false);
        backgroundColor = a.getColor(0, 0);

        barPaint.setColor(barColor);
        backgroundPaint.setColor(backgroundColor);
        barTickPaint.setColor(barTickColor);

        a.recycle();
    }

    private void initialize()
    {
        barColor = Color.BLACK;
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        barTickPaint = new Paint();
        barTickPaint.setStrokeWidth(3);

        min = 0;
        max = 100;
        value = 0;
        rounded = false;
        centered = false;
        barRect = new RectF();
        backgroundRect = new RectF();
        ovalRect = new RectF();
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    public void setMin(int min)
    {
        this.min = min;
    }

    public void setMax(int max)
    {
        this.max = max;
    }

    public void setColor(int color)
    {
        barColor = color;
        barPaint.setColor(color);
    }

    public int getColor()
    {
        return barPaint.getColor();
    }

    public void setBarTickColor(int color)
    {
        barTickColor = color;
        barTickPaint.setColor(color);
    }

    public int getBarTickColor()
    {
        return barTickPaint.getColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The cap radius is half the bar's inner height, using integer division. For example,
        // height 20 and tickSize 4 give 10 - 4 = 6.
        rx = rounded ? getMeasuredHeight() / 2 - tickSize : 0;

        // Integer arithmetic that requires max != min, since this and the computations below
        // divide by the range. For example, width 300 and range 0..100 give 300 * 50 / 100 = 150.
        center = getMeasuredWidth() * ((min + max) / 2 - min) / (max - min);

        // The top and bottom tickSize bands stay empty for the tick marks.
        barRect.top = tickSize;
        barRect.bottom = getMeasuredHeight() - tickSize;

        range = max - min;
        mid = (max + min) / 2;
        relativeValue = value - min;

        backgroundRect.set(0, tickSize, getMeasuredWidth(), getMeasuredHeight() - tickSize);

        if (centered)
        {
            // The value's x position is paired with the center. For example, width 300 and value
            // 80 give left 240 and right 150, which the swap turns into 150..240.
            barRect.left = (getMeasuredWidth() * relativeValue / range);
            barRect.right = center;

            if (barRect.left > barRect.right)
            {
                float temp = barRect.left;
                barRect.left = barRect.right;
                barRect.right = temp;
            }

            // Only a value outside [min, max] can push an edge past the background, and such edges
            // are pulled in by the cap radius.
            if (barRect.left < backgroundRect.left)
            {
                barRect.left = backgroundRect.left + rx;
            }
            if (barRect.right > backgroundRect.right)
            {
                barRect.right = backgroundRect.right - rx;
            }

            if (rounded)
            {
                // The cap goes on the end away from the center: the right end for values above the
                // midpoint, otherwise the left end.
                if (value > mid)
                {
                    ovalRect.set(barRect.right - rx, barRect.top,
                            barRect.right + rx, barRect.bottom);
                }
                else
                {
                    ovalRect.set(barRect.left - rx, barRect.top, barRect.left + rx,
                            barRect.bottom);
                }
            }
        }
        else
        {
            if (rounded)
            {
                barRect.left = rx;
                // The bar is shortened by rx at both ends so the caps drawn in onDraw fill them.
                // For example, width 300, value 50 of 0..100 and rx 6 give 6..144.
                barRect.right = (getMeasuredWidth() * relativeValue / range) - rx;
            }
            else
            {
                barRect.left = 0;
                barRect.right = (getMeasuredWidth() * relativeValue / range);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // barColor is reapplied on every draw.
        barPaint.setColor(barColor);

        // rx is also the background's corner radius, so it is square when not rounded.
        canvas.drawRoundRect(backgroundRect, rx, rx, backgroundPaint);

        if (centered)
        {
            if (rounded)
            {
                if (value > mid)
                {
                    ovalRect.set(barRect.right - rx, barRect.top,
                            barRect.right + rx, barRect.bottom);
                    canvas.drawOval(ovalRect, barPaint);
                }
                else
                {
                    ovalRect.set(barRect.left - rx, barRect.top, barRect.left + rx,
                            barRect.bottom);
                    canvas.drawOval(ovalRect, barPaint);
                }
            }
            canvas.drawRect(barRect, barPaint);
        }
        else
        {
            if (rounded)
            {
                // The left cap is always drawn. The right cap sits at the bar's end but never left
                // of rx, so at value == min both caps coincide as one circle.
                ovalRect.set(0, barRect.top, rx * 2, barRect.bottom);
                canvas.drawOval(ovalRect, barPaint);
                float rightCapX = rx;
                if (barRect.right > rx)
                {
                    rightCapX = barRect.right;
                }
                ovalRect.set(rightCapX - rx, barRect.top, rightCapX + rx, barRect.bottom);
                canvas.drawOval(ovalRect, barPaint);

                canvas.drawRect(barRect, barPaint);
            }
            else
            {
                // Recomputes the same span as onMeasure's non-rounded branch.
                barRect.left = 0;
                barRect.right = (getMeasuredWidth() * relativeValue / range);
                canvas.drawRect(barRect, barPaint);
            }
        }

        if (tickSize > 0)
        {
            // Each mark fills one of the tickSize bands that the bar and background leave clear.
            canvas.drawLine(center, 0, center, tickSize, barTickPaint);
            canvas.drawLine(center, getMeasuredHeight() - tickSize, center, getMeasuredHeight(), barTickPaint);
        }
    }
}
