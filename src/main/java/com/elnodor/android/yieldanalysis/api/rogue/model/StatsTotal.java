package com.elnodor.android.yieldanalysis.api.rogue.model;

import java.io.Serializable;

/**
 * A harvest total of one variable: quantity in unit, and how it was totalled.
 */
public class StatsTotal implements Serializable {
    private String unit;
    private double quantity;
    private String totalType;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getTotalType() {
        return totalType;
    }

    public void setTotalType(String totalType) {
        this.totalType = totalType;
    }
}
