/*
 * Groups a user's locale and units-of-measure settings, each field nullable.
 */
package com.elnodor.growers.android.models

data class UserPreferences(
    val language: String?,
    val currency: String?,
    val timezone: String?,
    val unitsOfMeasureTemplateName: String?,
    val unitsOfMeasure: UnitsOfMeasure?)
