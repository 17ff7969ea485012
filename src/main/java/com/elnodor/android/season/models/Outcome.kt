/*
 * Mutable data class of nullable season fields, with ordinalPosition defaulting to 0.
 */
package com.elnodor.android.season.models

data class Outcome (
    var season: String? = null,
    var year: String? = null,
    var regionCode: String? = null,
    var ordinalPosition: Int = 0,
    var seasonTypeCode: String? = null
)
