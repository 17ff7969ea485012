/*
 * Gson-mapped response model for one slice: a numeric id, a parentId string, one Attribute and one
 * VariableTotals. Each has a getter and setter, and attributes and total also have fluent setters
 * that return the instance. It extends ModifiablePojo and carries a table name and column-name
 * constants whose names flatten the nested attributes and total objects into single columns.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.elnodor.android.common.pojos.ModifiablePojo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SliceAttributeRS extends ModifiablePojo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Table and column names tied to this model; the total_* names pair the wetMass, dryMass,
     * moisture and area keys of VariableTotals with a _quantity or _unit suffix, and the
     * attributes_* names use an attributes_ prefix.
     */
    public static final String TABLE_NAME = "HarvestSlice_sliceAttributes_List_SliceAttributeRS";

    public static final String COL_SLICE_COMBINE = "attributes_combine";
    public static final String COL_SLICE_LOAD = "attributes_load";
    public static final String COL_SLICE_PRODUCT = "attributes_product";
    public static final String COL_SLICE_SOIL = "attributes_soil";
    public static final String COL_SLICE_POPULATION = "attributes_population";
    public static final String COL_SLICE_AREA_Q = "total_area_quantity";
    public static final String COL_SLICE_AREA_U = "total_area_unit";
    public static final String COL_SLICE_WETMASS_Q = "total_wetMass_quantity";
    public static final String COL_SLICE_WETMASS_U = "total_wetMass_unit";
    public static final String COL_SLICE_DRYMASS_Q = "total_dryMass_quantity";
    public static final String COL_SLICE_DRYMASS_U = "total_dryMass_unit";
    public static final String COL_SLICE_MOISTURE_Q = "total_moisture_quantity";
    public static final String COL_SLICE_MOISTURE_U = "total_moisture_unit";

    /**
     * A primitive long, so it stays 0 when the JSON carries no id.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("parentId")
    private String parentId;

    @SerializedName("attributes")
    private Attribute attributes = null;

    /**
     * Holds a single VariableTotals, where the request model carries a list of StatsTotal.
     */
    @SerializedName("total")
    private VariableTotals total = null;

    /**
     * No-argument constructor, leaving attributes and total null until they are set or read from
     * JSON.
     */
    public SliceAttributeRS() {
    }

    public SliceAttributeRS attributes(Attribute attributes) {
        this.attributes = attributes;
        return this;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public SliceAttributeRS total(VariableTotals total) {
        this.total = total;
        return this;
    }

    /**
     * Get total
     *
     * @return total
     **/
    public VariableTotals getTotal() {
        return total;
    }

    public void setTotal(VariableTotals total) {
        this.total = total;
    }


}
