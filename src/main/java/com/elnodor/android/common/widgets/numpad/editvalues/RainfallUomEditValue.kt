/*
 * Gives a numpad a rainfall amount formatted through LengthFormat, along with the precision and
 * unit label of the rainfall unit chosen in Uom. The init block reads that unit setting once, so
 * precision and units reflect the setting at construction time.
 */
package com.elnodor.android.common.widgets.numpad.editvalues

import android.content.Context

import com.elnodor.android.camel.uom.formatting.DisplayUnit
import com.elnodor.android.camel.uom.formatting.LengthFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

class RainfallUomEditValue(
  val context: Context,
  private val rainfallValue: Double,
  private val rainfallUnits: String?
) : BaseNumpadEditValue() {
  private val localeDisplay: UomDisplay
  private val localeDisplayUnit: DisplayUnit

  init {
    localeDisplay = Uom.getInstance().getUnits(Uom.Item.RAINFALL)
    localeDisplayUnit = LengthFormat.getDisplay(localeDisplay.unit)
  }

  override fun getOriginalValueFormatted(): String {
    return LengthFormat.formatQuantity(context, rainfallValue, rainfallUnits, Uom.Item.RAINFALL)
  }

  override fun getEditValueFormatted(): String {
    // Returns the same text as the original value, because rainfallValue is never changed here.
    return LengthFormat.formatQuantity(context, rainfallValue, rainfallUnits, Uom.Item.RAINFALL)
  }

  override fun getPrecision(): Int = localeDisplay.precision
  override fun getUnits(): String = localeDisplayUnit.getUnits(context)

}
