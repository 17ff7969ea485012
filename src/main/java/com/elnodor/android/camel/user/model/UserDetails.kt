/*
 * Holds a user's account, contact, address and settings data as one immutable value, with every
 * property nullable so any may be absent.
 */
package com.elnodor.android.camel.user.model

import java.util.Date

/**
 * Equality, hashing and copy compare all eighteen properties.
 */
data class UserDetails(
    val id: Int?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val enabled: Boolean?,
    val countryCode: String?,
    val tosAcceptedAt: Date?,
    val firstViews: Int?,
    val roles: List<String>?,
    val source: String?,
    val mailchimp:Boolean?,
    val phone: String?,
    val city: String?,
    val address1: String?,
    val address2: String?,
    val zip: String?,
    val firstAdministrativeDivisionCode: String?,
    val preferences: UserPreferences?
)
