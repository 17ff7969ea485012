/*
 * Mutable holder of a merged field's ids, names and crop details; every property is nullable,
 * defaults to null and can be reassigned.
 */
package com.elnodor.android.mergedfield.models

data class MergedFieldList(
        var id: String? = null,
        var uuid: String? = null,
        var fieldName: String? = null,
        var productId: String? = null,
        var farmName: String? = null,
        var growerName: String? = null,
        var cropName: String? = null,
        var cropCode: String? = null,
        var operationName: String? = null)
