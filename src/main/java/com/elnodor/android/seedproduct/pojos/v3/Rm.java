/*
 * Holds two string values, q and u, used as the rm field of both product classes. It is
 * Serializable so it can travel inside CatalogProductDatum.
 */
package com.elnodor.android.seedproduct.pojos.v3;

import java.io.Serializable;

public class Rm implements Serializable{
    private String q;
    private String u;

    public String getQ() {
        return q;
    }

    public String getU() {
        return u;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setU(String u) {
        this.u = u;
    }
}
