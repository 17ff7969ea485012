/*
 * Write-side set of the seven adjustment slots, using the same JSON keys as Attributes but holding
 * SaveAttribute values, so each slot carries only an absolute value, a multiplier and an edit
 * time. Every slot starts null and is filled only through its setter, so a caller sets just the
 * values it changes. Unlike Attributes it does not implement Serializable.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

public class SaveAttributes {
    /**
     * Each key matches the slot of the same name in Attributes, so a value read from one slot is
     * written back under the same name.
     */
    @SerializedName("nominalWeight")
    private SaveAttribute nominalWeight = null;

    @SerializedName("nominalMoisture")
    private SaveAttribute nominalMoisture = null;

    @SerializedName("shrinkFactor")
    private SaveAttribute shrinkFactor = null;

    @SerializedName("wetMass")
    private SaveAttribute wetMass = null;

    @SerializedName("area")
    private SaveAttribute area = null;

    @SerializedName("trueup")
    private SaveAttribute trueup = null;

    @SerializedName("moistureRatio")
    private SaveAttribute moistureRatio = null;

  /**
   * Get nominalWeight
   *
   * @return nominalWeight
  **/
  public SaveAttribute getNominalWeight() {
    return nominalWeight;
  }

  public void setNominalWeight(SaveAttribute nominalWeight) {
    this.nominalWeight = nominalWeight;
  }

   /**
   * Get nominalMoisture
   *
   * @return nominalMoisture
  **/
  public SaveAttribute getNominalMoisture() {
    return nominalMoisture;
  }

  public void setNominalMoisture(SaveAttribute nominalMoisture) {
    this.nominalMoisture = nominalMoisture;
  }

   /**
   * Get shrinkFactor
   *
   * @return shrinkFactor
  **/
  public SaveAttribute getShrinkFactor() {
    return shrinkFactor;
  }

  public void setShrinkFactor(SaveAttribute shrinkFactor) {
    this.shrinkFactor = shrinkFactor;
  }

   /**
   * Get wetMass
   *
   * @return wetMass
  **/
  public SaveAttribute getWetMass() {
    return wetMass;
  }

  public void setWetMass(SaveAttribute wetMass) {
    this.wetMass = wetMass;
  }

   /**
   * Get area
   *
   * @return area
  **/
  public SaveAttribute getArea() {
    return area;
  }

  public void setArea(SaveAttribute area) {
    this.area = area;
  }

   /**
   * Get trueup
   *
   * @return trueup
  **/
  public SaveAttribute getTrueup() {
    return trueup;
  }

  public void setTrueup(SaveAttribute trueup) {
    this.trueup = trueup;
  }

   /**
   * Get moistureRatio
   *
   * @return moistureRatio
  **/
  public SaveAttribute getMoistureRatio() {
    return moistureRatio;
  }

  public void setMoistureRatio(SaveAttribute moistureRatio) {
    this.moistureRatio = moistureRatio;
  }
}
