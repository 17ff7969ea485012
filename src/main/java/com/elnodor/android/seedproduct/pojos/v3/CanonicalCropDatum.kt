/*
 * Holds one canonical crop record as an immutable data class, plus string constants naming a table
 * and its columns.
 */
package com.elnodor.android.seedproduct.pojos.v3

import com.elnodor.android.common.pojos.ModifiablePojo

import java.util.Date

/**
 * Only uuid lacks a default, so every instance must be given one; code and uuid override
 * ModifiablePojo members.
 */
data class CanonicalCropDatum(
    val name: String? = null,

    val updatedAt: Date? = null,

    val nominalWeight: UnitQuantity? = null,

    val nominalMoisture: UnitQuantity? = null,

    val shrinkFactor: Double = 0.0,

    val isDeleted: Boolean = false,

    val legacyId: Int = 0,

    val source: Source? = null,

    val productType: String? = null,

    override val code: String? = null,

    override val uuid: String,

    val translations: NameTranslations? = null
) : ModifiablePojo() {

    companion object {
        const val COL_UUID = "uuid"
        const val COL_CANONICAL_CROP_NAME = "name"
        const val COL_CANONICAL_CROP_CODE = "code"
        const val COL_CANONICAL_PRODUCT_TYPE = "productType"
        /**
         * Unlike the other column constants, this value is not just the property name: it adds a
         * "_q" suffix.
         */
        const val COL_CROP_NOMINAL_WEIGHT_Q = "nominalWeight_q"
        const val COL_CANONICAL_CROP_LEGACY_ID = "legacyId"
        const val TABLE_NAME = "CanonicalCropDatum"
    }
}
