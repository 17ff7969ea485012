package com.elnodor.android.planting.v3.pojos;

import java.io.Serializable;

/**
 * Relative maturity of a seed product: the value "q" and its unit "u" (for example days), both as sent.
 */
public class RelativeMaturity implements Serializable {
    private String q;
    private String u;

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }
}
