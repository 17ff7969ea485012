/*
 * GenericPayload specialised to SoilPayloadMeta, with no members of its own.
 */
package com.elnodor.android.mapbook.pojos.v3.soil;

import com.elnodor.android.mapbook.pojos.v3.fha.GenericPayload;

public class SoilPayload extends GenericPayload<SoilPayloadMeta> {}
