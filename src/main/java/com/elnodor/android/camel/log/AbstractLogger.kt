/*
 * Turns the six level methods of Logger into one filtered call. Each Any-tag overload converts its
 * tag through LOG_TAG and forwards to the String overload. That overload compares the message
 * level to logLevel and, only when the level is not below it, passes level, tag, message and
 * throwable to log. Subclasses implement only log and see only messages that passed the filter.
 */
package com.elnodor.android.camel.log

import com.elnodor.android.camel.extensions.LOG_TAG

abstract class AbstractLogger: Logger {

    /**
     * Minimum level that passes. The default VERBOSE (1) lets everything through, and NONE (7)
     * blocks all six levels because WTF is only 6.
     */
    override var logLevel: Int = LogLevels.VERBOSE

    override fun v(tag: Any, message: String, e: Throwable?) = v(tag.LOG_TAG, message, e)
    override fun v(tag: String, message: String, e: Throwable?) {
        // Same test as isLoggable(LogLevels.VERBOSE), written out inline.
        if(LogLevels.VERBOSE >= logLevel) {
            log(LogLevels.VERBOSE, tag, message, e)
        }
    }

    override fun d(tag: Any, message: String, e: Throwable?) = d(tag.LOG_TAG, message, e)
    override fun d(tag: String, message: String, e: Throwable?) {
        if(isLoggable(LogLevels.DEBUG)) {
            log(LogLevels.DEBUG, tag, message, e)
        }
    }

    override fun i(tag: Any, message: String, e: Throwable?) = i(tag.LOG_TAG, message, e)
    override fun i(tag: String, message: String, e: Throwable?) {
        if(isLoggable(LogLevels.INFO)) {
            log(LogLevels.INFO, tag, message, e)
        }
    }

    override fun w(tag: Any, message: String, e: Throwable?) = w(tag.LOG_TAG, message, e)
    override fun w(tag: String, message: String, e: Throwable?) {
        if(isLoggable(LogLevels.WARN)) {
            log(LogLevels.WARN, tag, message, e)
        }
    }

    override fun e(tag: Any, message: String, e: Throwable?) = e(tag.LOG_TAG, message, e)
    override fun e(tag: String, message: String, e: Throwable?) {
        if(isLoggable(LogLevels.ERROR)) {
            log(LogLevels.ERROR, tag, message, e)
        }
    }

    override fun wtf(tag: Any, message: String, e: Throwable?) = wtf(tag.LOG_TAG, message, e)
    override fun wtf(tag: String, message: String, e: Throwable?) {
        if(isLoggable(LogLevels.WTF)) {
            log(LogLevels.WTF, tag, message, e)
        }
    }

    abstract fun log(level:Int, tag: String, message: String, e: Throwable?)

    /**
     * For example, with logLevel WARN (4), DEBUG (2) fails and ERROR (5) passes.
     */
    fun isLoggable(targetLevel: Int) = targetLevel >= logLevel
}
