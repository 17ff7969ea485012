/*
 * Nests a nullable Farm list with nullable id, owner, name and permission strings.
 */
package com.elnodor.android.eva.models

data class Operation(
    var operationId: String?,
    var farms: List<Farm>?,
    var operationOwnerId: String?,
    var operationName: String?,
    var permission: String?,
)
