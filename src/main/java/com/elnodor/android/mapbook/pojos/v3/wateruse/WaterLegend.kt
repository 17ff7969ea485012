/*
 * Pairs a color string with a DoubleUnitValue as one legend entry, and both may be null.
 */
package com.elnodor.android.mapbook.pojos.v3.wateruse

import com.elnodor.android.mapbook.pojos.v3.DoubleUnitValue

data class WaterLegend(
    var color: String? = null,
    var value: DoubleUnitValue? = null
)
