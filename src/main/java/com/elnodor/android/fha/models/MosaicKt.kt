/*
 * Returns the uri of the first full-size payload entry; a null or unmatched list gives null.
 */
@file:JvmName("MosaicKt")

package com.elnodor.android.fha.models

fun getImageUrl(payload: List<MosaicPayLoad>?): String? {
        return payload?.find{ it?.meta?.isFullSize == true }?.uri;
}
