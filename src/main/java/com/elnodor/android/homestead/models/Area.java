package com.elnodor.android.homestead.models;

import java.io.Serializable;

/**
 * A field's area: quantity q in unit u (e.g. 80.5 "ac"), stored as area_q and area_u.
 */
public class Area implements Serializable {
    private double q;
    private String u;

    public double getQ() {
        return q;
    }

    public void setQ(double q) {
        this.q = q;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }
}
