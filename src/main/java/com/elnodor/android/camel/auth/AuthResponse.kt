/*
 * Moshi model of the login response that maps snake_case JSON keys to properties. isEncrypted
 * defaults to false and user is required.
 */
package com.elnodor.android.camel.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @field:Json(name = "is_encrypted") val isEncrypted: Boolean = false,
    @field:Json(name = "access_token") val accessToken: String?,
    @field:Json(name = "token_type") val tokenType: String?,
    @field:Json(name = "refresh_token")  val refreshToken: String?,
    @field:Json(name = "expires_in") val expiresIn: String?,
    val scope: String?,
    val user: AuthUser
)
