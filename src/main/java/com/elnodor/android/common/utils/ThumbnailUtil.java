package com.elnodor.android.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.elnodor.growers.android.R;

import java.io.File;
import java.io.IOException;

import org.locationtech.jts.geom.Geometry;

/**
 * Util class for generating thumnails in our app
 *
 */
public class ThumbnailUtil {

    private static final String TAG = ThumbnailUtil.class.getSimpleName();
    
    /** width of circles for drawing points, as proportion of the full series extents*/
    private static final float CIRCLE_RADIUS = 0.02f;
    
    /** when we only have a single point, this controls how big an area we fake up */
    private static final float PT_EXTENTS_MARGIN = 0.1f;
    
    
    public static void renderFieldGeometryToFile(Context context, File file, Geometry fieldGeometry) 
    throws IOException {
 
        // Uses the default circle radius and the aspect-preserving path, writing a square PNG of
        // field_thumbnail_size pixels.
        ThumbnailRenderFieldGeometry render = new ThumbnailRenderFieldGeometry(
                fieldGeometry);
        
        // TODO: get these colors from a central place. 
        render.setStrokeWidth(context.getResources().getInteger(
                R.integer.field_thumbnail_border_stroke_width));
        // Colors, stroke width and size come from resources, so they follow the device's resource
        // qualifiers.
        render.setFillColor(
                context.getResources().getColor(R.color.field_thumbnail_fill_color));
        render.setStrokeColor(
                context.getResources().getColor(R.color.field_thumbnail_border_color));

        int size = context.getResources().getInteger(R.integer.field_thumbnail_size);
        render.renderToFile(file, size, size);
    }
    
    public static void renderGeometryToBitmap(Context context, Bitmap bitmap,
                                              Geometry fieldGeometry, RectF extents,
                                              int fillColor, int strokeColor, float strokeWidth) {

        // The caller's extents are used unchanged, and the bitmap is drawn over, not cleared
        // first.
        ThumbnailRenderFieldGeometry render = new ThumbnailRenderFieldGeometry(fieldGeometry);

        render.setStrokeWidth(strokeWidth);
        render.setFillColor(fillColor);
        render.setStrokeColor(strokeColor);
        render.renderToBitmap(bitmap, extents);
    }
}
