/*
 * DecimalFormat that rounds half up, and setFractionDigits pins the fraction digits to one count,
 * so with 1 digit 2.25 becomes 2.3.
 */
package com.elnodor.android.camel.uom.formatting

import java.math.RoundingMode
import java.text.DecimalFormat

class ClimateDecimalFormat : DecimalFormat() {

    fun setFractionDigits(newValue: Int) {
        minimumFractionDigits = newValue
        maximumFractionDigits = newValue
    }

    init {
        roundingMode = RoundingMode.HALF_UP
    }
}
