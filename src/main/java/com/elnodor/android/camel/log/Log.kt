/*
 * Global entry point that forwards every call to the current delegate, which does the level
 * filtering and output; by default that is a LogcatLogger.
 */
package com.elnodor.android.camel.log

import com.elnodor.android.camel.extensions.LOG_TAG

object Log {

    var logLevel: Int = LogLevels.VERBOSE

    set(logLevel){
        field = logLevel
        delegate.logLevel = logLevel
    }

    var delegate: Logger = LogcatLogger()

    /**
     * The default null for e lets callers leave out the throwable.
     */
    fun v(tag: Any, message: String, e: Throwable? = null) = v(tag.LOG_TAG, message, e)

    fun v(tag: String, message: String, e: Throwable? = null) = delegate.v(tag, message, e)

    fun d(tag: Any, message: String, e: Throwable? = null) = d(tag.LOG_TAG, message, e)

    fun d(tag: String, message: String, e: Throwable? = null) = delegate.d(tag, message, e)

    fun i(tag: Any, message: String, e: Throwable? = null) = i(tag.LOG_TAG, message, e)

    fun i(tag: String, message: String, e: Throwable? = null) = delegate.i(tag, message, e)

    fun w(tag: Any, message: String, e: Throwable? = null) = w(tag.LOG_TAG, message, e)

    fun w(tag: String, message: String, e: Throwable? = null) = delegate.w(tag, message, e)

    fun e(tag: Any, message: String, e: Throwable? = null) = e(tag.LOG_TAG, message, e)

    fun e(tag: String, message: String, e: Throwable? = null) = delegate.e(tag, message, e)

    fun wtf(tag: Any, message: String, e: Throwable? = null) = wtf(tag.LOG_TAG, message, e)

    fun wtf(tag: String, message: String, e: Throwable? = null) = delegate.wtf(tag, message, e)

}
