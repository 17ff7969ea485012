/*
 * Gson-mapped request model that pairs one Attribute with a list of StatsTotal entries under the
 * JSON keys "attributes" and "total". The fluent setters return the instance so calls can chain.
 * The list starts empty, but total or setTotal replace it with the caller's list, and a null list
 * would make addTotalItem throw.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SliceAttributeRQ implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("attributes")
    private Attribute attributes = null;

    @SerializedName("total")
    private List<StatsTotal> total = new ArrayList<StatsTotal>();

    public SliceAttributeRQ() {
    }

    public SliceAttributeRQ attributes(Attribute attributes) {
        this.attributes = attributes;
        return this;
    }

    /**
     * Get attributes
     *
     * @return attributes
     **/
    public Attribute getAttributes() {
        return attributes;
    }

    public void setAttributes(Attribute attributes) {
        this.attributes = attributes;
    }

    public SliceAttributeRQ total(List<StatsTotal> total) {
        this.total = total;
        return this;
    }

    /**
     * Appends to whatever list is current, so after total(list) the items go into the caller's own
     * list object.
     */
    public SliceAttributeRQ addTotalItem(StatsTotal totalItem) {
        this.total.add(totalItem);
        return this;
    }

    /**
     * Get total
     *
     * @return total
     **/
    public List<StatsTotal> getTotal() {
        return total;
    }

    public void setTotal(List<StatsTotal> total) {
        this.total = total;
    }


}
