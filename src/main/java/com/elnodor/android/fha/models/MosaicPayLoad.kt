/*
 * One payload entry: a uri plus metadata describing its type.
 */
package com.elnodor.android.fha.models

data class MosaicPayLoad(
    val uri:String,
    val meta: MosaicPayLoadMeta
)
