/*
 * Immutable wrapper carrying one email address as its only field.
 */
package com.elnodor.android.auth.pojos

data class EmailVerificationBody(
    val email: String
)
