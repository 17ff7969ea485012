/*
 * Holds four nullable lists of Operation, split by ownership and sharing level.
 */
package com.elnodor.android.eva.models

data class EvaResponse(
    var owned: List<Operation>?,
    var operationLevelSharing: List<Operation>?,
    var farmLevelSharing: List<Operation>?,
    var fieldLevelSharing: List<Operation>?
)
