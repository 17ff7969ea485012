/*
 * Common contract for crash backends: record exceptions, breadcrumb logs, the user id and custom
 * key-value attributes.
 */
package com.elnodor.android.common.crashreporter

interface CrashReporter {
    fun recordException(throwable: Throwable)
    fun log(message: String)
    fun setUserId(id: String)
    fun setKey(key: String, value: Any?)
}
