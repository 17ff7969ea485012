/*
 * Captures the current activity's screen as a bitmap. grabScreen first draws every root view
 * returned by FieldHelper into one bitmap at the GlanceManager scale. Failing that, it copies the
 * decor view's drawing cache and scales it to the capture size. Three static bitmaps are reused
 * across calls through safeGetOrCreateBitmap and freed only by releaseBitmaps. Returned bitmaps
 * are those shared objects, so the next capture overwrites them.
 */
package net.selrofen.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.graphics.BitmapCompat;

import java.nio.ByteBuffer;
import java.util.List;

class KitKatScreenCapturer {

    /**
     * Shared bitmaps, each kept while its width and height still match the requested size.
     */
    private static Bitmap grabScreenKitKatBitmap;
    private static Bitmap scaledBitmap;
    private static Bitmap getBitmapOfViewBitmap;

    private static void drawRootToBitmap(RootViewInfo rootViewInfo, Bitmap newBitmap,
                                         Point pointXY, float scale) {


        if (rootViewInfo.layoutParams != null) {
            // For a window that dims what is behind it, everything already drawn (the earlier
            // roots) is darkened first. dimAmount 0.5 gives alpha 127.
            if ((rootViewInfo.layoutParams.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                Canvas canvas = new Canvas(newBitmap);
                int alpha = (int) (255 * rootViewInfo.layoutParams.dimAmount);
                canvas.drawARGB(alpha, 0, 0, 0);
            }
        }

        // Now draw on top of the dialog.
        if (!newBitmap.isRecycled()) {

            Canvas canvas = new Canvas(newBitmap);

            // The root's window position is scaled before the canvas is scaled. A root at left
            // 100, top 200 with scale 0.5 is drawn from (50, 100) at half size.
            canvas.translate(rootViewInfo.left * scale, rootViewInfo.top * scale);
            canvas.scale(scale, scale);
            rootViewInfo.view.draw(canvas);
        }

    }

    private static void drawRootsToBitmap(List<RootViewInfo> roots, Bitmap newBitmap,
                                          Point pointXY, float scale) {

        for (RootViewInfo rootViewInfo : roots) {
            drawRootToBitmap(rootViewInfo, newBitmap, pointXY, scale);
        }

    }

    private static ActivityManager.MemoryInfo getAvailableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * Copies the drawing cache into a reusable bitmap through a ByteBuffer. The result stays valid
     * after the cache is turned off in the finally block.
     */
    private static Bitmap getBitmapOfView(View view) {
        Bitmap result = null;

        if (view != null) {

            try {

                view.setDrawingCacheEnabled(true);
                try {
                    Bitmap drawingCache = view.getDrawingCache();

                    if (drawingCache != null) {
                        // A zero byte count leaves the buffer null, so the method returns null.
                        int bytes = BitmapCompat.getAllocationByteCount(drawingCache);

                        ByteBuffer buffer = null;

                        // Create the buffer.
                        if (bytes != 0) {
                            buffer = ByteBuffer.allocate(bytes);
                        }

                        if (buffer != null) {

                            // Rewinding before copying out and again before copying in makes both
                            // copies start at position 0.
                            buffer.rewind();

                            drawingCache.copyPixelsToBuffer(buffer);

                            getBitmapOfViewBitmap = safeGetOrCreateBitmap(view.getContext(), drawingCache.getWidth(), drawingCache.getHeight(), drawingCache.getConfig(), getBitmapOfViewBitmap);

                            buffer.rewind();

                            if (getBitmapOfViewBitmap != null) {
                                getBitmapOfViewBitmap.copyPixelsFromBuffer(buffer);
                                result = getBitmapOfViewBitmap;
                            }
                        }
                    }
                } finally {

                    view.setDrawingCacheEnabled(false);

                }
            } catch (Throwable t) {
                Log.e("FOO", "Error", t);
            }

        }

        return result;
    }

    private static void getRootOffset(RootViewInfo rootViewInfo, Point pointXY) {
        // Keeps the smallest left and top seen. The MAX_VALUE start lets the first root set both
        // coordinates.
        if (rootViewInfo.left < pointXY.x)
            pointXY.x = rootViewInfo.left;
        if (rootViewInfo.top < pointXY.y)
            pointXY.y = rootViewInfo.top;

    }

    private static void getRootsOffset(List<RootViewInfo> roots, Point pointXY) {

        for (RootViewInfo rootViewInfo : roots) {
            getRootOffset(rootViewInfo, pointXY);
        }

    }

    private static Bitmap grabApplicationView(Activity activity) {

        Bitmap bmp = null;
        View view = activity.getWindow().getDecorView().getRootView();
        if (view != null) {
            bmp = getBitmapOfView(view);
        }
        return bmp;
    }

    public static Bitmap grabScreen(Activity activity) {
        // The composited capture is tried first; the drawing-cache copy is used only when it
        // returns null.
        Bitmap captureBitmap = KitKatScreenCapturer.grabScreenKitKat(activity, GlanceManager.getInstance().getCurrentScale());
        if (captureBitmap != null) {
            return captureBitmap;
        }

        captureBitmap = KitKatScreenCapturer.grabApplicationView(activity);
        if (captureBitmap != null) {
            Point captureBounds = GlanceManager.getCaptureScreenSize(activity, false);
            // The fallback image is brought to the same scaled size the composited path produces.
            captureBitmap = KitKatScreenCapturer.scaleBitmap(activity, captureBounds, captureBitmap);
            return captureBitmap;
        }
        return null;
    }

    private static Bitmap grabScreenKitKat(Activity activity, float scale) {

        Point captureBounds = GlanceManager.getCaptureScreenSize(activity, false);
        Rect captureRect = new Rect(0, 0, captureBounds.x, captureBounds.y);

        FieldHelper fieldHelper = FieldHelper.getInstance();
        List<RootViewInfo> roots = fieldHelper.getRootViews(activity, captureRect);

        // No roots means the composited path gives up and grabScreen falls back.
        if (roots == null || roots.isEmpty()) {
            return null;
        }

        // Size is the capture bounds times scale, truncated: 1080x1920 at 0.5 gives 540x960.
        grabScreenKitKatBitmap = safeGetOrCreateBitmap(activity, (int) (captureBounds.x * scale), (int) (captureBounds.y * scale), Bitmap.Config.ARGB_8888, grabScreenKitKatBitmap);
        if (grabScreenKitKatBitmap == null) {
            return null;
        }
        Point pointXY = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
        getRootsOffset(roots, pointXY);
        drawRootsToBitmap(roots, grabScreenKitKatBitmap, pointXY, scale);

        // The reused bitmap is not erased first, so any area that no root draws over keeps the
        // previous capture's pixels.
        return grabScreenKitKatBitmap;

    }


    /**
     * Each bitmap is recycled and nulled so the next capture creates a fresh one. Bitmaps returned
     * earlier must not be used after this.
     */
    public static void releaseBitmaps() {
        if (KitKatScreenCapturer.grabScreenKitKatBitmap != null) {
            KitKatScreenCapturer.grabScreenKitKatBitmap.recycle();
            KitKatScreenCapturer.grabScreenKitKatBitmap = null;
        }
        if (KitKatScreenCapturer.scaledBitmap != null) {
            KitKatScreenCapturer.scaledBitmap.recycle();
            KitKatScreenCapturer.scaledBitmap = null;
        }
        if (KitKatScreenCapturer.getBitmapOfViewBitmap != null) {
            KitKatScreenCapturer.getBitmapOfViewBitmap.recycle();
            KitKatScreenCapturer.getBitmapOfViewBitmap = null;
        }
    }

    private static Bitmap safeCreateBitmap(Context context, int width, int height, Bitmap.Config config) {
        Bitmap bitmap = null;
        ActivityManager.MemoryInfo memoryInfo = getAvailableMemory(context);
        // A bitmap is made only when the system is not in low memory and available memory exceeds
        // twice a 4-bytes-per-pixel image. For 540x960 that is 540*960*4*2 = 4147200 bytes.
        if (!memoryInfo.lowMemory) {
            if (memoryInfo.availMem > width * height * 4 * 2L) {
                bitmap = Bitmap.createBitmap(width, height, config);
            }
        }

        return bitmap;

    }

    private static Bitmap safeGetOrCreateBitmap(Context context, int width, int height, Bitmap.Config config, Bitmap outBitmap) {
        // Reuse needs a non-null, unrecycled bitmap of equal width and height; the config is not
        // compared.
        boolean createNewBitmap = outBitmap == null;
        if (createNewBitmap) {
            //do nothing
        } else if (outBitmap.isRecycled()) {
            createNewBitmap = true;
        } else if (outBitmap.getWidth() != width) {
            createNewBitmap = true;
        } else if (outBitmap.getHeight() != height) {
            createNewBitmap = true;
        }

        if (createNewBitmap) {
            // The old bitmap is recycled before a new one is requested. If creation is refused the
            // result is null and the old one is gone too.
            if (outBitmap != null && !outBitmap.isRecycled()) {
                outBitmap.recycle();
            }
            outBitmap = safeCreateBitmap(context, width, height, config);
        }
        return outBitmap;
    }

    private static Bitmap scaleBitmap(Context context, Point captureScreenSize, Bitmap originalBitmap) {
        if (originalBitmap == null) return null;
        Bitmap resizedBitmap;
        float scale = GlanceManager.getInstance().getCurrentScale();
        int newWidth = (int) (captureScreenSize.x * scale);
        int newHeight = (int) (captureScreenSize.y * scale);
        Rect originalBitmapRect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
        Rect resizedRect = new Rect(0, 0, newWidth, newHeight);
        // If the source already has the target size, it is returned as is, which on this path is
        // the shared getBitmapOfViewBitmap.
        if (originalBitmapRect.equals(resizedRect)) {
            return originalBitmap;
        }
        scaledBitmap = safeGetOrCreateBitmap(context, newWidth, newHeight, Bitmap.Config.ARGB_8888, scaledBitmap);
        if (scaledBitmap == null) return null;
        Canvas canvas = new Canvas(scaledBitmap);
        // Bitmap filtering is used only when the DCapQS config value is above 0; a null paint
        // draws without it.
        Paint paint = Config.getInstance().getInt("com.glancenetworks.Glance.DCapQS", 0) > 0 ? new Paint(Paint.FILTER_BITMAP_FLAG) : null;
        canvas.drawBitmap(originalBitmap, originalBitmapRect, resizedRect, paint);
        resizedBitmap = scaledBitmap;


        return resizedBitmap;
    }

}
