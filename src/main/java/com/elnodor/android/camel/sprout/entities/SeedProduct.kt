/*
 * Room entity read in pages by SeedProductDao; cropId and brandId are plain strings, with no
 * declared foreign keys.
 */
package com.elnodor.android.camel.sprout.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SeedProduct (
    @PrimaryKey
    val id: String,
    val name: String,
    val cropId: String,
    val brandId: String?,
    val createdAt: String,
    val updatedAt: String,
    val tenantId: String,
    val relativeMaturity: Float?,
    val relativeMaturityMethod: String?,
    val itemStatus: String,
    val dataLegitimacy: String
)
