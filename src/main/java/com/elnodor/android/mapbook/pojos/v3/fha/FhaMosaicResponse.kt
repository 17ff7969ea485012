/*
 * Specializes MosaicResponse with FhaRankAndAbsMeta metadata and FhaPayload entries.
 */
package com.elnodor.android.mapbook.pojos.v3.fha

import com.elnodor.android.mapbook.pojos.v3.MosaicResponse

class FhaMosaicResponse : MosaicResponse<FhaRankAndAbsMeta, FhaPayload>()
