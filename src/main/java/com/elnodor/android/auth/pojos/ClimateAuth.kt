/*
 * Room entity for the auth table whose defaults make ClimateAuth() an empty record on row 1 with
 * isEncrypted false.
 */
package com.elnodor.android.auth.pojos

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "auth")
data class ClimateAuth(
    @PrimaryKey @NonNull val roomId: Int = 1,
    val isEncrypted: Boolean = false,
    val accessToken: String? = null,
    val tokenType: String? = null,
    val refreshToken: String? = null,
    val expiresIn: String? = null,
    val scope: String? = null,
    val user: ClimateAuthUser? = null
)
