/*
 * Carries the display values of one activity, with every field except dt typed as nullable text.
 */
package com.elnodor.android.activities

/**
 * Being a data class, it gets value equality, hashCode and copy over all sixteen properties.
 */
data class ActivitiesDisplayData(
    val type: String?,
    val operationOwnerId: String?,
    val fieldUuid: String?,
    val fieldName: String?,
    val fieldArea: String?,
    val fieldAreaUnits: String?,
    val fieldBoundary: String?,
    val area: String?,
    val dt: Long,
    val _id: String?,
    val comments: String?,
    val scoutingLocation: String?,
    val color: String?,
    val title: String?,
    val dirtyFlag: String?,
    val deleted: String?
)
