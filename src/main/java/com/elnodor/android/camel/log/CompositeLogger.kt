/*
 * Fans each message out to every child logger through its matching level method, so a message must
 * pass this logger's own logLevel and then each child's logLevel. Levels outside the six named
 * ones are dropped.
 */
package com.elnodor.android.camel.log

class CompositeLogger(private val loggers: List<Logger>): AbstractLogger(){

    override fun log(level: Int, tag: String, message: String, e: Throwable?) {
        loggers.forEach {
            when (level) {
                LogLevels.VERBOSE -> it.v(tag, message, e)
                LogLevels.DEBUG -> it.d(tag, message, e)
                LogLevels.INFO -> it.i(tag, message, e)
                LogLevels.WARN -> it.w(tag, message, e)
                LogLevels.ERROR -> it.e(tag, message, e)
                LogLevels.WTF -> it.wtf(tag, message, e)
            }
        }
    }
}
