/*
 * Wraps the soil details nested under an Attribute. soils stays null unless it is set or present
 * in the JSON, and the fluent soils method returns this for chaining.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpandedDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("soils")
    private Soil soils = null;

    public ExpandedDetails soils(Soil soils) {
        this.soils = soils;
        return this;
    }

    public Soil getSoils() {
        return soils;
    }

    public void setSoils(Soil soils) {
        this.soils = soils;
    }

}
