/*
 * Holds a nullable farm id, permission and owner id with an EvaField list.
 */
package com.elnodor.android.eva.models

data class Farm(
    var id: String?,
    var permission: String?,
    var farmOwnerUserId: String?,
    var fields: List<EvaField>?,
)
