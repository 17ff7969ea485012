/*
 * Builds the request body that saves a user's crop adjustments. The ten-argument constructor wraps
 * nominal weight, nominal moisture and shrink factor in their own SaveAttribute, each with a value
 * and an update time. It attaches to a SaveAttributes only those whose status is "sync", and
 * stamps the source as "user". The no-argument constructor leaves every field null until setters
 * or Gson fill it.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SaveCropAdjustments {
    @SerializedName("cropId")
    private String cropId;

    @SerializedName("source")
    private String source;

    @SerializedName("attributes")
    private SaveAttributes attributes;

    public SaveCropAdjustments() {
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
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
     * Each attribute object is built even when its status is not "sync", and is then dropped. A
     * null status simply fails the match because equals is called on the literal. The match is
     * case-sensitive, so "SYNC" leaves that attribute unset. Example: statuses "sync", null,
     * "sync" give attributes with nominal weight and shrink factor set and nominal moisture unset.
     */
    public SaveCropAdjustments(String cropId, double nominalWeight, Date updatedAtNominalWeight, String nominalWeightSyncStatus,
                               double nominalMoisture, Date updatedAtNominalMoisture, String nominalMoistureSyncStatus,
                               double shrinkFactor, Date updatedAtShrinkFactor, String shrinkFactorSyncStatus) {

        SaveAttribute nominalWeightAttribute = new SaveAttribute();
        nominalWeightAttribute.setAbsolute(nominalWeight);
        nominalWeightAttribute.setUpdatedAt(updatedAtNominalWeight);

        SaveAttribute nominalMoistureAttribute = new SaveAttribute();
        nominalMoistureAttribute.setAbsolute(nominalMoisture);
        nominalMoistureAttribute.setUpdatedAt(updatedAtNominalMoisture);

        SaveAttribute shrinkFactorAttribute = new SaveAttribute();
        shrinkFactorAttribute.setAbsolute(shrinkFactor);
        shrinkFactorAttribute.setUpdatedAt(updatedAtShrinkFactor);

        // Only attributes marked for sync are sent
        SaveAttributes attributes = new SaveAttributes();
        if ("sync".equals(nominalWeightSyncStatus)) {
            attributes.setNominalWeight(nominalWeightAttribute);
        }
        if ("sync".equals(nominalMoistureSyncStatus)) {
            attributes.setNominalMoisture(nominalMoistureAttribute);
        }
        if ("sync".equals(shrinkFactorSyncStatus)) {
            attributes.setShrinkFactor(shrinkFactorAttribute);
        }

        this.cropId = cropId;
        this.attributes = attributes;
        // Source is fixed here whatever the arguments; only setSource can change it afterwards.
        this.source = "user";
    }
}
