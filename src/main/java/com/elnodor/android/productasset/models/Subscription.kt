/*
 * Immutable subscription record whose two expiration dates are kept as plain strings, not parsed
 * dates.
 */
package com.elnodor.android.productasset.models

data class Subscription (
    val userId: String,
    val productName: String,
    val entityType: String,
    val isTrial: Boolean,
    val earliestExpirationDate: String,
    val latestExpirationDate: String,
    val isActive: Boolean
)
