/*
 * An area's numeric quantity, its display unit and preformatted text.
 */
package com.elnodor.android.mapbook.layers.pojos.ssurgo

data class Area(val displayUnit: String, val quantity: Double, val parsedArea:String)
