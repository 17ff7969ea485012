/*
 * Carries a user's account record: contact, address, roles, terms acceptance time and nested
 * preferences.
 */
package com.elnodor.growers.android.models

import java.util.Date

/**
 * Only the four Int and Boolean fields have defaults, zero or false; every nullable field has no
 * default and must still be passed explicitly.
 */
data class UserDetailsResponse(
    val tosAcceptedAt: Date?,
    val email: String?,
    val firstViews: Int = 0,
    val phone: String?,
    val roles: List<String>?,
    val city: String?,
    val firstName: String?,
    val source: String?,
    val address1: String?,
    val isMailchimp: Boolean = false,
    val address2: String?,
    val zip: String?,
    val id: Int = 0,
    val firstAdministrativeDivisionCode: String?,
    val lastName: String?,
    val isEnabled: Boolean = false,
    val countryCode: String?,
    val preferences: UserPreferences?)
