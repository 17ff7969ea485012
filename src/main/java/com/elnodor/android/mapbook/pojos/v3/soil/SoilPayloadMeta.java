/*
 * Extends FhaPayloadMeta with a metadataTag string that has a getter but no setter here.
 */
package com.elnodor.android.mapbook.pojos.v3.soil;

import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayloadMeta;

public class SoilPayloadMeta extends FhaPayloadMeta {
    private String metadataTag;

    public String getMetadataTag() {
        return metadataTag;
    }
}
