package com.elnodor.android.common.pojos

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A moment as the server writes it: UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". Retrofit sends it in
 * query strings through toString.
 */
open class ClimateServerDate(val deviceDate: Date) {

    constructor(millis: Long) : this(Date(millis))

    protected open val pattern: String
        get() = PATTERN

    override fun toString(): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(deviceDate)

    override fun equals(other: Any?): Boolean =
        other is ClimateServerDate && other.javaClass == javaClass && other.deviceDate == deviceDate

    override fun hashCode(): Int = deviceDate.hashCode()

    companion object {
        const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
