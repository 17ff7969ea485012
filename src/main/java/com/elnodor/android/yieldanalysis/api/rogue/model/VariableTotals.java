/*
 * Gson-mapped group of four StatsTotal values under the keys wetMass, dryMass, moisture and area,
 * each null until set or read from JSON. Every value has a getter, a setter and a fluent setter
 * that returns the instance. SliceAttributeRS holds one of these as its total, and its total_*
 * column constants reuse these four key names.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VariableTotals implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Any of the four may be null when the JSON omits its key, so readers must check before use.
   */
  @SerializedName("wetMass")
  private StatsTotal wetMass = null;

  @SerializedName("dryMass")
  private StatsTotal dryMass = null;

  @SerializedName("moisture")
  private StatsTotal moisture = null;

  @SerializedName("area")
  private StatsTotal area = null;

  public VariableTotals wetMass(StatsTotal wetMass) {
    this.wetMass = wetMass;
    return this;
  }

  /**
   * Get wetMass
   *
   * @return wetMass
   **/
  public StatsTotal getWetMass() {
    return wetMass;
  }

  public void setWetMass(StatsTotal wetMass) {
    this.wetMass = wetMass;
  }

  public VariableTotals dryMass(StatsTotal dryMass) {
    this.dryMass = dryMass;
    return this;
  }

  /**
   * Get dryMass
   *
   * @return dryMass
   **/
  public StatsTotal getDryMass() {
    return dryMass;
  }

  public void setDryMass(StatsTotal dryMass) {
    this.dryMass = dryMass;
  }

  public VariableTotals moisture(StatsTotal moisture) {
    this.moisture = moisture;
    return this;
  }

  /**
   * Get moisture
   *
   * @return moisture
   **/
  public StatsTotal getMoisture() {
    return moisture;
  }

  public void setMoisture(StatsTotal moisture) {
    this.moisture = moisture;
  }

  public VariableTotals area(StatsTotal area) {
    this.area = area;
    return this;
  }

  /**
   * Get area
   *
   * @return area
   **/
  public StatsTotal getArea() {
    return area;
  }

  public void setArea(StatsTotal area) {
    this.area = area;
  }


}
