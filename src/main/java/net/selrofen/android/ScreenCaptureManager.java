/*
 * Captures frames of the app's screen and hands each one, with mask rectangles, to
 * SDKObjectFactory's renderer on the main thread. startRecording chooses the path: a
 * MediaProjection that mirrors into an ImageReader, or a 200 ms loop that grabs the activity
 * window through KitKatScreenCapturer. The projection path needs a consent intent, and
 * onPermissionSuccess or onPermissionFailure continues it or falls back to polling. Both paths end
 * in sendScreenshot, which renders the frame, a blank frame or nothing, depending on pause state,
 * app activity and window focus. Frame, stop and polling callbacks all run on one main-looper
 * handler.
 */
package net.selrofen.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Registered as a focus listener only on the foreign root view that handleWindowFocus chooses, so
 * onWindowFocusChanged reports that view's focus.
 */
class ScreenCaptureManager implements ViewTreeObserver.OnWindowFocusChangeListener
{
    /**
     * Called only from the polling path, when a grabbed bitmap's size differs from the stored
     * mWidth/mHeight and before those fields are updated.
     */
    interface ScreenCaptureManagerListener
    {
        void onCaptureSizeChanged(int newWidth, int newHeight);
    }

    private Context mContext = null;
    private Handler mHandler = null;
    ScreenCaptureManagerListener screenCaptureManagerListener = null;
    /**
     * Held weakly so the manager does not keep a finished activity alive; each user checks for
     * null and skips its work when the activity is gone.
     */
    private WeakReference<Activity> mForegroundActivity = null;
    private MediaProjection mMediaProjection = null;
    private boolean mStartedRecording = false;
    private boolean mMediaProjectionEnabled = false;
    private android.media.projection.MediaProjectionManager mProjectionManager = null;
    /**
     * Result intent from the screen-capture consent dialog; it is cloned before each
     * getMediaProjection call so the stored copy can rebuild a projection without asking again.
     */
    private android.content.Intent mScreenshotPermission = null;
    private android.media.ImageReader mImageReader = null;
    private android.hardware.display.VirtualDisplay mVirtualDisplay = null;
    /**
     * Unscaled capture size: the display's real size on the projection path, the last grabbed
     * bitmap's size on the polling path. Scaled sizes multiply these by the current scale.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    private boolean mPauseRecording = false;
    /**
     * Color.WHITE serves as an unset marker: startRecording replaces it with the colorMask
     * resource, and sendScreenshot renders a remaining WHITE as TRANSPARENT.
     */
    private int mMaskColor = Color.WHITE;
    private Bitmap mLastSavedBitmap = null;
    private boolean mIsCapturingWithMediaProjection = false;   // Whether we are using MediaProjection API or kitkat API
    private boolean mCaptureEntireScreen = false;    // Whether the entire screen is captured
    /**
     * Focus bookkeeping for handleWindowFocus: the tracked foreign root view, its latest focus
     * state, and when the activity window last regained focus in nanoTime, with 0 meaning none
     * recorded.
     */
    private RootViewInfo systemDialogRootViewInfo = null;
    private boolean systemDialogHasFocus = false;
    private long lastWindowFocusedAt = 0;
    private boolean windowHasFocus = true;
    private Intent mediaProjectionIntent;
    /**
     * Only the delayed resume task synchronizes on this.
     */
    private Object lock = new Object();
    private boolean maskKeyboard = false;
    /**
     * Empty mask list, so nothing is masked on a blank frame.
     */
    private int[] blankMasks = new int[0];

    public ScreenCaptureManager(Context context, Activity activity, boolean enableMediaProjection, boolean captureEntireScreen)
    {
        mContext = context;
        mForegroundActivity = new WeakReference<>(activity);
        mCaptureEntireScreen = captureEntireScreen;
        mMediaProjectionEnabled = enableMediaProjection;
        // Main-looper handler: frame listeners, projection callbacks, polling ticks and render
        // tasks are all posted here and run in order on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Detaches this listener from the tracked foreign view and forgets it, so the next
     * handleWindowFocus call can choose a new one.
     */
    private void clearWindowFocus()
    {
        if (systemDialogRootViewInfo != null)
            systemDialogRootViewInfo.view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        systemDialogRootViewInfo = null;
        systemDialogHasFocus = false;
    }

    /**********************************************************************************
     * CAPTURE WITH MEDIAPROJECTION
     **********************************************************************************/
    private class ImageAvailableListener implements ImageReader.OnImageAvailableListener
    {
        /**
         * Turns the newest frame into a bitmap and sends it. acquireLatestImage drops any older
         * frames still queued.
         */
        @Override
        public void onImageAvailable(ImageReader reader)
        {
            Runtime rt = java.lang.Runtime.getRuntime();
            long usedMemory = rt.totalMemory() - rt.freeMemory();
            long memoryAvailable = (rt.maxMemory() - usedMemory);

            float scale = GlanceManager.getInstance().getCurrentScale();
            // 4 bytes per pixel
            long memRequireToDrawImg = (long) (mWidth * mHeight * 4 * scale);

            if (memRequireToDrawImg * 10 > memoryAvailable)
            {
                // Even a skipped frame is acquired and closed so it does not stay queued in the
                // reader, which holds at most two images.
                android.media.Image image = reader.acquireLatestImage();
                if (image != null)
                    image.close();
                return;
            }

            Image image = null;
            boolean needsRedraw = false;
            Bitmap bitmap = null;
            try
            {
                image = reader.acquireLatestImage();
                if (image != null)
                {
                    Image.Plane[] planes = image.getPlanes();
                    ByteBuffer buffer = planes[0].getBuffer();
                    int pixelStride = planes[0].getPixelStride();
                    int rowStride = planes[0].getRowStride();
                    // Buffer rows can be longer than the visible width. With a scaled width of 540
                    // px, pixelStride 4 and rowStride 2176, padding is 2176 - 2160 = 16 bytes, so
                    // the bitmap is made 4 px wider and copyPixelsFromBuffer consumes whole rows.
                    int rowPadding = rowStride - (int)(mWidth * scale) * pixelStride;

                    // create bitmap
                    bitmap = Bitmap.createBitmap((int)(mWidth * scale) + rowPadding / pixelStride, (int)(mHeight * scale), Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(buffer);
                    needsRedraw = true;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Closed in finally so the image goes back to the reader even when bitmap creation
                // throws.
                if (image != null)
                    image.close();
            }

            // The bitmap can be wider than the width passed with it, by the padding columns.
            if (needsRedraw)
                sendScreenshot(bitmap, (int)(mWidth * scale));
        }
    }

    private class MediaProjectionStopCallback extends MediaProjection.Callback
    {
        // The projection this callback was registered on.
        private final MediaProjection mProjection = mMediaProjection;

        @Override
        public void onStop()
        {
            // Posted rather than run inline, so the cleanup runs on the handler thread in order
            // with the other capture-state updates.
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // The projection this callback belongs to may have been replaced. For example,
                    // setUpLollipopRecording stops the old projection and then installs a new one,
                    // and the old callback must leave that new setup intact.
                    if (mProjection != mMediaProjection)
                        return;
                    if (mVirtualDisplay != null)
                        mVirtualDisplay.release();
                    if (mImageReader != null)
                        mImageReader.setOnImageAvailableListener(null, null);
                    // On the projection path stopRecording releases the display, stops the
                    // projection, closes the reader and stops the companion service.
                    stopRecording();
                    if (mMediaProjection != null)
                        mMediaProjection.unregisterCallback(MediaProjectionStopCallback.this);
                }
            });
        }
    }

    /**
     * Rebuilds the reader and the virtual display at the real display size times the current
     * scale. For example, 1080x2400 at scale 0.5 gives a 540x1200 RGBA reader holding two images.
     * Its surface receives the mirrored screen, and each new frame reaches ImageAvailableListener
     * on mHandler.
     */
    private void createVirtualDisplay()
    {
        Activity activity = mForegroundActivity.get();
        if (activity == null)
            return;

        setUpDimensions();

        float scale = GlanceManager.getInstance().getCurrentScale();
        // The previous reader is closed before it is replaced, and the old virtual display is
        // released before a new one targets the new surface.
        if (mImageReader != null)
            mImageReader.close();
        mImageReader = android.media.ImageReader.newInstance((int)(mWidth * scale), (int)(mHeight * scale), PixelFormat.RGBA_8888, 2);
        if (mMediaProjection != null && mImageReader != null)
        {
            if (mVirtualDisplay != null)
                mVirtualDisplay.release();
            mVirtualDisplay = mMediaProjection.createVirtualDisplay("screencast", (int)(mWidth * scale), (int)(mHeight * scale),
                    DisplayMetrics.DENSITY_MEDIUM,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC | DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY, mImageReader.getSurface(), null, mHandler);
            mImageReader.setOnImageAvailableListener(new ImageAvailableListener(), mHandler);
            mMediaProjection.registerCallback(new MediaProjectionStopCallback(), mHandler);
        }
    }

    // Get current screen dimensions
    private void setUpDimensions()
    {
        // display metrics
        android.graphics.Point displaySize = new android.graphics.Point();
        Activity activity = mForegroundActivity.get();
        // Without an activity the previous size is kept.
        if (activity == null)
            return;
        // getRealSize includes system decoration areas such as the bars, so the reader matches the
        // full physical display.
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRealSize(displaySize);
        mWidth = displaySize.x;
        mHeight = displaySize.y;
    }

    // Set up MediaProjection API screen recording
    private void setUpLollipopRecording()
    {
        // With a stored consent intent, replaces any current projection with a new one and starts
        // capture; without one, shows the consent dialog. Any RuntimeException while building the
        // projection also leads to asking again.
        try
        {
            if (mScreenshotPermission != null)
            {
                if (mMediaProjection != null)
                    mMediaProjection.stop();
                mMediaProjection = null;
                if (mProjectionManager == null)
                {
                    mProjectionManager = (android.media.projection.MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                }
                mMediaProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, (Intent)mScreenshotPermission.clone());
                startRecordingLollipop();
            }
            else
            {
                requestScreenshotPermission();
            }
        }
        catch(RuntimeException ex)
        {
            requestScreenshotPermission();
        }
    }

    private void requestScreenshotPermission()
    {
        mProjectionManager = (android.media.projection.MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mProjectionManager != null)
        {
            Activity activity = mForegroundActivity.get();
            if (activity == null) return;
            // The result returns to the activity with request code 1, and capture continues only
            // once it is forwarded to onPermissionSuccess or onPermissionFailure.
            activity.startActivityForResult(mProjectionManager.createScreenCaptureIntent(), 1);
        }
    }

    private void startRecordingLollipop()
    {
        mStartedRecording = true;
        createVirtualDisplay();
    }

    // Refire lollipop recording
    public void updateScreenSize()
    {
        // Frame delivery stops before the rebuild: the display is released and the reader listener
        // removed. createVirtualDisplay then reads the display size again.
        if (mVirtualDisplay != null)
            mVirtualDisplay.release();
        if (mImageReader != null)
            mImageReader.setOnImageAvailableListener(null, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mIsCapturingWithMediaProjection)
        {
            // No projection manager yet, so set up recording from scratch
            if (mProjectionManager == null)
            {
                setUpLollipopRecording();
            }
            else if (mScreenshotPermission != null)
            {
                createVirtualDisplay();
            }
        }
    }

    private void stopLollipopRecording()
    {
        // Tears down the display, the projection and the reader in that order, then the service,
        // and nulls each field so later calls find nothing left to release.
        mStartedRecording = false;
        if (mVirtualDisplay != null) mVirtualDisplay.release();
        mVirtualDisplay = null;
        if (mMediaProjection != null) mMediaProjection.stop();
        mMediaProjection = null;
        if (mImageReader != null) mImageReader.close();
        mImageReader = null;

        if (mediaProjectionIntent != null) {
            mContext.stopService(mediaProjectionIntent);
            mediaProjectionIntent = null;
        }
    }

    /**********************************************************************************
     * CAPTURE WITH KITKAT API
     **********************************************************************************/
    // Pre Lollipop recording and capturing
    private Runnable mPreLollipopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Each tick grabs and sends one frame and reposts itself. Clearing mStartedRecording
            // ends the loop at the next tick.
            if (mStartedRecording)
            {
                takePreLollipopScreenshot();
                refirePreLollipopRunnable();
            }
        }
    };

    private void refirePreLollipopRunnable()
    {
        // A 200 ms gap plus the grab time gives at most about five frames per second.
        mHandler.postDelayed(mPreLollipopRunnable, 200);
    }

    private void stopPreLollipopRecording()
    {
        mStartedRecording = false;
        // This removes every pending task on the shared handler, not only the polling tick: queued
        // render tasks and a pending resume go too.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void startRecordingPreLollipop()
    {
        mStartedRecording = true;
        // Posted at once, so the release runs before the first tick, which is delayed by 200 ms.
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Release the screen bitmaps before taking a screenshot
                KitKatScreenCapturer.releaseBitmaps();
            }
        });
        refirePreLollipopRunnable();
    }

    private void takePreLollipopScreenshot()
    {
        Activity activity = mForegroundActivity.get();
        if (activity == null)
            return;
        Bitmap bitmap = KitKatScreenCapturer.grabScreen(activity);
        if (bitmap != null)
        {
            if (screenCaptureManagerListener != null)
            {
                // Compared only with the previous size, so the listener fires once for each size
                // change, not on every frame.
                if (mWidth != bitmap.getWidth() || mHeight != bitmap.getHeight())
                    screenCaptureManagerListener.onCaptureSizeChanged(bitmap.getWidth(), bitmap.getHeight());
            }
            mWidth = bitmap.getWidth();
            mHeight = bitmap.getHeight();
        }

        // Also called when grabScreen returns null; the render tasks check for null and draw
        // nothing.
        sendScreenshot(bitmap, mWidth);
    }

    /**********************************************************************************
     * ENTIRE SCREEN CAPTURE WORKAROUND
     **********************************************************************************/
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Records the tracked foreign view's focus, which handleWindowFocus reads while the
        // activity itself lacks focus.
        systemDialogHasFocus = hasFocus;
        lastWindowFocusedAt = System.nanoTime();
    }

    /**
     * Says whether to render a frame now. It filters only app-only projection capture; other modes
     * always return true. When the activity has lost focus: with fewer than two root views it
     * skips the frame. Otherwise it tracks the last-listed root view that is not the activity's
     * decor view, and renders while that view has focus or when no such view exists. After the
     * activity regains focus, frames in the first 500 ms are skipped.
     */
    private boolean handleWindowFocus(Activity activity)
    {
        // Handle problems with stealing window focus
        if (mIsCapturingWithMediaProjection && !mCaptureEntireScreen)
        {
            if (!activity.hasWindowFocus())
            {
                windowHasFocus = false;
                lastWindowFocusedAt = 0;
                Point displaySize = GlanceManager.getCaptureScreenSize(activity, true);
                Rect displayRect = new Rect(0, 0, displaySize.x, displaySize.y);
                List<RootViewInfo> rootViewInfos = FieldHelper.getInstance().getRootViews(activity, displayRect);
                if (rootViewInfos.size() >= 2)
                {
                    boolean foundReplacementSysView = false;
                    // Scans from the end of the list; once one candidate is found,
                    // foundReplacementSysView makes the loop ignore the rest.
                    for (int i = rootViewInfos.size() - 1; i >= 0; i--)
                    {
                        RootViewInfo rootViewInfo = rootViewInfos.get(i);
                        if (!foundReplacementSysView)
                        {
                            if (!rootViewInfo.view.equals(activity.getWindow().getDecorView()))
                            {
                                // A view other than the tracked one takes its place. The old
                                // listener is removed first, so at most one view reports to this
                                // listener.
                                if (systemDialogRootViewInfo != null && !rootViewInfo.view.equals(systemDialogRootViewInfo.view))
                                {
                                    clearWindowFocus();
                                }
                                if (systemDialogRootViewInfo == null)
                                {
                                    systemDialogRootViewInfo = rootViewInfo;
                                    // Treated as focused when first tracked, until its listener
                                    // reports otherwise.
                                    systemDialogHasFocus = true;
                                    rootViewInfo.view.getViewTreeObserver().addOnWindowFocusChangeListener(this);
                                }
                                foundReplacementSysView = true;
                            }
                        }
                    }
                    if (!foundReplacementSysView)
                        clearWindowFocus();

                    if (systemDialogRootViewInfo == null || systemDialogHasFocus)
                        return true;
                    else
                        return false;
                }
                return false;
            }
            else
            {
                if (activity.hasWindowFocus())
                {
                    // First focused frame after a loss: the tracked dialog is dropped and the 500
                    // ms settle window starts.
                    if (!windowHasFocus)
                    {
                        clearWindowFocus();
                        windowHasFocus = true;
                        lastWindowFocusedAt = System.nanoTime();
                    }
                    if (lastWindowFocusedAt > 0)
                    {
                        // if it's less than 500ms since the window was focused, skip rendering
                        long nanoTimeOffset = System.nanoTime() - lastWindowFocusedAt;
                        // For example, a frame 300 ms after focus returns gives 300,000,000 ns,
                        // under the limit, and is skipped; a frame at 600 ms is rendered.
                        if (nanoTimeOffset < 500000000L)  // in nanoseconds, so this works out to be 500 ms
                            return false;
                    }
                }
            }
        }
        return true;
    }

    /**********************************************************************************
     * UTILITY METHODS
     **********************************************************************************/
    public void activityChanged(Activity activity)
    {
        // Later grabs, focus checks and masks use the new activity; the projection is not rebuilt
        // here.
        mForegroundActivity = new WeakReference<>(activity);
    }

    public void maskKeyboard(boolean maskKeyboard)
    {
        this.maskKeyboard = maskKeyboard;
    }

    public void setScreenCaptureManagerListener(ScreenCaptureManagerListener screenCaptureManagerListener)
    {
        this.screenCaptureManagerListener = screenCaptureManagerListener;
    }

    public void startRecording()
    {
        if (mMaskColor == Color.WHITE)
            mMaskColor = ContextCompat.getColor(mContext, R.color.colorMask);

        // Whole-screen capture forces the projection path even when media projection was not
        // enabled.
        boolean canUseMediaProjection = mMediaProjectionEnabled || mCaptureEntireScreen;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && canUseMediaProjection)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                // On Android 10 and later a service is started before capturing screenshots.
                if (mediaProjectionIntent != null) {
                    // A service started by an earlier call is stopped before it is started again.
                    mContext.stopService(mediaProjectionIntent);
                }
                mediaProjectionIntent = new Intent(mContext, GlanceMediaProjectionService.class);
                mContext.startService(mediaProjectionIntent);
            }

            // mIsCapturingWithMediaProjection keeps the value last set by the permission
            // callbacks, so stop, resume and render decisions follow the consent result.
            setUpLollipopRecording();
        }
        else
            startRecordingPreLollipop();
    }

    public void stopRecording()
    {
        // The teardown follows the path in use, which the permission result decided, not the
        // start-time choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mIsCapturingWithMediaProjection)
            stopLollipopRecording();
        else
            stopPreLollipopRecording();
    }

    public void pauseRecording()
    {
        // Only sets the flag. Frames keep arriving, and sendScreenshot decides what to render
        // while paused.
        mPauseRecording = true;
    }

    public void onPermissionSuccess(android.content.Intent screenshotPermission)
    {
        mScreenshotPermission = screenshotPermission;
        // Set before setup so that later stop, resume and render decisions take the projection
        // path.
        mIsCapturingWithMediaProjection = true;
        setUpLollipopRecording();
    }

    public void onPermissionFailure()
    {
        mIsCapturingWithMediaProjection = false;
        // Without consent, capture falls back to polling the activity window.
        startRecordingPreLollipop();
    }

    public boolean recording()
    {
        return mStartedRecording;
    }

    public void resumeRecording()
    {
        // Resumes after 600 ms for app-only projection capture and after 1250 ms for whole-screen
        // or polling capture.
        int delay = 1250;
        if (mIsCapturingWithMediaProjection)
        {
            if (mCaptureEntireScreen)
                delay = 1250;
            else
                delay = 600;
        }
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                synchronized (lock)
                {
                    mPauseRecording = false;
                    // Force the screen to redraw when rendering starts again
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mIsCapturingWithMediaProjection)
                    {
                        if (mIsCapturingWithMediaProjection && !mCaptureEntireScreen)
                        {
                            // Forgets any tracked dialog, so the next frame evaluates focus from
                            // scratch.
                            clearWindowFocus();

                            Activity activity = mForegroundActivity.get();
                            if (activity != null)
                            {
                                // nudge the alpha and restore it to force a redraw
                                final float origAlpha = activity.getWindow().getDecorView().getAlpha();
                                // The virtual display produces frames when content changes. A tiny
                                // alpha change, restored on the next handler turn, makes the
                                // window redraw so a fresh frame arrives.
                                activity.getWindow().getDecorView().setAlpha(origAlpha - 0.01f);
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.getWindow().getDecorView().setAlpha(origAlpha);
                                    }
                                });
                            }
                        }
                        else
                        {
                            // Swapped to null first so a saved bitmap is sent at most once, with
                            // forceDraw set.
                            Bitmap bitmap = mLastSavedBitmap;
                            mLastSavedBitmap = null;
                            if (bitmap != null)
                            {
                                float scale = GlanceManager.getInstance().getCurrentScale();
                                sendScreenshot(bitmap, (int) (mWidth * scale), true);
                            }
                        }
                    }
                }
            }
        }, delay);
    }


    /**********************************************************************************
     * SCREENCASTER METHOD
     **********************************************************************************/
    private void sendScreenshot(Bitmap bitmap, int screenWidth)
    {
        sendScreenshot(bitmap, screenWidth, false);
    }

    /**
     * If the app is not active and the whole screen is not captured by projection, a same-sized
     * blank transparent frame is rendered instead, with no masks. Otherwise a task checks window
     * focus, builds the mask rectangles at the current scale and renders the bitmap in the mask
     * color. While paused, only frames from whole-screen projection capture pass both checks.
     */
    private void sendScreenshot(Bitmap bitmap, final int screenWidth, final boolean forceDraw)
    {
        if (!((mIsCapturingWithMediaProjection && mCaptureEntireScreen) || GlanceManager.getInstance().isApplicationActive()))
        {
            Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    if (bitmap != null)
                    {
                        int blankScreenWidth = bitmap.getWidth();
                        // Created, rendered and recycled inside the task on the main thread.
                        Bitmap blankBitmap = Bitmap.createBitmap(blankScreenWidth, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        SDKObjectFactory.getInstance().renderScreenShot(blankBitmap,
                                blankScreenWidth, true,
                                Color.TRANSPARENT, blankMasks);
                        blankBitmap.recycle();
                    }
                }
            };
            mHandler.post(r);
        }
        else if (!(mIsCapturingWithMediaProjection && !mCaptureEntireScreen) || !mPauseRecording)
            // While paused, only MediaProjection captures are rendered
            if (!mPauseRecording || (Build.VERSION.SDK_INT >= 21 && mIsCapturingWithMediaProjection))
            {
                int color = mMaskColor == Color.WHITE ? Color.TRANSPARENT : mMaskColor;
                Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (bitmap != null)
                        {
                            Activity activity = mForegroundActivity.get();
                            if (activity == null)
                                return;

                            if (handleWindowFocus(activity))
                            {
                                float scale = GlanceManager.getInstance().getCurrentScale();
                                // Keyboard masking applies only on the projection path; the last
                                // flag is true only for app-only projection capture.
                                int[] maskArray = MaskManager.getInstance().getMaskArray(scale,
                                        activity,
                                        maskKeyboard && mIsCapturingWithMediaProjection,
                                        (mIsCapturingWithMediaProjection && !mCaptureEntireScreen));

                                // forceDraw is true only for the bitmap that resumeRecording
                                // re-sends.
                                SDKObjectFactory.getInstance().renderScreenShot(bitmap,
                                        screenWidth, forceDraw,
                                        color, maskArray);
                            }
                        }
                    }
                };
                mHandler.post(r);
            }
    }
}
