/*
 * Legend entry pairing a low and high value range with colors. On the first read, each color
 * getter adds a missing "#" and stores the result, so later reads return the corrected value.
 */
package com.elnodor.android.mapbook.pojos.v3.soil

import android.text.TextUtils

class SoilLegendItem {

  var lowColor: String? = null
    get() {
      // Null or empty values pass through unchanged.
      if (TextUtils.isEmpty(field))
        return field
      return if (!isColorString(field)) {
        field = enforceColorString(field)
        field
      } else {
        field
      }
    }

  var highColor: String? = null
    get() {
      if (TextUtils.isEmpty(field))
        return field
      return if (!isColorString(field)) {
        field = enforceColorString(field)
        field
      } else {
        field
      }
    }
  var low: Float = Float.NaN
  var high: Float = Float.NaN

  private fun isColorString(color: String?): Boolean {
    // A "#" anywhere counts, so "ff#00" is left as is.
    return color != null && color.contains("#")
  }

  private fun enforceColorString(color: String?): String? {
    return if (!TextUtils.isEmpty(color) && !isColorString(color)) {
      "#$color"
    } else {
      color
    }
  }

}
