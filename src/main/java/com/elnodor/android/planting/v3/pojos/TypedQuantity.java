/*
 * Holds a typed amount with its unit; the quantity starts as NaN so an unset amount can be told
 * apart from zero.
 */
package com.elnodor.android.planting.v3.pojos;

public class TypedQuantity {

    private String type;
    /**
     * NaN, not 0, marks a missing quantity. Test it with Double.isNaN, because NaN never equals
     * itself.
     */
    private double q = Double.NaN;
    private String u;

    public TypedQuantity() {

    }

    /**
     * This constructor is the only shown way to set the type; the class has no setter for it.
     */
    public TypedQuantity(String type, double quantity, String unit) {
        this.type = type;
        this.q = quantity;
        this.u = unit;
    }

    public String getType() {
        return type;
    }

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
