/*
 * Contract shared by every logger here: a settable minimum level and, for each of six levels, one
 * overload taking any object as tag and one taking a String, with the throwable defaulting to
 * null.
 */
package com.elnodor.android.camel.log

interface Logger {
    var logLevel: Int

    fun v(tag: Any, message: String, e: Throwable? = null)
    fun v(tag: String, message: String, e: Throwable? = null)

    fun d(tag: Any, message: String, e: Throwable? = null)
    fun d(tag: String, message: String, e: Throwable? = null)

    fun i(tag: Any, message: String, e: Throwable? = null)
    fun i(tag: String, message: String, e: Throwable? = null)

    fun w(tag: Any, message: String, e: Throwable? = null)
    fun w(tag: String, message: String, e: Throwable? = null)

    fun e(tag: Any, message: String, e: Throwable? = null)
    fun e(tag: String, message: String, e: Throwable? = null)

    fun wtf(tag: Any, message: String, e: Throwable? = null)
    fun wtf(tag: String, message: String, e: Throwable? = null)
}
