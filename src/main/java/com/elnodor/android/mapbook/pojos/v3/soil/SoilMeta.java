/*
 * Metadata for one soil sampling event: its date and its SoilDepth intervals. This is the meta
 * type of SoilMosaicResponse.
 */
package com.elnodor.android.mapbook.pojos.v3.soil;

import java.util.Date;
import java.util.List;

public class SoilMeta {
    private Date samplingEventDate;
    private List<SoilDepth> depths;

    public Date getSamplingEventDate() {
        return samplingEventDate;
    }

    public void setSamplingEventDate(Date samplingEventDate) {
        this.samplingEventDate = samplingEventDate;
    }

    public List<SoilDepth> getDepths() {
        return depths;
    }

    public void setDepths(List<SoilDepth> depths) {
        this.depths = depths;
    }
}
