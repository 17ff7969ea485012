/*
 * Immutable holder for a user's email, names, ids and email verification status.
 */
package com.elnodor.android.auth.pojos

data class AuthUser(
    val email: String,
    val lastName: String,
    val firstName: String,
    val id: Long,
    val emailVerificationStatus: String,
    val uuid:String
)
