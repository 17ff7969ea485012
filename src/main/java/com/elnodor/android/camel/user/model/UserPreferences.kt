/*
 * Groups a user's language, currency, timezone and measurement settings; every value may be null.
 */
package com.elnodor.android.camel.user.model

data class UserPreferences(
    val language: String?,
    val currency: String?,
    val timezone: String?,
    val unitsOfMeasureTemplateName: String?,
    val unitsOfMeasure: UnitsOfMeasure?
)
