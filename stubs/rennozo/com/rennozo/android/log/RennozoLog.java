// Stand-in for the Rennozo Android library's com.rennozo.android.log.RennozoLog, which no Maven
// registry serves. Written from this project's call sites.
package com.rennozo.android.log;

import android.util.Log;

import java.util.Locale;

/**
 * printf-style logging to logcat: {@code RennozoLog.d(TAG, "value=%s", value)}. With no
 * arguments the message is logged as it is, so a '%' in it needs no escaping.
 */
public final class RennozoLog {

    private RennozoLog() {
    }

    public static void v(String tag, String format, Object... args) {
        Log.v(tag, format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    public static void e(String tag, Throwable tr, String format, Object... args) {
        Log.e(tag, format(format, args), tr);
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        return args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
