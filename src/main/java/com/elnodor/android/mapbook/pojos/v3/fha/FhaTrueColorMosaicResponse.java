/*
 * Binds MosaicResponse to FhaTrueColorMeta metadata and FhaPayload payloads, adding nothing.
 */
package com.elnodor.android.mapbook.pojos.v3.fha;

import com.elnodor.android.mapbook.pojos.v3.MosaicResponse;

public class FhaTrueColorMosaicResponse extends
        MosaicResponse<FhaTrueColorMeta, FhaPayload> {}
