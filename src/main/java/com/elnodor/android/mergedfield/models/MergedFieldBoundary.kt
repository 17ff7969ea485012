package com.elnodor.android.mergedfield.models

import com.elnodor.android.homestead.models.Boundary

/**
 * A denormalized representation of a field's base data i.e. Homestead data
 */
data class MergedFieldBoundary(
        val id: String,
        val uuid: String,
        val boundary: Boundary?,
        val name: String,
        val operationOwnerId: String
)
