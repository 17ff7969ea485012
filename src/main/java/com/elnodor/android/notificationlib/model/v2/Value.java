/*
 * Pairs a quantity q with a unit string u; GsonValueDeserializer builds it from either JSON shape,
 * and the no-arg constructor leaves q at 0 and u null.
 */
package com.elnodor.android.notificationlib.model.v2;

/**
 *  Holds an amount of units.
 */
public class Value {

    private double q;
    private String u;

    public Value() {}
    public Value(double q, String u) {
        this.q = q;
        this.u = u;
    }

    public double getQ() {
        return q;
    }

    public String getU() {
        return u;
    }

    public void setQ(double q) {
        this.q = q;
    }

    public void setU(String u) {
        this.u = u;
    }
}
