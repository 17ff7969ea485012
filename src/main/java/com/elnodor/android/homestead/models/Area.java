package com.elnodor.android.homestead.models;

import java.io.Serializable;

/**
 * The area of a field: "q" in the unit "u".
 */
public class Area implements Serializable {
    private String u;
    private double q;

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public double getQ() {
        return q;
    }

    public void setQ(double q) {
        this.q = q;
    }
}
