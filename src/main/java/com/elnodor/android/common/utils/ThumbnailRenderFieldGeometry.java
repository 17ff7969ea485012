/*
 * Draws JTS field geometry (points, polygons with holes and multipolygons) onto an Android Canvas
 * for thumbnails. getExtents and populateExtents build a bounding box in longitude and Mercator Y,
 * and each drawToCanvas pass maps every vertex linearly from that box into canvas pixels. Points
 * become circles, and polygons are drawn ring by ring, with interior rings in the second paint.
 * Other geometry types are only logged.
 */
package com.elnodor.android.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

import com.elnodor.android.log.Log;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.MultiPolygon;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

/**
 * Allows for rendering of geometry types used for fields data:
 * ie, Points, Polygons, MultiPolygons. Points are drawn as cicles
 *
 */
public class ThumbnailRenderFieldGeometry extends ThumbnailRender {

    private static final String TAG = ThumbnailRenderFieldGeometry.class.getSimpleName();
    
    /** width of circles for drawing points, as proportion of the full series extents*/
    private static final float CIRCLE_RADIUS = 0.01f;
    
    /** when we only have a single point, this controls how big an area we fake up */
    private static final float PT_EXTENTS_MARGIN = 0.1f;

    private Geometry geometry;
    /**
     * Point radius in canvas pixels; zero means CIRCLE_RADIUS in extent units is used instead.
     */
    private int circleRadius = 0;

    public ThumbnailRenderFieldGeometry(Geometry geometry) {
        this.geometry = geometry;
    }
    public ThumbnailRenderFieldGeometry(Geometry geometry, int circleRadius) {
        this.geometry = geometry;
        this.circleRadius = circleRadius;
    }

    @Override
    public RectF getExtents() {
        
        RectF extents = new RectF();
        
        if (geometry instanceof Point) {
            // if we only have a single point, we can't show a bounding box in 
            // mercator coords that encompasses that point. So lets make it up.
            
            float x = (float) ((Point)geometry).getX();
            // Latitude goes through mercator so the box shares units with the drawing code, with
            // the point at the centre of a box 0.2 units wide.
            float y = (float) mercator(((Point)geometry).getY());
            
            extents.set(x - PT_EXTENTS_MARGIN, 
                        y + PT_EXTENTS_MARGIN, 
                        x + PT_EXTENTS_MARGIN,
                        y - PT_EXTENTS_MARGIN);
        }
        else {
            
            populateExtents(geometry, extents, true);
        }    
        return extents;
    }

    public static void populateExtents(Geometry geom, RectF extents, boolean reset) {
        
        if (geom instanceof Polygon) {
            
            // Compute the extents of the points of the outer ring.
            LineString ring = ((Polygon)geom).getExteriorRing();

            // RectF.union with a point only widens edges, so the box is first collapsed onto the
            // first vertex; otherwise a fresh RectF at 0,0,0,0 would pull the origin into the
            // extents.
            if (reset && ring.getNumPoints() > 0) {
                Point p = ring.getPointN(0);
                extents.set((float)p.getX(), (float)mercator(p.getY()), 
                        (float)p.getX(), (float)mercator(p.getY()));
            }

            // Only exterior ring vertices are measured; interior rings do not widen the box.
            for (int i = 0; i < ring.getNumPoints(); i++) {
                // if extents are not valid, this will set them. If they're valid, it will expand them.
                Point p = ring.getPointN(i);
                extents.union((float)p.getX(), (float)mercator(p.getY()));
            }

        } else if (geom instanceof MultiPolygon) {

            for (int i = 0; i < geom.getNumGeometries(); i++) {
                Geometry poly = geom.getGeometryN(i);
                // Only the first member may reset the box, so later polygons widen the extents
                // already found.
                populateExtents(poly, extents, reset && i == 0);
            }
        } else if (geom instanceof Point) {
            Point p = (Point)geom;
            extents.union((float)p.getX(), (float)mercator(p.getY()));
        }
    }

    @Override
    protected void drawToCanvas(Canvas canvas, RectF extents, Paint fillPaint, Paint strokePaint) {

        float r;
        if (circleRadius != 0) {
            // The pixel radius is turned into extent units so drawCircle can turn it back: 8 px on
            // a 200 px canvas over a 0.2 wide box gives r 0.008, and drawCircle computes 0.008 /
            // 0.2 * 200 = 8 px again.
            r = ((float)circleRadius / (float)canvas.getWidth()) * (extents.right - extents.left);
        } else {
            // The fixed 0.01 is in extent units, so on-screen size follows the box: a 0.2 wide box
            // on a 200 px canvas gives a 10 px radius.
            r = CIRCLE_RADIUS;
        }
        drawToCanvas(canvas, extents, geometry, fillPaint, strokePaint, r);
    }


    private static void drawToCanvas(Canvas canvas, RectF extents, Geometry geom, Paint fillPaint, Paint strokePaint, float r) {
        if (geom instanceof Point) {
            drawCircle(canvas, extents, (Point)geom, r, fillPaint);
        } else if (geom instanceof Polygon) {
            drawPolygon(canvas, extents, (Polygon)geom, fillPaint, strokePaint);
        } else if (geom instanceof MultiPolygon) {
            for (int i = 0; i < geom.getNumGeometries(); i++) {
                drawToCanvas(canvas, extents, geom.getGeometryN(i), fillPaint, strokePaint, r);
            }
        }
        else if (geom != null) {

            // todo: handle other geometry types
            Log.e(TAG, "Can't draw geometry of type " + geom.getGeometryType());

        } else {
        
            Log.e(TAG, "Can't draw geometry of type null");
        
        }
    }
    
    private static void drawCircle(Canvas canvas, RectF extents, Point pt, float r, Paint fillPaint) {
        
        // Forcing FILL makes a point draw as a solid dot even when the stroke paint is passed in.
        fillPaint.setStyle(Style.FILL);


        float x = (float) (canvas.getWidth() * (pt.getX() - extents.left)
                / (extents.right - extents.left));

        // Y is measured from extents.bottom toward extents.top; for boxes built by union, bottom
        // holds the largest Mercator Y, so the northernmost vertex maps to row 0.
        float y = (float) (canvas.getHeight() * (mercator(pt.getY()) - extents.bottom)
                / (extents.top - extents.bottom));

        float radius = (r / (extents.right - extents.left) * canvas.getWidth());

        canvas.drawCircle(x, y, radius, fillPaint);
    }
    
    private static void drawPolygon(Canvas canvas, RectF extents, Polygon poly, Paint shapePaint,
                                    Paint holePaint) {
        
        // The outer ring is drawn first, then the interior rings, so a clearing hole paint erases
        // holes from the filled shape. In the stroke pass both paints are the same, so holes are
        // outlined too.
        drawLineString(canvas, poly.getExteriorRing(), extents, shapePaint);
        
        for (int i = 0; i < poly.getNumInteriorRing(); i++) {
            drawLineString(canvas, poly.getInteriorRingN(i), extents, holePaint);
        }
    }
    
    private static void drawLineString(Canvas canvas, LineString ls, RectF extents, Paint fillPaint) {
        
        Path path = new Path();
        
        for (int i = 0; i < ls.getNumPoints(); i++) {
            
            Point pt = ls.getPointN(i);
            
            // Same linear mapping as drawCircle: a vertex on extents.left lands at x 0 and one on
            // extents.right at the canvas width.
            double x = (float) canvas.getWidth() * (float) (pt.getX() - extents.left)
                    / (extents.right - extents.left);

            double y = (float) canvas.getHeight() * (float) (mercator(pt.getY()) - extents.bottom)
                    / (extents.top - extents.bottom);
            
            // The first vertex starts the path and each later one adds a segment; JTS rings repeat
            // their first vertex at the end, so the outline closes.
            if (i == 0) {
                path.moveTo((float)x, (float)y);
            } else {
                
                path.lineTo((float)x, (float)y);
            }
        }
        
        canvas.drawPath(path, fillPaint);
    }
    
    public Geometry getGeometry() {
        return geometry;
    }
    public int getCircleRadius() {
        return circleRadius;
    }
    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }
}
