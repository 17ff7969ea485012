/*
 * Forwards log messages, events and level settings to a list of child loggers, in the order they
 * were added. Every method that reads or changes the list is synchronized on this instance, so
 * adding or removing a child cannot interleave with a forwarding loop. A level query answers true
 * if at least one child accepts it. The level handlers pass each message on through the child's
 * public methods, and each child then applies its own level check.
 */
package com.elnodor.android.log;

import java.util.ArrayList;
import java.util.List;

/**
 * Thread-safe class that delegates log events to a list of other {@code Logger} instances.
 * <p/>
 * A message is loggable if any of the child {@code Logger} instances accepts it.
 *
 */
public class CompositeLogger extends AbstractLogger {

    /**
     * Duplicates are allowed, so a logger added twice receives every message twice. An empty list
     * makes forwarding a no-op and makes both isLoggable methods return false.
     */
    private final List<Logger> loggers = new ArrayList<Logger>();

    /**
     * Creates a new logger instance.
     */
    public CompositeLogger() {
        super(Log.VERBOSE);
    }

    public synchronized void removeLogger(final Logger logger) {
        // ArrayList.remove(Object) removes only the first equal entry and does nothing if none
        // matches. A logger added twice therefore needs two calls to be fully removed.
        loggers.remove(logger);
    }

    public synchronized void addLogger(final Logger logger) {
        loggers.add(logger);
    }

    /**
     * Forwarded to every child with no level check here.
     */
    @Override
    public synchronized void fatal(final String tag, final String msg, final Throwable tr) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            loggers.get(i).fatal(tag, msg, tr);
        }
    }

    @Override
    public synchronized void setLogLevel(final int logLevel) {
        // Only the children are updated. super.setLogLevel is not called, so the level this
        // object's superclass keeps stays at the value it held before.
        for (int i = 0, size = loggers.size(); i < size; i++) {
            loggers.get(i).setLogLevel(logLevel);
        }
    }

    @Override
    public synchronized void setLogLevel(final String tag, final int logLevel) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            loggers.get(i).setLogLevel(tag, logLevel);
        }
    }

    @Override
    public synchronized boolean isLoggable(final int logLevel) {
        // Returns at the first child that accepts the level. Later children are not asked, and an
        // empty list falls through to false.
        for (int i = 0, size = loggers.size(); i < size; i++) {
            if (loggers.get(i).isLoggable(logLevel)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public synchronized boolean isLoggable(final String tag, final int logLevel) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            if (loggers.get(i).isLoggable(tag, logLevel)) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected synchronized void handleV(final String tag, final String msg, final Throwable tr) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            // A null throwable selects the two-argument overload, so children never receive a null
            // exception. For example, v("T", "m", null) reaches each child as v("T", "m").
            if (tr == null) {
                loggers.get(i).v(tag, msg);
            } else {
                loggers.get(i).v(tag, msg, tr);
            }
        }
    }

    @Override
    protected synchronized void handleD(final String tag, final String msg, final Throwable tr) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            if (tr == null) {
                loggers.get(i).d(tag, msg);
            } else {
                loggers.get(i).d(tag, msg, tr);
            }
        }
    }

    @Override
    protected synchronized void handleI(final String tag, final String msg, final Throwable tr) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            if (tr == null) {
                loggers.get(i).i(tag, msg);
            } else {
                loggers.get(i).i(tag, msg, tr);
            }
        }
    }

    @Override
    protected synchronized void handleW(final String tag, final String msg, final Throwable tr) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            if (tr == null) {
                loggers.get(i).w(tag, msg);
            } else {
                loggers.get(i).w(tag, msg, tr);
            }
        }
    }

    @Override
    protected synchronized void handleE(final String tag, final String msg, final Throwable tr) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            if (tr == null) {
                loggers.get(i).e(tag, msg);
            } else {
                loggers.get(i).e(tag, msg, tr);
            }
        }
    }

    @Override
    protected synchronized void handleWtf(final String tag, final String msg, final Throwable tr) {
        for (int i = 0, size = loggers.size(); i < size; i++) {
            if (tr == null) {
                loggers.get(i).wtf(tag, msg);
            } else {
                loggers.get(i).wtf(tag, msg, tr);
            }
        }
    }

    @Override
    protected synchronized void handleLogEvent(final LogEvent logEvent) {
        // The superclass handling runs first, and only then is the same event instance forwarded
        // to each child through log.
        super.handleLogEvent(logEvent);

        for (int i = 0, size = loggers.size(); i < size; i++) {
            loggers.get(i).log(logEvent);
        }
    }
}
