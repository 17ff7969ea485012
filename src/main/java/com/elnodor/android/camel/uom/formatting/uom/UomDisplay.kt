package com.elnodor.android.camel.uom.formatting.uom

/**
 * Holder used to store items that UOM can give the caller
 * unit should be the label displayed in the view : %s ac (the %s thing here)
 * precision - the number of digit to display through to controller logic
 */
data class UomDisplay(var unit: String = "", var precision: Int = 0)
