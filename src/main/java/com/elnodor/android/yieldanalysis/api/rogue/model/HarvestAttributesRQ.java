/*
 * Body of the multi-field harvest analytics POST. It carries the fields to fetch, each with an
 * optional if-modified-since date, plus season and crop id filters and the applyTrueup flag. The
 * lists start empty, so the add*Item methods work on a new instance, while the list setters
 * install the caller's own list in place.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Object representing a request object for harvest analytics
 */
public class HarvestAttributesRQ implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list passed to fields or setFields is stored itself, not copied, so later addFieldsItem
     * calls also change the caller's list. Passing null makes the next addFieldsItem throw
     * NullPointerException. The same holds for seasons and cropIds.
     */
    @SerializedName("fields")
    private List<ModifiedFieldRQ> fields = new ArrayList<>();

    /**
     * Primitive, so it is sent as false unless set.
     */
    @SerializedName("applyTrueup")
    private boolean applyTrueup;

    @SerializedName("seasons")
    private List<String> seasons = new ArrayList<>();

    @SerializedName("cropIds")
    private List<String> cropIds = new ArrayList<>();

    public HarvestAttributesRQ fields(List<ModifiedFieldRQ> fields) {
        this.fields = fields;
        return this;
    }

    public HarvestAttributesRQ addFieldsItem(ModifiedFieldRQ fieldsItem) {
        this.fields.add(fieldsItem);
        return this;
    }

    public List<ModifiedFieldRQ> getFields() {
        return fields;
    }

    public void setFields(List<ModifiedFieldRQ> fields) {
        this.fields = fields;
    }

    public HarvestAttributesRQ seasons(List<String> seasons) {
        this.seasons = seasons;
        return this;
    }

    public HarvestAttributesRQ addSeasonsItem(String seasonsItem) {
        this.seasons.add(seasonsItem);
        return this;
    }

    public List<String> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<String> seasons) {
        this.seasons = seasons;
    }

    public HarvestAttributesRQ cropIds(List<String> cropIds) {
        this.cropIds = cropIds;
        return this;
    }

    public HarvestAttributesRQ addCropIdsItem(String cropIdsItem) {
        this.cropIds.add(cropIdsItem);
        return this;
    }

    public List<String> getCropIds() {
        return cropIds;
    }

    public void setCropIds(List<String> cropIds) {
        this.cropIds = cropIds;
    }

    public boolean isApplyTrueup() {
        return applyTrueup;
    }

    public void setApplyTrueup(boolean applyTrueup) {
        this.applyTrueup = applyTrueup;
    }
}
