/*
 * Sends every log level through one handler that hands a single combined string to the crash
 * reporter from Common. The level-specific handlers inherited from AbstractLogger all route to
 * handleE, so the level never appears in the output. The constructor passes Log.WARN up to
 * AbstractLogger, and fatal does nothing here.
 */
package com.elnodor.android.common.logs;

import com.elnodor.android.common.Common;
import com.elnodor.android.log.AbstractLogger;
import com.elnodor.android.log.Log;

public class CrashlyticsLogger extends AbstractLogger {
    private static CrashlyticsLogger instance;

    private CrashlyticsLogger() {
        super(Log.WARN);
    }

    /**
     * Synchronized so that two threads racing on first use still share one instance and never
     * create two.
     */
    public static synchronized CrashlyticsLogger getInstance() {
        if (instance == null) {
            instance = new CrashlyticsLogger();
        }

        return instance;
    }

    @Override
    protected void handleV(String tag, String message, Throwable throwable) {
        handleE(tag, message, throwable);
    }

    @Override
    protected void handleD(String tag, String message, Throwable throwable) {
        handleE(tag, message, throwable);
    }

    @Override
    protected void handleI(String tag, String message, Throwable throwable) {
        handleE(tag, message, throwable);
    }

    @Override
    protected void handleW(String tag, String message, Throwable throwable) {
        handleE(tag, message, throwable);
    }

    @Override
    protected void handleE(String tag, String message, Throwable throwable) {
        // The three values are joined by string concatenation, so a null throwable prints as
        // "null". For example, tag "Net", message "timeout" and no throwable give "Net:
        // timeout:null".
        Common.getCrashReporter().log(tag+": "+message+":"+throwable);
    }

    @Override
    protected void handleWtf(String tag, String message, Throwable throwable) {
        handleE(tag, message, throwable);
    }

    @Override
    public void fatal(String tag, String message, Throwable throwable) {
    }
}
