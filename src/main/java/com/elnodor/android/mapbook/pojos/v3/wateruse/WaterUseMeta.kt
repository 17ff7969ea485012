/*
 * Groups a source, a list of WaterLegend entries and an average crop water use value; every field
 * defaults to null, so the no-argument instance is valid.
 */
package com.elnodor.android.mapbook.pojos.v3.wateruse

import com.elnodor.android.mapbook.pojos.v3.DoubleUnitValue

data class WaterUseMeta(
    var source: String? = null,
    var legend: List<WaterLegend>? = null,
    var avgCropWaterUse: DoubleUnitValue? = null
)
