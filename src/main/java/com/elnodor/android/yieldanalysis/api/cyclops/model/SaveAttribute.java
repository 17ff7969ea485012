/*
 * Write-side value for one adjustment slot, carrying only the absolute value, the multiplier and
 * the edit time, without the source, sync time or editor that Attribute carries on reads. It does
 * not implement Serializable.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SaveAttribute {

    @SerializedName("absolute")
    private Double absolute = null;

    @SerializedName("multiplier")
    private Double multiplier = null;

    /**
     * Serialized with the service date pattern, with milliseconds and a zone offset.
     */
    @SerializedName("updatedAt")
    private Date updatedAt = null;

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
}
