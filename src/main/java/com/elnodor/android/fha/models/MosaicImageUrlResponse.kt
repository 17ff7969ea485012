/*
 * Response wrapper holding the list of mosaics returned under data.
 */
package com.elnodor.android.fha.models

data class MosaicImageUrlResponse(
        val data: List<Mosaic>
)
