/*
 * Room entity for the user table that is also embedded in Auth and read from JSON, where lastname,
 * firstname and tosacceptedat map to camel-case properties.
 */
package com.elnodor.android.camel.auth

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "user")
data class AuthUser(
        val email: String?,
        @Json(name = "lastname") var lastName: String?,
        @Json(name = "tosacceptedat") val tosAcceptedAt: String?,
        @Json(name = "firstname") var firstName: String?,
        @PrimaryKey
        val id: Long?,
        val emailVerificationStatus: String?,
        val uuid: String?)
