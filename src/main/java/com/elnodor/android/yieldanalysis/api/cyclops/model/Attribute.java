package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * One adjustable value as the server sends it, with an absolute figure and a multiplier. Either
 * may be null when the response leaves it out.
 */
public class Attribute implements Serializable{

    /**
     * Kept at 1 so instances serialized before a field change still deserialize. Java ignores
     * fields it no longer knows and gives new fields their default values.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("absolute")
    private Double absolute = null;

    @SerializedName("multiplier")
    private Double multiplier = null;

    @SerializedName("source")
    private String source = null;

    /**
     * When read through HarvestAdjustmentsService, dates are parsed with the
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ pattern.
     */
    @SerializedName("lastSyncedAt")
    private Date lastSyncedAt = null;

    @SerializedName("updatedAt")
    private Date updatedAt = null;

    @SerializedName("editedBy")
    private String editedBy = null;

  /**
   * Absolute value.
   *
   * @return absolute
  **/
  public Double getAbsolute() {
    return absolute;
  }

  public void setAbsolute(Double absolute) {
    this.absolute = absolute;
  }

   /**
   * Get multiplier
   *
   * @return multiplier
  **/
  public Double getMultiplier() {
    return multiplier;
  }

  public void setMultiplier(Double multiplier) {
    this.multiplier = multiplier;
  }

   /**
   * Origin of the value.
   *
   * @return source
  **/
  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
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
   * Time of last value edit.
   *
   * @return updatedAt
  **/
  public Date getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

   /**
   * User who last edited the value.
   *
   * @return editedBy
  **/
  public String getEditedBy() {
    return editedBy;
  }

  public void setEditedBy(String editedBy) {
    this.editedBy = editedBy;
  }


}
