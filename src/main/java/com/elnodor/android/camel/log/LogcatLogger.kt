/*
 * Writes messages that passed AbstractLogger's filter to Android's Log API, mapping each level
 * number to the matching android.util.Log method; any other number is ignored.
 */
package com.elnodor.android.camel.log

class LogcatLogger: AbstractLogger() {
    override fun log(level: Int, tag: String, message: String, e: Throwable?) {
        when (level) {
            LogLevels.VERBOSE -> android.util.Log.v(tag, message, e)
            LogLevels.DEBUG -> android.util.Log.d(tag, message, e)
            LogLevels.INFO -> android.util.Log.i(tag, message, e)
            LogLevels.WARN -> android.util.Log.w(tag, message, e)
            LogLevels.ERROR -> android.util.Log.e(tag, message, e)
            LogLevels.WTF -> android.util.Log.wtf(tag, message, e)
        }
    }
}
