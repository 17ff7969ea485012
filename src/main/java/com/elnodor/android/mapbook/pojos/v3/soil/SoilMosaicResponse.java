/*
 * Binds MosaicResponse to SoilMeta metadata and SoilPayload payloads.
 */
package com.elnodor.android.mapbook.pojos.v3.soil;

import com.elnodor.android.mapbook.pojos.v3.MosaicResponse;

public class SoilMosaicResponse extends MosaicResponse<SoilMeta, SoilPayload> {}
