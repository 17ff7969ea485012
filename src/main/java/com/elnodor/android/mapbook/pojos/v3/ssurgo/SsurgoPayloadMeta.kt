/*
 * Holds the optional BBox that SsurgoPayload exposes as its meta; it stays null until assigned.
 */
package com.elnodor.android.mapbook.pojos.v3.ssurgo

import com.elnodor.android.mapbook.pojos.v3.BBox

data class SsurgoPayloadMeta(
    var bbox: BBox? = null
)
