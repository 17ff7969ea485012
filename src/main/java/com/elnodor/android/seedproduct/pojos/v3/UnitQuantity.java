/*
 * Pairs a numeric quantity q with a unit string u. Unlike Rm, q is a double here and stays 0.0
 * when unset.
 */
package com.elnodor.android.seedproduct.pojos.v3;

public class UnitQuantity {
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
