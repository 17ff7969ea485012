/*
 * Field-level adjustment record for one field and season, read from the adjustments service. Gson
 * fills cropId, lastSyncedAt, fieldId, season and attributes; operationId and key are set on the
 * client when OperationAdjustments.onPostDeserialize calls setOperationId. That setter derives key
 * from fieldId and season only, so fieldId and season must be set before it runs, and records for
 * the same field and season get equal keys whatever their operation or crop.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.elnodor.android.common.pojos.ModifiablePojo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import okio.ByteString;

public class FieldAdjustments extends ModifiablePojo implements Serializable {

    public static final String TABLE_NAME = "FieldAdjustments";

    private static final long serialVersionUID = 1L;

    /**
     * Unit labels returned by the static getters: wet weight in kilograms and harvested area in
     * hectares.
     */
    private static String WET_WEIGHT_UNITS = "kilograms";
    private static String HARVESTED_AREA_UNITS = "ha";

    /**
     * Derived by setOperationId from fieldId and season; setKey overwrites it until the next
     * setOperationId call.
     */
    @Expose(serialize = false, deserialize = false)
    private String key;

    @Expose(serialize = false, deserialize = false)
    private String operationId;

    @SerializedName("cropId")
    private String cropId = null;

    @SerializedName("lastSyncedAt")
    private Date lastSyncedAt = null;

    @SerializedName("fieldId")
    private String fieldId = null;

    @SerializedName("season")
    private String season = null;

    @SerializedName("attributes")
    private Attributes attributes = null;


    /**
     * Climate Crop ID
     *
     * @return cropId
     **/
    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    /**
     * Time of last sync.
     *
     * @return lastSyncedAt
     **/
    public Date getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(Date lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }

    /**
     * Climate Field ID.
     *
     * @return fieldId
     **/
    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    /**
     * Get season
     *
     * @return season
     **/
    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    /**
     * Get attributes
     *
     * @return attributes
     **/
    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getOperationId() {
        return operationId;
    }

    /**
     * Example: fieldId "f1" and season "spring" give the MD5 hex of "f1spring". The operationId
     * passed here is stored but does not affect the key; a null fieldId or season becomes the text
     * null in the hashed string.
     */
    public void setOperationId(String operationId) {
        this.operationId = operationId;
        String compositeKey = fieldId + season;
        key = ByteString.of(compositeKey.getBytes()).md5().hex();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static String getHarvestedAreaUnits() {
        return HARVESTED_AREA_UNITS;
    }

    public static String getWetWeightUnits() {
        return WET_WEIGHT_UNITS;
    }

}
