package com.elnodor.android.seedproduct.pojos.v3

/**
 * Identity of a canonical crop: its legacy id, uuid and code.
 */
data class CanonicalCropIdentity(
    val legacyId: Int,
    val uuid: String,
    val code: String
)
