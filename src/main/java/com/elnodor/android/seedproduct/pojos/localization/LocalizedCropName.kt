package com.elnodor.android.seedproduct.pojos.localization

import java.io.Serializable

/**
 * Localized name of a crop, identified by its uuid, legacy id and code.
 */
data class LocalizedCropName(
    val uuid: String,
    val legacyId: Long = 0,
    val code: String? = null,
    val name: String? = null
) : Serializable
