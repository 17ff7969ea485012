package com.elnodor.android.common.utils;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Allows rendering of geometry data to an AndroidCanvas for the purposes of thumbnail generation.
 *
 */
public abstract class ThumbnailRender {

    // Mercator scaling functions
    private static double DEG2RAD = Math.PI / 180.0;
    private static double RAD2DEG = 180.0 / Math.PI;
    
    // Style data
    private float strokeWidth;
    /**
     * Unset colors stay 0, which is fully transparent, and a stroke width of 0 draws hairlines.
     */
    private int strokeColor;
    private int fillColor;
    
    
    /**
     * Draws the geometry with extents mapped onto the whole canvas. The second paint cuts holes in
     * the fill pass; in the stroke pass it is the stroke paint again.
     */
    protected abstract void drawToCanvas(Canvas canvas, RectF extents, 
            Paint fillPaint, Paint strokePaint);
    
    /**
     * @return the bounding box of the data being rendered, in mercator coordinates
     */
    public abstract RectF getExtents();
    
    /**
     * @param bitmap A bitmap to which the geometry will be drawn
     */
    public void renderToBitmap(Bitmap bitmap) {
        
        Canvas canvas = new Canvas(bitmap);
        
        // Only this overload squares the extents. With a square bitmap this keeps the shape from
        // being stretched.
        RectF extents = preserveAspect(getExtents());
        
        // Fill comes first so the outlines are drawn on top of it.
        fillToCanvas(canvas, extents);
        strokeToCanvas(canvas, extents);
    }

    /**
     * @param bitmap A bitmap to which the geometry will be drawn
     * @param extents Bounding box for the rendered area
     */
    public void renderToBitmap(Bitmap bitmap, RectF extents) 
    {
        // Extents are used as given, with no aspect correction, so the caller decides whether the
        // shape is stretched.
        Canvas canvas = new Canvas(bitmap);
        renderToCanvas(canvas, extents);
    }

    /**
     * @param canvas A canvas to which the geometry will be drawn
     */
    public void renderToCanvas(Canvas canvas, RectF extents) 
    {
        fillToCanvas(canvas, extents);
        strokeToCanvas(canvas, extents);
    }

    /**
     * Returns a bounding-box with the given extents, expanded as necessary to preserve aspect.
     * @param extents Initial bounding box, in mercator coordinates
     * @return scaled bounding box, in mercator coordinates
     */
    public RectF preserveAspect(RectF extents) {
        
        // Widens the shorter side around its midpoint to match the longer one. For example, left
        // 0, right 4, top 1, bottom 3 becomes top 0, bottom 4. The wider case always puts top
        // below bottom numerically; the taller case keeps top and bottom as given.
        float width = Math.abs(extents.right - extents.left);
        float height = Math.abs(extents.bottom - extents.top);
        
        if (width > height) {
            float mid = (extents.bottom + extents.top) / 2;
            return new RectF(extents.left, 
                             mid - width / 2,
                             extents.right,
                             mid + width / 2);
        }
        else {
            float mid = (extents.left + extents.right) / 2;
            return new RectF(mid - height / 2,
                             extents.top,
                             mid + height / 2,
                             extents.bottom);
        }
    }

    /**
     * Draws the geometry as a filled shape. 
     */
    public void fillToCanvas(Canvas canvas, RectF extents) {
     
        Paint fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Style.FILL);
        
        // CLEAR erases pixels already drawn, so interior rings punch transparent holes through the
        // fill.
        Paint holePaint = new Paint();
        holePaint.setStyle(Style.FILL);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        
        drawToCanvas(canvas, extents, fillPaint, holePaint);
    }

    /**
     * Draws the geometry using stroked lines. 
     */
    public void strokeToCanvas(Canvas canvas, RectF extents) {
     
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Style.STROKE);
        
        // In the stroke pass, outer and inner rings are outlined with the same paint.
        drawToCanvas(canvas, extents, strokePaint, strokePaint);
    }
    
    /**
     * Draws the geometry with the selected paint for standard areas, and the
     * hole paint to cut holes.. From android documentation:
     * "Draw a circle, then punch a hole in it with a square
     *       canvas.drawCircle(..., circlePaint);
     *       canvas.drawRect(..., squarePaint);
     *       "*
     */
    public void draw(Canvas canvas, RectF bounds, Paint shapePaint, Paint holePaint, Paint strokePaint) {

        // Same order as renderToCanvas, but the caller supplies the paints.
        drawToCanvas(canvas, bounds, shapePaint, holePaint);
        drawToCanvas(canvas, bounds, strokePaint, strokePaint);
    }

    

    /**
     * Renders the geometry into a PNG file of the given size.
     */
    public void renderToFile(File file, int width, int height) throws IOException {
        
        FileOutputStream out = new FileOutputStream(file);
        
        // Uses the aspect-preserving path, so a square size keeps the shape in proportion. PNG is
        // lossless and ignores the quality of 100.
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        
        try {
            renderToBitmap(image);
            image.compress(CompressFormat.PNG, 100, out);
        }
        finally {
            out.close();
        }
    }
    
    
    /**
     * @param latitude latutide in degrees
     * @return Mercator Ys for latitudes, for correcting parallel distortions distortions of the data
     */
    public static double mercator(double latitude) 
    {
        // Mercator y kept in degree units so it is comparable with longitude x: 0 gives 0, 45
        // gives about 50.5, and it grows without bound toward ±90.
        double rad = latitude * DEG2RAD;
        double rc = Math.tan(rad / 2 + Math.PI / 4);
        rc = Math.log(rc);
        rc *= RAD2DEG;
        return rc;
    }
    
    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
