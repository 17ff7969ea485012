/*
 * Per-nutrient soil summary: average, minimum and maximum readings with units, plus a legend of
 * colored value ranges.
 */
package com.elnodor.android.mapbook.pojos.v3.soil

import com.elnodor.android.mapbook.pojos.v3.FloatUnitValue

class SoilMeasurements {
  var nutrient: String? = null
  var avg: FloatUnitValue? = null
  var min: FloatUnitValue? = null
  var max: FloatUnitValue? = null
  var legend: List<SoilLegendItem>? = null
  var metadataTag: String? = null
  var source: String? = null
}
