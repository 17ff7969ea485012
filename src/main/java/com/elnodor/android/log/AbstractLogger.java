package com.elnodor.android.log;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for {@link Logger}s: it keeps the log level (one for all tags, and optionally one per tag),
 * drops messages below it, and hands the rest to one handle method per level. The levels are
 * {@link Log#VERBOSE} ... {@link Log#ASSERT}; a message passes when its level is at least the
 * logger's, e.g. a logger at {@link Log#WARN} drops DEBUG and keeps ERROR.
 */
public abstract class AbstractLogger implements Logger {

    private volatile int logLevel;

    /**
     * Guarded by itself. A tag that has no entry uses logLevel.
     */
    private final Map<String, Integer> tagLogLevels = new HashMap<String, Integer>();

    protected AbstractLogger(final int logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * Each handle method gets a message that passed the level check; tr may be null.
     */
    protected abstract void handleV(String tag, String msg, Throwable tr);

    protected abstract void handleD(String tag, String msg, Throwable tr);

    protected abstract void handleI(String tag, String msg, Throwable tr);

    protected abstract void handleW(String tag, String msg, Throwable tr);

    protected abstract void handleE(String tag, String msg, Throwable tr);

    protected abstract void handleWtf(String tag, String msg, Throwable tr);

    /**
     * Events carry no level, so every one arrives here. Plain message loggers have nothing to do
     * with them; a logger that keeps events overrides this.
     */
    protected void handleLogEvent(final LogEvent logEvent) {
    }

    @Override
    public void v(final String tag, final String msg) {
        v(tag, msg, null);
    }

    @Override
    public void v(final String tag, final String msg, final Throwable tr) {
        if (isLoggable(tag, Log.VERBOSE)) {
            handleV(tag, msg, tr);
        }
    }

    @Override
    public void d(final String tag, final String msg) {
        d(tag, msg, null);
    }

    @Override
    public void d(final String tag, final String msg, final Throwable tr) {
        if (isLoggable(tag, Log.DEBUG)) {
            handleD(tag, msg, tr);
        }
    }

    @Override
    public void i(final String tag, final String msg) {
        i(tag, msg, null);
    }

    @Override
    public void i(final String tag, final String msg, final Throwable tr) {
        if (isLoggable(tag, Log.INFO)) {
            handleI(tag, msg, tr);
        }
    }

    @Override
    public void w(final String tag, final String msg) {
        w(tag, msg, null);
    }

    @Override
    public void w(final String tag, final String msg, final Throwable tr) {
        if (isLoggable(tag, Log.WARN)) {
            handleW(tag, msg, tr);
        }
    }

    @Override
    public void e(final String tag, final String msg) {
        e(tag, msg, null);
    }

    @Override
    public void e(final String tag, final String msg, final Throwable tr) {
        if (isLoggable(tag, Log.ERROR)) {
            handleE(tag, msg, tr);
        }
    }

    @Override
    public void wtf(final String tag, final String msg) {
        wtf(tag, msg, null);
    }

    @Override
    public void wtf(final String tag, final String msg, final Throwable tr) {
        if (isLoggable(tag, Log.ASSERT)) {
            handleWtf(tag, msg, tr);
        }
    }

    @Override
    public void log(final LogEvent logEvent) {
        if (logEvent != null) {
            handleLogEvent(logEvent);
        }
    }

    @Override
    public void setLogLevel(final int logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * A null tag sets the level for all tags, as {@link #setLogLevel(int)} does.
     */
    @Override
    public void setLogLevel(final String tag, final int logLevel) {
        if (tag == null) {
            setLogLevel(logLevel);
            return;
        }
        synchronized (tagLogLevels) {
            tagLogLevels.put(tag, logLevel);
        }
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public int getLogLevel(final String tag) {
        if (tag != null) {
            synchronized (tagLogLevels) {
                final Integer level = tagLogLevels.get(tag);
                if (level != null) {
                    return level;
                }
            }
        }
        return logLevel;
    }

    @Override
    public boolean isLoggable(final int logLevel) {
        return logLevel >= this.logLevel;
    }

    @Override
    public boolean isLoggable(final String tag, final int logLevel) {
        return logLevel >= getLogLevel(tag);
    }
}
