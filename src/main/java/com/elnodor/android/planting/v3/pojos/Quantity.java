package com.elnodor.android.planting.v3.pojos;

import java.io.Serializable;

/**
 * An amount with its unit, as the planting API sends it: "q" is the number, "u" the unit.
 */
public class Quantity implements Serializable {
    private String u;
    private double q = Double.NaN;

    public Quantity() {
    }

    public Quantity(double q, String u) {
        this.q = q;
        this.u = u;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    /**
     * True when both the amount and its unit are set.
     */
    public boolean hasQU() {
        return !Double.isNaN(q) && u != null && !u.isEmpty();
    }

    public double getQ() {
        return q;
    }

    public void setQ(double q) {
        this.q = q;
    }
}
