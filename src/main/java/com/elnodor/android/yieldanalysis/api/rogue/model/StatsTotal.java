package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One total of a harvest slice (wet mass, dry mass, moisture or area): its quantity, unit and
 * kind of total. Stored embedded as the total_*_unit, _quantity and _totalType columns.
 */
public class StatsTotal implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("unit")
    private String unit = null;

    @SerializedName("quantity")
    private double quantity;

    @SerializedName("totalType")
    private String totalType = null;

    public StatsTotal unit(String unit) {
        this.unit = unit;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public StatsTotal quantity(double quantity) {
        this.quantity = quantity;
        return this;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public StatsTotal totalType(String totalType) {
        this.totalType = totalType;
        return this;
    }

    public String getTotalType() {
        return totalType;
    }

    public void setTotalType(String totalType) {
        this.totalType = totalType;
    }
}
