package com.elnodor.android.camel.auth

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * database related model
 */
@Entity(tableName = "auth")
data class Auth(
        @PrimaryKey
        val username: String,
        val accessToken: String?,
        val tokenType: String?,
        val refreshToken: String?,
        val expiresIn: String?,
        val scope: String?,
        @Embedded
        val user: AuthUser)
