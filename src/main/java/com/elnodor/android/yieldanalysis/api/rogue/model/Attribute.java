/*
 * Describes a set of harvest attributes exchanged as JSON: soil, machine and product text,
 * planting and harvest dates, numeric measures and nested expanded details. Each property has a
 * getter, a setter and a fluent method of the same name that sets it and returns this. Values can
 * therefore be chained, as in new Attribute().soil(s).population(p). The class is Serializable, so
 * the nested ExpandedDetails and its Soil must be serializable too for Java serialization to
 * succeed.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Attribute implements Serializable {

    /**
     * Changing this value makes objects serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("soil")
    private String soil = null;

    /**
     * Primitive, so a missing JSON key and an explicit 0 both read as 0.0.
     */
    @SerializedName("population")
    private double population;

    @SerializedName("combine")
    private String combine = null;

    @SerializedName("product")
    private String product = null;

    @SerializedName("load")
    private String load = null;

    @SerializedName("plantingDate")
    private Date plantingDate = null;

    @SerializedName("harvestDate")
    private Date harvestDate = null;

    /**
     * As with population, an absent elevation and a zero elevation cannot be told apart.
     */
    @SerializedName("elevation")
    private double elevation;

    /**
     * Null unless set or present in the JSON, so callers must check it before reading its soils.
     */
    @SerializedName("expandedDetails")
    private ExpandedDetails expandedDetails = null;

    /**
     * Each fluent setter assigns the value as given, null included, and returns this same instance
     * rather than a copy.
     */
    public Attribute soil(String soil) {
        this.soil = soil;
        return this;
    }

    public String getSoil() {
        return soil;
    }

    public void setSoil(String soil) {
        this.soil = soil;
    }

    public Attribute population(double population) {
        this.population = population;
        return this;
    }

    public double getPopulation() {
        return population;
    }

    public void setPopulation(double population) {
        this.population = population;
    }

    public Attribute combine(String combine) {
        this.combine = combine;
        return this;
    }

    public String getCombine() {
        return combine;
    }

    public void setCombine(String combine) {
        this.combine = combine;
    }

    public Attribute product(String product) {
        this.product = product;
        return this;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public Attribute load(String load) {
        this.load = load;
        return this;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public Attribute plantingDate(Date plantingDate) {
        this.plantingDate = plantingDate;
        return this;
    }

    public Date getPlantingDate() {
        return plantingDate;
    }

    public void setPlantingDate(Date plantingDate) {
        this.plantingDate = plantingDate;
    }

    public Attribute harvestDate(Date harvestDate) {
        this.harvestDate = harvestDate;
        return this;
    }

    public Date getHarvestDate() {
        return harvestDate;
    }

    public void setHarvestDate(Date harvestDate) {
        this.harvestDate = harvestDate;
    }

    public Attribute elevation(double elevation) {
        this.elevation = elevation;
        return this;
    }

    public double getElevation() {
        return elevation;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public Attribute expandedDetails(ExpandedDetails expandedDetails) {
        this.expandedDetails = expandedDetails;
        return this;
    }

    public ExpandedDetails getExpandedDetails() {
        return expandedDetails;
    }

    public void setExpandedDetails(ExpandedDetails expandedDetails) {
        this.expandedDetails = expandedDetails;
    }

}
