/*
 * Body of the PUT that saves a harvest group for one field: season, harvest job id, crop id, and a
 * list of SliceAttributeRQ entries under data. The data list starts empty, so entries can be
 * appended with addDataItem on a fresh instance.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaveHarvestGroupRQ implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sent as a plain string, whereas HarvestSlice carries its season as a CountrySeason object.
     */
    @SerializedName("season")
    private String season = null;

    @SerializedName("harvestJobId")
    private String harvestJobId = null;

    @SerializedName("cropId")
    private String cropId = null;

    /**
     * data and setData store the given list without copying, so addDataItem then appends to the
     * caller's list. A null list makes addDataItem throw NullPointerException.
     */
    @SerializedName("data")
    private List<SliceAttributeRQ> data = new ArrayList<>();

    public SaveHarvestGroupRQ season(String season) {
        this.season = season;
        return this;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public SaveHarvestGroupRQ harvestJobId(String harvestJobId) {
        this.harvestJobId = harvestJobId;
        return this;
    }

    public String getHarvestJobId() {
        return harvestJobId;
    }

    public void setHarvestJobId(String harvestJobId) {
        this.harvestJobId = harvestJobId;
    }

    public SaveHarvestGroupRQ cropId(String cropId) {
        this.cropId = cropId;
        return this;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public SaveHarvestGroupRQ data(List<SliceAttributeRQ> data) {
        this.data = data;
        return this;
    }

    public SaveHarvestGroupRQ addDataItem(SliceAttributeRQ dataItem) {
        this.data.add(dataItem);
        return this;
    }

    public List<SliceAttributeRQ> getData() {
        return data;
    }

    public void setData(List<SliceAttributeRQ> data) {
        this.data = data;
    }

}
