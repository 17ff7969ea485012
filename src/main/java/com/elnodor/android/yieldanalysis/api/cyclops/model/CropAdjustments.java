/*
 * Crop-level adjustment record read from the adjustments service. Gson fills cropId, lastSyncedAt
 * and attributes from the payload; operationId and key are set on the client, because after
 * parsing OperationAdjustments.onPostDeserialize passes its own operationId to setOperationId.
 * That setter also derives key as the MD5 hex of operationId followed by cropId, so cropId must be
 * set first; otherwise Java string concatenation puts the text null in its place.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.elnodor.android.common.pojos.ModifiablePojo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import okio.ByteString;

public class CropAdjustments extends ModifiablePojo implements Serializable{

    public static final String TABLE_NAME = "CropAdjustments";
    private static final long serialVersionUID = 1L;
    /**
     * The weight unit is pounds, while average yield is in kilograms per hectare, so callers
     * mixing the two must convert explicitly.
     */
    private static final String nominalWeightUnit = "pounds";
    private static final String averageYieldUnit = "kg/ha";

    /**
     * Derived by setOperationId; setKey can overwrite it, and a later setOperationId call replaces
     * it again.
     */
    @Expose(serialize = false, deserialize = false)
    private String key;

    @Expose(serialize = false, deserialize = false)
    private String operationId;

    @SerializedName("cropId")
    private String cropId = null;

    @SerializedName("lastSyncedAt")
    private Date lastSyncedAt = null;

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Get operationId
     *
     * @return operationId
     **/
    public String getOperationId() {
        return operationId;
    }

    /**
     * Example: operationId "op1" and cropId "corn" give the MD5 of the bytes of "op1corn",
     * rendered as 32 lowercase hex characters. getBytes uses the platform default charset, which
     * is UTF-8 on Android.
     */
    public void setOperationId(String operationId) {
        this.operationId = operationId;
        String compositeKey = operationId + cropId;
        key = ByteString.of(compositeKey.getBytes()).md5().hex();

    }

    public static String getNominalWeightUnit() {
        return nominalWeightUnit;
    }

    public static String getAverageYieldUnit() {
        return averageYieldUnit;
    }
}
