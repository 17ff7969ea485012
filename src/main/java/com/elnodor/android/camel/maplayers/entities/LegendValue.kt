/*
 * Holds one map legend entry: an optional label, number, unit and color string.
 */
package com.elnodor.android.camel.maplayers.entities

data class LegendValue(val stringValue: String?, val value: Float?, val unit: String?, val color: String?)
