/*
 * Builds the request body that saves a user's field adjustments for one crop and season. The long
 * constructor wraps area, moisture ratio and wet mass in their own SaveAttribute, each holding an
 * absolute value, a multiplier and an update time. It keeps only those whose status equals "sync"
 * and fixes the source to "user". The empty constructor leaves everything null.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SaveFieldAdjustments {
    @SerializedName("cropId")
    private String cropId;
    @SerializedName("season")
    private String season;
    @SerializedName("source")
    private String source;
    @SerializedName("attributes")
    private SaveAttributes attributes;

    public SaveFieldAdjustments() {
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public SaveAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(SaveAttributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Season comes before cropId in the argument list. Each value, multiplier and date triple
     * belongs to the status that follows it, and a multiplier of 0.0 is stored as given.
     */
    public SaveFieldAdjustments(String season, String cropId,
                                double area ,double areaMultiplier,
                                Date areaUpdatedAt, String areaSyncStatus,
                                double moistureRatio ,double moistureRatioMultiplier,
                                Date moistureRatioUpdatedAt, String moistureRatioSyncStatus,
                                double wetMass, double wetMassMultiplier,
                                Date wetMassUpdatedAt, String wetMassSyncStatus) {

        SaveAttribute areaAttr = new SaveAttribute();
        areaAttr.setAbsolute(area);
        areaAttr.setMultiplier(areaMultiplier);
        areaAttr.setUpdatedAt(areaUpdatedAt);

        SaveAttribute moistureRatioAttr = new SaveAttribute();
        moistureRatioAttr.setAbsolute(moistureRatio);
        moistureRatioAttr.setMultiplier(moistureRatioMultiplier);
        moistureRatioAttr.setUpdatedAt(moistureRatioUpdatedAt);

        SaveAttribute wetMassAttr = new SaveAttribute();
        wetMassAttr.setAbsolute(wetMass);
        wetMassAttr.setMultiplier(wetMassMultiplier);
        wetMassAttr.setUpdatedAt(wetMassUpdatedAt);

        // Only attributes marked for sync are sent
        SaveAttributes attributes = new SaveAttributes();
        // A null status does not match, so an attribute whose status is missing, or anything other
        // than the exact lowercase "sync", stays unset. Example: area "sync", moisture ratio
        // "pending" and wet mass "sync" attach area and wet mass only.
        if ("sync".equals(areaSyncStatus)) {
            attributes.setArea(areaAttr);
        }
        if ("sync".equals(moistureRatioSyncStatus)) {
            attributes.setMoistureRatio(moistureRatioAttr);
        }
        if ("sync".equals(wetMassSyncStatus)) {
            attributes.setWetMass(wetMassAttr);
        }

        this.cropId = cropId;
        this.season = season;
        this.attributes = attributes;
        this.source = "user";
    }
}
