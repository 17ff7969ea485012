/*
 * Draws a filled bubble shape: a rounded rectangle body with a triangular caret on one side.
 * setCaretLocation picks the side and a shift along it. draw dispatches on that side, shrinks the
 * bounds by caretHeight on that side to get the body, and places the caret centred on the side,
 * moved by the clamped offset. getOutline reports only the body rectangle and clears the flag that
 * a side change sets, so a host can poll isOutlineDirty to know when to refresh the view outline.
 * One Paint fills both parts, so alpha and the colour filter apply to the whole shape.
 */
package com.elnodor.android.tooltips.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;

public class CaretDrawable extends Drawable implements CaretDecoration {
    private final Context context;
    private final Paint paint;
    /**
     * Reused for every caret and reset before each one, so no Path is allocated per frame.
     */
    private final Path path = new Path();

    /**
     * {@link #getBounds()} without the side taken by the caret
     */
    private final RectF drawRect = new RectF();
    private float cornerRadius;
    private int caretWidth;
    private int caretHeight;
    private int caretLocation = Gravity.BOTTOM;
    /**
     * Signed shift of the caret's centre from the middle of its side, in pixels: positive moves it
     * right on top and bottom, and down on left and right.
     */
    private int carrotOffset = 0;

    /**
     * When true, draw adds two blue lines through the bounds centre to check caret placement.
     */
    private boolean showGuideLines = false;
    private Paint guidelinesPaint;
    /**
     * Set when the caret side changes and cleared by getOutline.
     */
    private boolean isDirtyOutline = false;

    public CaretDrawable(Context context, int fillColor) {
        this.context = context;
        this.paint = new Paint();
        this.paint.setColor(fillColor);
        // Defaults are 7dp radius, 32dp caret width and 16dp caret height, scaled by display
        // density; at density 2 these become 14, 64 and 32 px, with the int casts truncating any
        // fraction.
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, context.getResources().getDisplayMetrics());
        this.caretWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        this.caretHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    public CaretDrawable(Context context) {
        // Uses a fixed default fill colour.
        this(context, 0xffd6d4d4);
    }

    @Override
    public int getCaretHeight() {
        return caretHeight;
    }

    @Override
    public int getCaretWidth() {
        return caretWidth;
    }

    @Override
    public void setCaretWidth(int caretWidth) {
        this.caretWidth = caretWidth;
    }

    @Override
    public void setCaretHeight(int caretHeight) {
        this.caretHeight = caretHeight;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * Sets the caret location and horizontal or vertical offset of the caret.<br/>
     * It is expected to the width and height of the decoration to be properly set<br/>
     * <br/>
     * The caretGravity should be {@link Gravity#BOTTOM}, {@link Gravity#LEFT},
     * {@link Gravity#TOP}, or {@link Gravity#RIGHT}
     */
    @Override
    public void setCaretLocation(int caretLocation, int carrotOffset) {
        // Only a change of side marks the outline dirty: getOutline never uses the offset, so an
        // offset-only change leaves the outline unchanged.
        if(this.caretLocation != caretLocation){
            isDirtyOutline = true;
        }

        this.caretLocation = caretLocation;
        this.carrotOffset = carrotOffset;
    }

    public void setShowGuideLines(boolean showGuideLines) {
        this.showGuideLines = showGuideLines;
    }

    @Override
    public void draw(Canvas canvas) {
        // Any value other than BOTTOM, TOP or RIGHT falls through to the left-side drawing,
        // including combined gravities.
        if (caretLocation == Gravity.BOTTOM) {
            drawBottom(canvas);
        } else if (caretLocation == Gravity.TOP) {
            drawTop(canvas);
        } else if (caretLocation == Gravity.RIGHT) {
            drawRight(canvas);
        } else {
            drawLeft(canvas);
        }

        if (showGuideLines) {
            if (guidelinesPaint == null) {
                guidelinesPaint = new Paint();
                guidelinesPaint.setColor(Color.BLUE);
                guidelinesPaint.setStrokeWidth(6);
            }

            // The lines run from 0 to bounds.right and bounds.bottom, crossing at the bounds
            // centre.
            final Rect bounds = getBounds();

            canvas.drawLine(bounds.centerX(), 0, bounds.centerX(), bounds.bottom, guidelinesPaint);
            canvas.drawLine(0, bounds.centerY(), bounds.right, bounds.centerY(), guidelinesPaint);
        }
    }

    /**
     * Clamps the offset's magnitude so the caret stays clear of the rounded corners; e.g. width
     * 200, radius 14, caret 64 gives a limit of 100 - 14 - 32 = 54, so an offset of 80 becomes 54
     * and -80 becomes -54.
     */
    private float limitCaretOffsetHorz(Rect bounds) {
        int direction = carrotOffset > 0 ? 1 : -1;
        return direction * Math.min(Math.abs(carrotOffset), bounds.width() / 2f - cornerRadius - (caretWidth / 2f));
    }

    private float limitCaretOffsetVert(Rect bounds) {
        int direction = carrotOffset > 0 ? 1 : -1;
        // Also subtracts half of caretWidth, because on a vertical side the caret's extent along
        // the side is its width.
        return direction * Math.min(Math.abs(carrotOffset), bounds.height() / 2f - cornerRadius - (caretWidth / 2f));
    }

    private void drawBottom(Canvas canvas) {
        final Rect bounds = getBounds();

        // body
        drawRect.set(bounds);
        // The body gives up caretHeight at the bottom, and the caret fills that strip.
        drawRect.bottom -= caretHeight;
        canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, this.paint);

        // caret
        path.reset();
        // After reset the path starts at the origin, so this traces (0,0), apex (w/2,h), (w,0);
        // filling closes it into a downward triangle.
        path.lineTo(caretWidth / 2f, caretHeight);
        path.lineTo(caretWidth, 0);

        float carrotOffsetLimitedHorz = limitCaretOffsetHorz(bounds);

        // E.g. width 200, caret 64, offset 0 gives x = 68, so the caret spans 68..132, centred on
        // 100.
        float carrotX = (bounds.width() / 2f) - (caretWidth / 2f) + carrotOffsetLimitedHorz;
        // Puts the caret's base on the body's bottom edge, with its apex at the bottom of the
        // bounds.
        float carrotY = bounds.height() - caretHeight;

        path.offset(carrotX, carrotY);

        canvas.drawPath(path, this.paint);
    }

    private void drawTop(Canvas canvas) {
        final Rect bounds = getBounds();

        // body
        drawRect.set(bounds);
        drawRect.top += caretHeight;
        canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, this.paint);

        // caret
        path.reset();
        path.lineTo(caretWidth / 2f, caretHeight);
        path.lineTo(caretWidth, 0);

        float carrotOffsetLimitedHorz = limitCaretOffsetHorz(bounds);

        float carrotX = (bounds.width() / 2f) - (caretWidth / 2f) + carrotOffsetLimitedHorz;
        // The path is offset down by caretHeight first, so the flip below can mirror it about that
        // line.
        float carrotY = caretHeight;

        path.offset(carrotX, carrotY);

        final Matrix matrix = new Matrix();
        // After the offset, the points sit at y = h, 2h, h; mirroring y about y = h maps them to
        // h, 0, h, so the apex points up into the top strip. The x pivot has no effect at scale 1.
        matrix.postScale(1f, -1f, caretWidth, caretHeight);
        path.transform(matrix);

        canvas.drawPath(path, this.paint);
    }

    private void drawRight(Canvas canvas) {
        final Rect bounds = getBounds();

        // body
        drawRect.set(bounds);
        drawRect.right -= caretHeight;
        canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, this.paint);

        // caret
        path.reset();
        float carrotOffsetLimitedVert = limitCaretOffsetVert(bounds);
        // Starts on the body's right edge, goes out caretHeight and back, and advances
        // caretWidth/2 down on each leg. Subtracting caretWidth/2 centres the caret.
        path.moveTo(drawRect.right, (drawRect.height() / 2) - (caretWidth / 2f) + carrotOffsetLimitedVert);
        path.rLineTo(caretHeight, caretWidth / 2f);
        path.rLineTo(-caretHeight, caretWidth / 2f);

        canvas.drawPath(path, this.paint);
    }

    private void drawLeft(Canvas canvas) {
        final Rect bounds = getBounds();

        // body
        drawRect.set(bounds);
        drawRect.left += caretHeight;
        canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, this.paint);

        // caret
        path.reset();
        float carrotOffsetLimitedVert = limitCaretOffsetVert(bounds);
        // Starts at x = caretHeight, reaches x = 0 at the caret's middle, then returns, advancing
        // caretWidth/2 down on each leg.
        path.moveTo(caretHeight, (drawRect.height() / 2) - (caretWidth / 2f) + carrotOffsetLimitedVert);
        path.rLineTo(-caretHeight, caretWidth / 2f);
        path.rLineTo(caretHeight, caretWidth / 2f);

        canvas.drawPath(path, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners and the area beside the caret stay
        // unpainted, and the paint may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Fixed 40 px in both directions, not scaled by density.
        return 40;
    }

    @Override
    public int getIntrinsicHeight() {
        return 40;
    }

    @Override
    public boolean isOutlineDirty() {
        return isDirtyOutline;
    }

    @Override
    public void getOutline(Outline outline) {
        // copyBounds works on a copy, so trimming the caret strip leaves the drawable's own bounds
        // intact.
        final Rect bounds = copyBounds();

        if(caretLocation == Gravity.BOTTOM){
            bounds.bottom -= caretHeight;
        } else if(caretLocation == Gravity.TOP){
            bounds.top += caretHeight;
        } else if(caretLocation == Gravity.RIGHT){
            bounds.right -= caretHeight;
        } else {
            bounds.left += caretHeight;
        }

        outline.setRoundRect(bounds, cornerRadius);

        // Maps paint alpha from 0..255 to the 0..1 range the outline takes.
        outline.setAlpha(((float)paint.getAlpha()) / 255);

        isDirtyOutline = false;
    }
}
