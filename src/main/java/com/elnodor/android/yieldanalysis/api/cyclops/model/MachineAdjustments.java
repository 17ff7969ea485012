/*
 * Machine-level adjustment record for one machine within an operation, field, season and crop.
 * Gson fills the five payload fields; operationId and key are set on the client when
 * OperationAdjustments.onPostDeserialize calls setOperationId. That setter hashes all five
 * identifiers together, so fieldId, season, cropId and machineId must already be set, and the key
 * changes whenever setOperationId runs again after any of them changes.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.elnodor.android.common.pojos.ModifiablePojo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import okio.ByteString;

public class MachineAdjustments extends ModifiablePojo implements Serializable {
    public static final String TABLE_NAME = "MachineAdjustments";
    private static final long serialVersionUID = 1L;

    /**
     * Derived by setOperationId from the five identifiers; setKey overwrites it until the next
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

    @SerializedName("machineId")
    private String machineId = null;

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
     * Machine ID.
     *
     * @return machineId
     **/
    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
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
     * Example: "op1", "f1", "spring", "corn" and "m1" concatenate to "op1f1springcornm1", whose
     * MD5 is stored as 32 lowercase hex characters. The parts are joined without a separator, so
     * different splits of the same text give the same key.
     */
    public void setOperationId(String operationId) {
        this.operationId = operationId;
        String compositeKey = operationId+fieldId+season+cropId+machineId;
        key = ByteString.of(compositeKey.getBytes()).md5().hex();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
