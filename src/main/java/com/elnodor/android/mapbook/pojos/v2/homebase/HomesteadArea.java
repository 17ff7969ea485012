/*
 * Area value read from the compact JSON keys "q" for the quantity and "u" for its units. The
 * quantity stays 0 when "q" is missing.
 */
package com.elnodor.android.mapbook.pojos.v2.homebase;

import com.google.gson.annotations.SerializedName;

public class HomesteadArea {

    @SerializedName("q")
    private float quanity;

    @SerializedName("u")
    private String units;

    public float getQuanity() {
        return quanity;
    }

    public void setQuanity(float quanity) {
        this.quanity = quanity;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
