package com.elnodor.android.mapbook.pojos.v3.fha

import com.elnodor.android.mapbook.pojos.v3.BBox

/**
 * FhaPayload compares type against "preview" and "full-size".
 */
open class FhaPayloadMeta {

    var bbox: BBox? = null
    var type: String? = null
    var dimensions: Dimens? = null

}
