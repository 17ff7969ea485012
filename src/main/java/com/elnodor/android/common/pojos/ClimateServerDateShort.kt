package com.elnodor.android.common.pojos

import java.util.Date

/**
 * A day as the server writes it in query strings: UTC, "yyyy-MM-dd".
 */
class ClimateServerDateShort(deviceDate: Date) : ClimateServerDate(deviceDate) {

    constructor(millis: Long) : this(Date(millis))

    override val pattern: String
        get() = "yyyy-MM-dd"
}
