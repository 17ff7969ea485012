/*
 * Wraps a list of field ID strings in a Serializable data class.
 */
package com.elnodor.android.planting.v3.apis

import java.io.Serializable

data class FieldsPostBody(
    val fieldIds: List<String>
) : Serializable
