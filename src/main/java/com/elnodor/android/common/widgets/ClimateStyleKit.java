/*
 * Draws a yield meter into a canvas. A 76 by 64 design frame is mapped onto the target rectangle
 * by the chosen resizing behavior. Inside it go a blue bar whose length is thisYear relative to
 * min, an orange vertical mark at avg relative to min, and thisYearStr vertically centered in a
 * clipped text box. Every call reuses the same static Paint, paths and rectangles from
 * CacheForYieldMeter, resetting them each time instead of allocating new ones.
 */
package com.elnodor.android.common.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Stack;

public class ClimateStyleKit
{
    public static void drawYieldMeter(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, float min, float avg, float thisYear, String thisYearStr)
    {
        Stack<Matrix> parentMatrices = new Stack<Matrix>();
        parentMatrices.push(new Matrix());

        Paint paint = CacheForYieldMeter.paint;

        //// Color Declarations
        final int fillColor = Color.argb(255, 158, 225, 236);
        final int strokeColor = Color.argb(255, 239, 165, 19);
        final int strokeColor2 = Color.argb(255, 133, 214, 229);

        // min acts as the full-scale reference: min 100 and thisYear 50 give 36 units; any
        // thisYear at or above min gives 72, and a negative one gives 0.
        float green_y_size = Math.max(Math.min(72f * thisYear / min, 72f), 0f);

        // The 2-unit offset matches the blue bar's start at x = 2. For example, avg 50 with min
        // 100 gives 38. There is no lower clamp here.
        float yellowHashMark_y_pos = Math.min(72f, 72f * avg / min) + 2f;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForYieldMeter.resizedFrame;
        resizingBehaviorApply(resizing, CacheForYieldMeter.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // After this, all drawing is in design units, with x from 0 to 76 and y from 0 to 64.
        canvas.scale(resizedFrame.width() / 76, resizedFrame.height() / 64);


        RectF frame = CacheForYieldMeter.frame;
        frame.set(0, 0, 76, 64);

        // yellow hash mark
        {
            canvas.save();
            canvas.translate(yellowHashMark_y_pos, 0);
            parentMatrices.peek().postTranslate(yellowHashMark_y_pos, 0);

            RectF yellowHashMarktRect = CacheForYieldMeter.bezierRect;
            yellowHashMarktRect.set(0, 0, 0, 64);

            Path yellowHashMarkPath = CacheForYieldMeter.bezierPath;
            yellowHashMarkPath.reset();
            yellowHashMarkPath.moveTo(yellowHashMarktRect.left, yellowHashMarktRect.top);
            // The zero-width rectangle makes this curve a vertical line from y 0 to 64 at the
            // translated x.
            yellowHashMarkPath.cubicTo(yellowHashMarktRect.left, yellowHashMarktRect.bottom, yellowHashMarktRect.right, yellowHashMarktRect.bottom, yellowHashMarktRect.right, yellowHashMarktRect.bottom);

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(3);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            canvas.drawPath(yellowHashMarkPath, paint);

            canvas.restore();

            canvas.restore();
        }

        // blue box
        {

            RectF blueRect = CacheForYieldMeter.rectangleRect;
            // The bar spans y 16 to 48 and starts at x 2, so its right edge is at most 74.
            blueRect.set(2, 16, green_y_size + 2, 48);

            Path bluePath = CacheForYieldMeter.rectanglePath;
            bluePath.reset();
            bluePath.moveTo(blueRect.left, blueRect.top);
            bluePath.lineTo(blueRect.right, blueRect.top);
            bluePath.lineTo(blueRect.right, blueRect.bottom);
            bluePath.lineTo(blueRect.left, blueRect.bottom);
            bluePath.close();


            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(bluePath, paint);

            // blue stroke
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(2);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor2);
            canvas.drawPath(bluePath, paint);

            canvas.restore();
        }

        RectF textRect = CacheForYieldMeter.textRect;
        textRect.set(6, 24, 73, 40);

        TextPaint textPaint = CacheForYieldMeter.textTextPaint;
        textPaint.reset();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(16);

        // The layout width is the text box's 67 units.
        StaticLayout textStaticLayout = CacheForYieldMeter.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_NORMAL, thisYearStr, textPaint);

        canvas.save();
        canvas.clipRect(textRect);
        // Centers the text vertically: the top is moved down by half of what remains of the
        // 16-unit box height after the layout's height.
        canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2);
        textStaticLayout.draw(canvas);
        canvas.restore();


        // Matches the save made before resizing to the target frame.
        canvas.restore();
    }

    public enum ResizingBehavior
    {
        AspectFit,

        AspectFill,

        Stretch,

        Center
    }

    /**
     * Writes into result the rectangle that rect should occupy inside target. A null target or one
     * equal to rect yields rect unchanged, and Stretch yields target. Otherwise rect is scaled by
     * a ratio and centered on target. For example, fitting 76x64 into 152x64 gives ratios 2 and 1:
     * AspectFit uses 1, so the 76x64 frame is centered with its left at 38. AspectFill uses 2,
     * giving 152x128, which overflows vertically. Center keeps the original size.
     */
    private static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result)
    {
        if (rect.equals(target) || target == null)
        {
            result.set(rect);
            return;
        }

        if (behavior == ResizingBehavior.Stretch)
        {
            result.set(target);
            return;
        }

        float resizeRatio = 0;

        float hResizeRatio = Math.abs(target.width() / rect.width());
        float vResizeRatio = Math.abs(target.height() / rect.height());

        switch (behavior)
        {
            case Center:

                resizeRatio = 1;

                break;
            case AspectFill:
                resizeRatio = Math.max(hResizeRatio, vResizeRatio);
                break;
            case AspectFit:
                resizeRatio = Math.min(hResizeRatio, vResizeRatio);
                break;
            default:
                break;
        }

        float width = Math.abs(rect.width() * resizeRatio);
        float height = Math.abs(rect.height() * resizeRatio);
        result.set(target.centerX() - width / 2, target.centerY() - height / 2, target.centerX() + width / 2, target.centerY() + height / 2);
    }

    /**
     * Shared drawing objects reused by every drawYieldMeter call; originalFrame is the fixed
     * design size.
     */
    private static class CacheForYieldMeter
    {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 76, 64);
        private static RectF resizedFrame = new RectF();
        private static RectF frame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF textRect = new RectF();
        @SuppressWarnings("deprecation")
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }
}
