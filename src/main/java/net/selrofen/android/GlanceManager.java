/*
 * Runs a screen-sharing session for the app from one lazily created singleton. It follows the
 * foreground activity through application lifecycle callbacks and passes each resumed activity to
 * the capture manager, the overlay manager and the default UI. startRecording measures the
 * display, works out a scale, sets up the native display, starts capture and the overlay, and
 * watches for orientation changes; stopRecording reverses these steps. Size changes are sent to
 * the visitor session or to the host session. The first call to getInstance must pass an activity,
 * because only that path creates the instance and its main-thread handlers.
 */
package net.selrofen.android;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;

import net.selrofen.glancevideo.VideoDefaultUI;

public final class GlanceManager implements ScreenCaptureManager.ScreenCaptureManagerListener, LifecycleObserver {

    /**
     * Set from the start parameters in startRecording and cleared again by onPermissionFailure.
     */
    private boolean mCaptureEntireScreen = false;
    /**
     * True when media projection is requested or the entire screen is captured. It makes
     * getCaptureScreenSize measure the real display size instead of the window metrics.
     */
    private boolean mMediaProjectionEnabled = false;
    private boolean mIsGlanceInited = false;
    private int mCustomSessionViewId = 0;
    /**
     * Incremented on each resume and decremented on each pause. It is only logged.
     */
    private int mActiveActivityCount = 0;
    private boolean mIsVisitorSession = false;
    /**
     * Stored by setSessionKey and passed to the default UI, with its visitor flag, in
     * startShowingDefaultUI.
     */
    private String mSessionKey = null;
    private boolean mSessionKeyVisitorDefined = false;
    /**
     * Last measured capture size in raw pixels. screenSizeChanged compares against it to decide
     * whether the server must be told.
     */
    private int mScreenWidth, mScreenHeight;
    /**
     * Multiplied into the pixel size before it is reported to the server. It stays 0.5 until
     * startRecording sets it to the requested scale divided by the display density.
     */
    private float currentScale = .5f;
    /**
     * Follows the whole process rather than one activity: set on the process lifecycle ON_START
     * and cleared on ON_STOP.
     */
    private boolean active = true;
    private boolean maskKeyboard = false;
    private String mApplicationName;

    private ComponentCallbacks mComponentCallbacks;

    private static GlanceManager mGlanceManager = null;
    private ScreenCaptureManager mScreenCaptureManager;
    private OverlayManager mOverlayManager;
    private DefaultUI mDefaultUI;
    private VideoDefaultUI mVideoDefaultUI;
    private SessionView mCustomSessionView;
    /**
     * Both handlers are created on the main looper in getInstance(Activity), so the runnables
     * posted to mHandler run on the UI thread.
     */
    private Handler mHandler, mTimeoutHandler;
    private HostSession mHostSession;

    private final Application mApplication;
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;

    /**
     * Records, in onActivityDestroyed, whether the destroyed activity was being recreated for a
     * configuration change. The next onActivityResumed reads it and then resets it.
     */
    private boolean mIsActivityChangingConfigurations = false;

    /**
     * Held weakly, so the manager does not keep a finished activity alive; each use must check
     * get() for null.
     */
    private WeakReference<Activity> mForegroundActivity;

    /**
     * Returns the captured screen resolution
     * @param activity foreground activity
     * @param useRealScreenSize flag to decide if should use real screen size
     * @return screen size in device-dependent pixels
     */
    @NonNull
    static Point getCaptureScreenSize(@NonNull Activity activity, boolean useRealScreenSize) {
        Point displaySize = new Point();

        // The flag picks the full physical display size via getRealSize, only on Lollipop or
        // later. Otherwise the app window size is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                useRealScreenSize) {
            activity.getWindowManager().getDefaultDisplay().getRealSize(displaySize);
        } else {
            // This path reports the size available to the app window, which can be smaller than
            // the physical display.
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            displaySize.x = dm.widthPixels;
            displaySize.y = dm.heightPixels;
        }

        return displaySize;
    }

    /**
     * Gets singleton Glance manager instance
     * @return GlanceManager instance
     */
    @Nullable
    public static GlanceManager getInstance() {
        return getInstance(null);
    }

    @Nullable
    static GlanceManager getInstance(@Nullable Activity activity) {
        // Once the instance exists it is returned whatever activity is passed. Before that, only a
        // non-null activity creates it, so the no-argument getInstance returns null until some
        // activity-based call has run.
        if (mGlanceManager != null) {
            return mGlanceManager;
        }

        if (activity != null) {
            mGlanceManager = new GlanceManager(activity);

            // Set right after construction, so the constructor itself must not use either handler.
            mGlanceManager.mHandler = new Handler(activity.getMainLooper());
            mGlanceManager.mTimeoutHandler = new Handler(activity.getMainLooper());

            return mGlanceManager;
        }
        return null;
    }

    private GlanceManager(@NonNull Activity activity) {
        setForgroundActivity(activity);
        mApplication = activity.getApplication();

        Config.getInstance().init(activity);
        // Registered once per instance. From here on, every activity resume and pause in the app
        // reaches this manager.
        setUpActivityMonitor();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is not a string resource, so the plain label text is
        // used instead.
        mApplicationName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString()
                                         : activity.getString(stringId);
    }

    /**
     * Returns true once the screen was measured, whether or not the size changed. It returns
     * false, so the caller retries, when there is no session, no capture manager or no foreground
     * activity, or when the measured shape does not match the expected orientation.
     */
    private boolean screenSizeChanged(@Nullable Boolean landscape) {
        if ((mHostSession == null && !mIsVisitorSession) ||
            mScreenCaptureManager == null) {
            return false;
        }

        final Activity activity = mForegroundActivity.get();
        if (activity != null) {
            Point orientationSize = getCaptureScreenSize(activity, mMediaProjectionEnabled);

            // If the measured size still has the other orientation, it returns false so the retry
            // measures again later. For example, landscape is expected but 1080x1920 is measured
            // (x < y), so it returns false. A square size passes either way.
            if (landscape != null) {
                if (orientationSize.x < orientationSize.y) {
                    if (landscape) { // landscape
                        return false;
                    }
                } else if (orientationSize.x > orientationSize.y) {
                    if (!landscape) {
                        return false;
                    }
                }
            }

            if (mScreenWidth == orientationSize.x && mScreenHeight == orientationSize.y) {
                // nothing to do here
            } else {
                mScreenWidth = orientationSize.x;
                mScreenHeight = orientationSize.y;
                // The new size is stored before the capture manager is told, so updateScreenSize
                // can read the new values.
                mScreenCaptureManager.updateScreenSize();

                // notify the server
                if (mIsVisitorSession) {
                    // The server gets the scaled size: with currentScale 0.5, a 1920x1080 screen
                    // is reported as 960x540.
                    Visitor.changeDisplay((int)(mScreenWidth * currentScale),
                                          (int)(mScreenHeight * currentScale));
                } else {
                    mHostSession.ChangeDisplay((int)(mScreenWidth * currentScale),
                                         (int)(mScreenHeight * currentScale));
                }
            }

            return true;
        }
        return false;
    }

    private void screenSizeChangedWithCheck(final Boolean landScape) {
        // Clearing every pending message on mHandler leaves only one retry chain, even when
        // configuration changes arrive quickly one after another.
        mHandler.removeCallbacksAndMessages(null);
        if (!screenSizeChanged(landScape)) {
            mHandler.postDelayed(new Runnable() { // retry again every 100ms until the Activity is ready
                @Override
                public void run() {
                    screenSizeChangedWithCheck(landScape);
                }
            }, 100);
        }
    }

    private void setForgroundActivity(@NonNull Activity activity) {
        mForegroundActivity = new WeakReference<>(activity);
    }

    private void setUpActivityMonitor() {
        mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d("GlanceManager", "onActivityDestroyed");

                // Read by the next onActivityResumed to tell the default UI whether the change is
                // only a recreation.
                mIsActivityChangingConfigurations = activity.isChangingConfigurations();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                mActiveActivityCount--;

                if (mScreenCaptureManager != null) {
                    // Recording pauses between one activity's pause and the next one's resume.
                    mScreenCaptureManager.pauseRecording();
                }
                Log.d("GlanceManager", "onActivityPaused, count: " + mActiveActivityCount);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mActiveActivityCount++;
                Log.d("GlanceManager", "Clearing timer, count: " + mActiveActivityCount);

                // The resumed activity becomes the target for later measuring and window flags.
                // The capture manager learns of the new activity before recording resumes, so
                // capture continues on that window.
                setForgroundActivity(activity);
                if (mDefaultUI != null) {
                    mDefaultUI.activityChanged(activity, mIsActivityChangingConfigurations);
                }
                if (mScreenCaptureManager != null) {
                    mScreenCaptureManager.activityChanged(activity);
                    mScreenCaptureManager.resumeRecording();
                }
                if (mOverlayManager != null) {
                    mOverlayManager.activityChanged(activity);
                }

                // Reset so that a later ordinary resume is not treated as a configuration change.
                mIsActivityChangingConfigurations = false;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }
        };

        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    private void setupOrientationChangeMonitor() {
        mComponentCallbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                // Always non-null here. Only onPermissionFailure passes null, which skips the
                // orientation check.
                final Boolean landScape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
                screenSizeChangedWithCheck(landScape);
            }

            @Override
            public void onLowMemory() {
                SDKObjectFactory.getInstance().onLowMemoryGL();
            }
        };

        // Registered by each startRecording and unregistered in stopRecording, so size tracking
        // runs only while recording.
        mApplication.registerComponentCallbacks(mComponentCallbacks);
    }

    /**
     * Tells the default UI that an agent has connected
     */
    public void agentConnected() {
        if (mDefaultUI != null) {
            mDefaultUI.agentConnected();
        }
    }

    public void closeVideoViewer() {
        if (mOverlayManager != null) {
            mOverlayManager.closeVideoViewer();
        }
        // Called even when there is no overlay manager.
        VideoViewerManager.getInstance().ended();
    }

    /**
     * Gets application name
     * @return application name string
     */
    @NonNull
    public String getApplicationName() {
        return mApplicationName;
    }

    /**
     * Gets current scale used in video
     * @return current scale
     */
    public float getCurrentScale() {
        return currentScale;
    }

    public SessionView getCustomSessionView() {
        return mCustomSessionView;
    }

    public int getCustomSessionViewId() {
        return mCustomSessionViewId;
    }

    public DefaultUI getDefaultUIInstance() {
        // Can still return null if no foreground activity is available to build the UI.
        if (mDefaultUI == null) {
            setUpDefaultUI();
        }
        return mDefaultUI;
    }

    public WeakReference<Activity> getForegroundActivity() {
        return mForegroundActivity;
    }

    public VideoDefaultUI getVideoDefaultUIInstance() {
        if (mVideoDefaultUI == null) {
            mVideoDefaultUI = new VideoDefaultUI();
        }

        return mVideoDefaultUI;
    }

    public OverlayManager.ViewerMode getViewerMode() {
        if (mOverlayManager != null) {
            return mOverlayManager.getViewerMode();
        }
        // Falls back to VIEWER while no overlay manager exists.
        return OverlayManager.ViewerMode.VIEWER;
    }

    public boolean isApplicationActive() {
        return active;
    }

    boolean isRecording() {
        return mScreenCaptureManager != null && mScreenCaptureManager.recording();
    }

    /**
     * Sets keyboard masking
     * @param mask to mask or not to mask the system keyboard
     */
    public void maskKeyboard(boolean mask) {
        // Kept in the field so that a capture manager created later by startRecording receives the
        // same setting.
        maskKeyboard = mask;
        if (mScreenCaptureManager != null) {
            mScreenCaptureManager.maskKeyboard(mask);
        }
    }

    /**
     * Callback invoked when the capture size is changed
     * @param width the screen width used to capture
     * @param height the screen height used to capture
     */
    @Override
    public void onCaptureSizeChanged(int width, int height) {
        // These values are sent as given, without the currentScale factor used in
        // screenSizeChanged.
        if (mIsVisitorSession) {
            Visitor.changeDisplay(width, height);
        } else if (mHostSession != null) {
            mHostSession.ChangeDisplay(width, height);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        active = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        active = true;
    }

    void onPermissionFailure() {
        // Both flags are cleared before measuring, so screenSizeChanged falls back to the window
        // metrics and reports that size.
        mCaptureEntireScreen = false;
        mMediaProjectionEnabled = false;
        // Null skips the orientation check, so the new size is taken whatever the current
        // orientation.
        screenSizeChanged(null);

        if (mScreenCaptureManager != null) {
            mScreenCaptureManager.onPermissionFailure();
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    void onPermissionSuccess(@NonNull Intent data) {
        if (mScreenCaptureManager != null) {
            mScreenCaptureManager.onPermissionSuccess(data);
        }
    }

    void setCursorBitmap(@NonNull Bitmap bitmap) {

        if (mOverlayManager != null) {
            mOverlayManager.setCursorBitmap(bitmap);
        }
    }

    public void setCustomSessionView(@NonNull SessionView sessionView) {
        mCustomSessionView = sessionView;
    }

    public void setCustomSessionViewId(int sessionViewId) {
        mCustomSessionViewId = sessionViewId;
    }

    void setHostSession(HostSession hostSession) {
        mHostSession = hostSession;
    }

    void setIsVisitorSession(boolean isVisitorSession) {
        mIsVisitorSession = isVisitorSession;
    }

    void setSessionKey(String sessionKey, boolean isVisitor) {
        mSessionKey = sessionKey;
        mSessionKeyVisitorDefined = isVisitor;
    }

    void setUpDefaultUI() {
        setUpDefaultUI(null);
    }

    void startRecording(boolean captureEntireScreen) {
        StartParams params = new StartParams();
        params.setCaptureEntireScreen(captureEntireScreen);
        startRecording(params);
    }

    void startRecording(@NonNull StartParams params) {
        // Does nothing without a foreground activity. Otherwise mHostSession must already be set
        // unless this is a visitor session.
        Activity activity = mForegroundActivity.get();

        if (activity != null) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            mCaptureEntireScreen = params.isCaptureEntireScreen();
            // Capturing the entire screen always implies media projection.
            mMediaProjectionEnabled = params.isMediaProjectionEnabled() || mCaptureEntireScreen;
            Point displaySize = getCaptureScreenSize(activity, mMediaProjectionEnabled);
            mScreenWidth = displaySize.x;
            mScreenHeight = displaySize.y;
            float scale = params.getDisplayParams().getScale();
            // For example, scale 1.0 at density 2.0 gives currentScale 0.5, so a 1080x1920 display
            // is reported as 540x960. A density below 1 leaves the scale unchanged.
            float densityScale = dm.density >= 1f ? 1f / dm.density : 1f;
            currentScale = scale * densityScale;
            // The native display gets the size scaled only by the requested scale; the density is
            // passed separately.
            SDKObjectFactory.getInstance().glanceLibraryInitDisplay((int) (mScreenWidth * scale),
                                                                    (int) (mScreenHeight * scale),
                                                                    dm.density);

            // notify the glance server of the resolution we are currently using
            if (mIsVisitorSession) {
                Visitor.changeDisplay((int) (mScreenWidth * currentScale),
                                      (int) (mScreenHeight * currentScale));
            } else {
                mHostSession.ChangeDisplay((int) (mScreenWidth * currentScale), (int) (mScreenHeight * currentScale));
            }
            // A new capture manager is built on each call, with keyboard masking and the listener
            // set before recording starts.
            mScreenCaptureManager = new ScreenCaptureManager(mApplication, activity,
                                                             mMediaProjectionEnabled, mCaptureEntireScreen);
            mScreenCaptureManager.maskKeyboard(maskKeyboard);
            mScreenCaptureManager.setScreenCaptureManagerListener(this);

            // An existing overlay manager, for example one created by startShowing, is reused.
            if (mOverlayManager == null) {
                mOverlayManager = new OverlayManager(mApplication, activity);
            }
            mOverlayManager.startRecording();
            mScreenCaptureManager.startRecording();
            setupOrientationChangeMonitor();

            // do not allow the screen to sleep during the recording
            mHandler.post(new Runnable() {
                public void run() {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }
    }

    void startShowing() {
        final Activity activity = mForegroundActivity.get();

        // Needs either an existing overlay manager or a foreground activity to create one.
        if (mOverlayManager == null && activity != null) {
            mOverlayManager = new OverlayManager(mApplication, activity);
        }
        // A nonzero view id takes precedence over a custom view object.
        if (mCustomSessionViewId != 0) {
            mOverlayManager.setCustomSessionViewId(mCustomSessionViewId);
        } else if (mCustomSessionView != null) {
            mOverlayManager.setCustomSessionView(mCustomSessionView);
        }
        mOverlayManager.showSession();
        if (mDefaultUI != null) {
            mDefaultUI.showAgent();
        }
    }

    void startShowingDefaultUI() {
        // Requires the default UI to exist already, through setUpDefaultUI or
        // getDefaultUIInstance. The session key is set before show.
        mDefaultUI.setSessionKey(mSessionKey, mSessionKeyVisitorDefined);
        mDefaultUI.show();
    }

    public void startVideoViewer(final String videoId, final int sessionId) {
        final Activity activity = mForegroundActivity.get();
        // Same precondition as startShowing: an overlay manager or a foreground activity must
        // exist.
        if (mOverlayManager == null && activity != null) {
            mOverlayManager = new OverlayManager(mApplication, activity);
        }
        mOverlayManager.startVideoViewer(videoId, sessionId);
        if (mDefaultUI != null) {
            mDefaultUI.showAgentVideoViewer();
        }
    }

    void stopRecording() {
        final Activity activity = mForegroundActivity.get();
        if (activity != null) {
            // Posted to the main thread, like the flag added in startRecording.
            mHandler.post(new Runnable() {
                public void run() {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }

        // The capture manager is stopped but kept; the next startRecording replaces it.
        if (mScreenCaptureManager != null) {
            mScreenCaptureManager.stopRecording();
        }
        if (mOverlayManager != null) {
            mOverlayManager.stopRecording();
        }
        if (mDefaultUI != null) {
            mDefaultUI.hide();
        }

        if (mComponentCallbacks != null) {
            // Unregistering here ends orientation tracking until recording starts again.
            mApplication.unregisterComponentCallbacks(mComponentCallbacks);
        }
    }

    void stopShowing() {
        if (mOverlayManager != null) {
            mOverlayManager.stopShowSession();
        }
        if (mDefaultUI != null) {
            mDefaultUI.hideAgent();
        }
    }

    public void tearDownDefaultUI() {
        if (mDefaultUI != null) {
            // The custom view id is reset only when a default UI existed.
            setCustomSessionViewId(0);
            mDefaultUI = null;
        }
    }

    void setUpDefaultUI(String termsUrl) {
        final Activity activity = mForegroundActivity.get();
        // An existing UI only receives the new terms URL. A new one is created only when an
        // activity is available.
        if (mDefaultUI != null) {
            mDefaultUI.setTermsUrl(termsUrl);
        } else if (mDefaultUI == null && activity != null) {
            mDefaultUI = new DefaultUI(mApplication, activity, termsUrl);
        }
    }
}
