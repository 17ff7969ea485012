/*
 * Groups the seven adjustable values of an adjustment record, each an Attribute that holds an
 * absolute value, a multiplier and its edit and sync metadata. Each slot starts null and stays
 * null when the payload leaves it out, so readers must check a slot before reading from it. The
 * same seven keys appear in SaveAttributes, so a value read from one slot is saved back under the
 * same name.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Attribute also implements Serializable, which Java serialization of this class needs for any
 * slot that is not null.
 */
public class Attributes implements Serializable {

    /**
     * A fixed version id keeps stored or passed instances readable as long as the field layout
     * stays the same.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("nominalWeight")
    private Attribute nominalWeight = null;
    @SerializedName("nominalMoisture")
    private Attribute nominalMoisture = null;
    @SerializedName("shrinkFactor")
    private Attribute shrinkFactor = null;
    @SerializedName("wetMass")
    private Attribute wetMass = null;
    @SerializedName("area")
    private Attribute area = null;
    @SerializedName("trueup")
    private Attribute trueup = null;
    @SerializedName("moistureRatio")
    private Attribute moistureRatio = null;

  /**
   * Get nominalWeight
   *
   * @return nominalWeight
  **/
  public Attribute getNominalWeight() {
    return nominalWeight;
  }

  public void setNominalWeight(Attribute nominalWeight) {
    this.nominalWeight = nominalWeight;
  }

   /**
   * Get nominalMoisture
   *
   * @return nominalMoisture
  **/
  public Attribute getNominalMoisture() {
    return nominalMoisture;
  }

  public void setNominalMoisture(Attribute nominalMoisture) {
    this.nominalMoisture = nominalMoisture;
  }

   /**
   * Get shrinkFactor
   *
   * @return shrinkFactor
  **/
  public Attribute getShrinkFactor() {
    return shrinkFactor;
  }

  public void setShrinkFactor(Attribute shrinkFactor) {
    this.shrinkFactor = shrinkFactor;
  }

   /**
   * Get wetMass
   *
   * @return wetMass
  **/
  public Attribute getWetMass() {
    return wetMass;
  }

  public void setWetMass(Attribute wetMass) {
    this.wetMass = wetMass;
  }

   /**
   * Get area
   *
   * @return area
  **/
  public Attribute getArea() {
    return area;
  }

  public void setArea(Attribute area) {
    this.area = area;
  }

   /**
   * Get trueup
   *
   * @return trueup
  **/
  public Attribute getTrueup() {
    return trueup;
  }

  public void setTrueup(Attribute trueup) {
    this.trueup = trueup;
  }

   /**
   * Get moistureRatio
   *
   * @return moistureRatio
  **/
  public Attribute getMoistureRatio() {
    return moistureRatio;
  }

  public void setMoistureRatio(Attribute moistureRatio) {
    this.moistureRatio = moistureRatio;
  }


}
