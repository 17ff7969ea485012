/*
 * Payload type, with isFullSize true when type equals full-size, ignoring case.
 */
package com.elnodor.android.fha.models

data class MosaicPayLoadMeta(
    val type: String
){
    val isFullSize: Boolean
        get() = "full-size".equals(type, true)
}
