/*
 * Process-wide static registry for API origin URLs, analytics trackers, crash reporters, a glance
 * manager and a background executor. Setters replace the stored value and getters read it back.
 * The tracker and crash reporter getters fall back to do-nothing implementations, so they never
 * return null, and those accessors are synchronized on the class.
 */
package com.elnodor.android.common;

import android.os.AsyncTask;

import com.elnodor.android.common.analytics.Analytics;
import com.elnodor.android.common.crashreporter.CompositeCrashReporter;
import com.elnodor.android.common.crashreporter.CrashReporter;
import com.elnodor.android.common.crashreporter.NoopCrashReporter;
import com.elnodor.android.common.glance.GlanceManager;

import java.util.concurrent.Executor;

public final class Common {

    private static String climateApiOriginUrl;
    private static String precisionApiOriginUrl;

    private static Analytics tracker;
    private static Analytics climateAnalytics;

    private static CompositeCrashReporter compositeCrashReporter = new CompositeCrashReporter();
    private static GlanceManager glanceManager = new GlanceManager();

    /**
     * Defaults to AsyncTask's shared thread pool until setExecutor replaces it.
     */
    private static Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    private Common() {
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static void setExecutor(Executor executor) {
        Common.executor = executor;
    }

    public static void setClimateApiOriginUrl(String climateApiOriginUrl) {
        Common.climateApiOriginUrl = climateApiOriginUrl;
    }

    public static String getClimateApiOriginUrl() {
        return Common.climateApiOriginUrl;
    }

    public static String getPrecisionApiOriginUrl() {
        return Common.precisionApiOriginUrl;
    }

    public static void setPrecisionApiOriginUrl(String precisionApiOriginUrl) {
        Common.precisionApiOriginUrl = precisionApiOriginUrl;
    }

    /**
     * Returns a new NoopTracker on each call while no tracker is set, so calls made before
     * setTracker are dropped, not queued.
     */
    public static synchronized Analytics getTracker() {
        if (Common.tracker != null) {
            return Common.tracker;
        } else {
            return new NoopTracker();
        }
    }

    public static synchronized void setTracker(Analytics tracker) {
        Common.tracker = tracker;
    }

    public static synchronized Analytics getClimateAnalytics() {
        if (Common.climateAnalytics != null) {
            return Common.climateAnalytics;
        } else {
            return new NoopTracker();
        }
    }

    public static synchronized void setClimateAnalytics(Analytics climateAnalytics) {
        Common.climateAnalytics = climateAnalytics;
    }

    /**
     * The NoopCrashReporter added here when the composite is empty stays in it, so reporters later
     * passed to addCrashReporter join it rather than replace it; clearCrashReporters removes it as
     * well.
     */
    public static synchronized CrashReporter getCrashReporter() {
        if (compositeCrashReporter.isEmpty()) {
            compositeCrashReporter.add(new NoopCrashReporter());
        }

        return compositeCrashReporter;
    }

    public static synchronized void addCrashReporter(CrashReporter crashTracker) {
        compositeCrashReporter.add(crashTracker);
    }

    public static synchronized void clearCrashReporters() {
        compositeCrashReporter.clear();
    }

    public static GlanceManager getGlanceManager() {
        return glanceManager;
    }
}
