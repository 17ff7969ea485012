package com.elnodor.android.log;

/**
 * Static logging facade: each message goes to logcat ({@link android.util.Log}) and to the
 * {@link Logger} installed with {@link #setLogger(Logger)}, if any, which applies its own levels
 * (e.g. a {@link CompositeLogger} holding the crash reporter's logger).
 */
public final class Log {

    public static final int VERBOSE = android.util.Log.VERBOSE;
    public static final int DEBUG = android.util.Log.DEBUG;
    public static final int INFO = android.util.Log.INFO;
    public static final int WARN = android.util.Log.WARN;
    public static final int ERROR = android.util.Log.ERROR;
    public static final int ASSERT = android.util.Log.ASSERT;

    private static volatile Logger logger;

    private Log() {
    }

    /**
     * Installs the logger that receives every message from now on; null removes it.
     */
    public static void setLogger(final Logger logger) {
        Log.logger = logger;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static void v(final String tag, final String msg) {
        android.util.Log.v(tag, text(msg));
        final Logger l = logger;
        if (l != null) {
            l.v(tag, msg);
        }
    }

    public static void d(final String tag, final String msg) {
        android.util.Log.d(tag, text(msg));
        final Logger l = logger;
        if (l != null) {
            l.d(tag, msg);
        }
    }

    public static void i(final String tag, final String msg) {
        android.util.Log.i(tag, text(msg));
        final Logger l = logger;
        if (l != null) {
            l.i(tag, msg);
        }
    }

    public static void w(final String tag, final String msg) {
        android.util.Log.w(tag, text(msg));
        final Logger l = logger;
        if (l != null) {
            l.w(tag, msg);
        }
    }

    public static void w(final String tag, final String msg, final Throwable tr) {
        android.util.Log.w(tag, text(msg), tr);
        final Logger l = logger;
        if (l != null) {
            l.w(tag, msg, tr);
        }
    }

    public static void e(final String tag, final String msg) {
        android.util.Log.e(tag, text(msg));
        final Logger l = logger;
        if (l != null) {
            l.e(tag, msg);
        }
    }

    public static void e(final String tag, final String msg, final Throwable tr) {
        android.util.Log.e(tag, text(msg), tr);
        final Logger l = logger;
        if (l != null) {
            l.e(tag, msg, tr);
        }
    }

    /**
     * For a failure that ends the process, e.g. an uncaught exception: logcat at ERROR, and the
     * installed logger's fatal.
     */
    public static void fatal(final String tag, final String msg, final Throwable tr) {
        android.util.Log.e(tag, text(msg), tr);
        final Logger l = logger;
        if (l != null) {
            l.fatal(tag, msg, tr);
        }
    }

    /**
     * logcat refuses a null message, so one is written as "null".
     */
    private static String text(final String msg) {
        return msg == null ? "null" : msg;
    }
}
