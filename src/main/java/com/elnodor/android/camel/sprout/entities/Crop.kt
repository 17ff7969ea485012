/*
 * Room entity stored in table Crop, keyed by a string id, with timestamps kept as strings.
 */
package com.elnodor.android.camel.sprout.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Crop(
    @PrimaryKey
    val id: String,
    val name: String,
    val createdAt: String,
    val updatedAt: String,
    val itemStatus: String,
    val dataLegitimacy: String
)
