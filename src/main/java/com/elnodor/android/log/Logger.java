package com.elnodor.android.log;

/**
 * The {@code Logger} interface defines the standard behavior required for an object to log messages and
 * {@link LogEvent}s.
 *
 */
public interface Logger {

    /**
     * Send a {@link Log#VERBOSE} log message.
     *
     * @param tag the tag for the log
     * @param msg the log message
     */
    void v(String tag, String msg);

    /**
     * Send a {@link Log#VERBOSE} log message.
     *
     * @param tag the tag for the log
     * @param msg the log message
     * @param tr  the exception to log
     */
    void v(String tag, String msg, Throwable tr);

    /**
     * Send a {@link Log#DEBUG} log message.
     *
     * @param tag the tag for the log
     * @param msg the log message
     */
    void d(String tag, String msg);

    /**
     * Send a {@link Log#DEBUG} log message.
     *
     * @param tag the tag for the log
     * @param msg the log message
     * @param tr  the exception to log
     */
    void d(String tag, String msg, Throwable tr);

    /**
     * Send a {@link Log#INFO} log message.
     *
     * @param tag the tag for the log
     * @param msg the log message
     */
    void i(String tag, String msg);

    /**
     * Send a {@link Log#INFO} log message.
     *
     * @param tag the tag for the log
     * @param msg the log message
     * @param tr  the exception to log
     */
    void i(String tag, String msg, Throwable tr);

    /**
     * Send a {@link Log#WARN} log message.
     *
     * @param tag the tag for the log
     * @param msg the log message
     */
    void w(String tag, String msg);

    /**
     * Send a {@link Log#WARN} log message.
     *
     * @param tag the tag for the log
     * @param msg the log message
     * @param tr  the exception to log
     */
    void w(String tag, String msg, Throwable tr);

    /**
     * Send a {@link Log#ERROR} log message.
     *
     * @param tag the tag for the log
     * @param msg the message to log
     */
    void e(String tag, String msg);

    /**
     * Send a {@link Log#ERROR} log message.
     *
     * @param tag the tag for the log
     * @param msg the message to log
     * @param tr  an exception
     */
    void e(String tag, String msg, Throwable tr);

    /**
     * Send a Log#ASSERT log message.
     *
     * @param tag the tag for the log
     * @param msg the message to log
     */
    void wtf(String tag, String msg);

    /**
     * Send a Log#ASSERT log message.
     *
     * @param tag the tag for the log
     * @param msg the message to log
     * @param tr  an exception
     */
    void wtf(String tag, String msg, Throwable tr);

    /**
     * Log {@code msg} at the fatal log level.
     *
     * @param tag the tag for the log
     * @param msg the message to log
     * @param tr  the exception to log
     */
    void fatal(String tag, String msg, Throwable tr);

    /**
     * Set the log level for the {@code Logger}. The value must be set to one of the integer values stated by
     * {@link Log#VERBOSE}, {@link Log#DEBUG}, {@link Log#INFO}, {@link Log#WARN}, or {@link Log#ERROR}.
     *
     * @param logLevel the log level to message logging.
     */
    void setLogLevel(int logLevel);

    /**
     * Sets the log level for the {@code Logger} for a specific {@code tag}. The value must be set to one of the
     * integer values stated by {@link Log#VERBOSE}, {@link Log#DEBUG}, {@link Log#INFO}, {@link Log#WARN},
     * {@link Log#ERROR}, or {@link Log#ASSERT}.
     *
     * @param tag      the tag for the log
     * @param logLevel the log level to message logging.
     */
    void setLogLevel(String tag, int logLevel);

    /**
     * Returns the current log level.
     *
     * @return the current log level.
     */
    int getLogLevel();

    /**
     * Returns the current log level for the {@code Logger} for a specific {@code tag}.
     *
     * @param tag the tag for the log to get the level for.
     * @return the current log level.
     */
    int getLogLevel(String tag);

    /**
     * Determines whether a message with the given log level is allowed by configuration.
     *
     * @param logLevel the log permission int.
     * @return true if a message with {@code logLevel} would be logged.
     */
    boolean isLoggable(int logLevel);

    /**
     * Determines whether a message with the given log level and tag is allowed by configuration.
     *
     * @param tag      the tag for the log
     * @param logLevel the log permission int.
     * @return true if a message with {@code logLevel} and {@code tag} would be logged.
     */
    boolean isLoggable(String tag, int logLevel);

    /**
     * Logs a {@link LogEvent}.
     *
     * @param logEvent the event to log
     */
    void log(LogEvent logEvent);
}
