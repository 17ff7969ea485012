package com.elnodor.android.log;

/**
 * A {@link Thread.UncaughtExceptionHandler} implementation for logging fatal exceptions.
 *
 */
public class LogUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * A new {@code LogUncaughtExceptionHandler} instance with given {@code defaultHandler}.
     *
     * @param defaultHandler a handler to delegate the exception handling
     */
    public LogUncaughtExceptionHandler(final Thread.UncaughtExceptionHandler defaultHandler) {
        // Must not be null, because it is called for every uncaught exception.
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        // The finally block passes the exception to defaultHandler even if logging it throws.
        try {
            Log.fatal("Log", "FATAL EXCEPTION", ex);
        } finally {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
