/*
 * Models one harvest slice for a field and season: its CountrySeason, season code, crop id,
 * action, last-modified time and attribute list. The string constants give a table name and column
 * names, with the nested season's region, seasonType, crop and year flattened under a season_
 * prefix. After Gson parses a slice, populateSliceUuid derives sliceUuid from fieldId and
 * seasonCode. Setters do not refresh that id, so code that changes either value must call
 * populateSliceUuid again.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.elnodor.android.common.gson.PostDeserialize;
import com.elnodor.android.common.pojos.ModifiablePojo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import okio.ByteString;

/**
 * Object representing a harvest slice
 */
public class HarvestSlice extends ModifiablePojo implements Serializable {
    public static final String TABLE_NAME = "HarvestSlice";

    public static final String COL_FIELD_ID = "fieldId";
    public static final String COL_SEASON_REGION = "season_region";
    public static final String COL_SEASON_TYPE = "season_seasonType";

    public static final String COL_SEASON_CROP = "season_crop";
    public static final String COL_SEASON_YEAR = "season_year";
    public static final String COL_SEASON_CODE = "seasonCode";
    public static final String COL_CROP_ID = "cropId";

    public static final String COL_LAST_MODIFIED = "lastModified";

    private static final long serialVersionUID = 1L;

    @SerializedName("season")
    private CountrySeason season = null;
    @SerializedName("seasonCode")
    private String seasonCode = null;
    @SerializedName("cropId")
    private String cropId = null;

    @SerializedName("action")
    private String action = null;
    @SerializedName("fieldId")
    private String fieldId = null;
    @SerializedName("lastModified")
    private Date lastModified = null;
    /**
     * Starts null, so addSliceAttributesItem throws NullPointerException until a list is set or
     * parsed.
     */
    @SerializedName("sliceAttributes")
    private List<SliceAttributeRS> sliceAttributes = null;

    // derived from fieldId and seasonCode after deserialization
    @Expose(serialize = false)
    private String sliceUuid = "";


    public HarvestSlice season(CountrySeason season) {
        this.season = season;
        return this;
    }

    /**
     * Overwrites the derived id directly; nothing checks it against fieldId and seasonCode.
     */
    public void setSliceUuid(String sliceUuid) {
        this.sliceUuid = sliceUuid;
    }

    public CountrySeason getSeason() {
        return season;
    }

    public void setSeason(CountrySeason season) {
        this.season = season;
    }

    public HarvestSlice seasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
        return this;
    }

    public String getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
    }

    public HarvestSlice cropId(String cropId) {
        this.cropId = cropId;
        return this;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public HarvestSlice action(String action) {
        this.action = action;
        return this;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public HarvestSlice fieldId(String fieldId) {
        this.fieldId = fieldId;
        return this;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public HarvestSlice lastModified(Date lastModified) {
        this.lastModified = lastModified;
        return this;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public HarvestSlice sliceAttributes(List<SliceAttributeRS> sliceAttributes) {
        this.sliceAttributes = sliceAttributes;
        return this;
    }

    public HarvestSlice addSliceAttributesItem(SliceAttributeRS sliceAttributesItem) {
        this.sliceAttributes.add(sliceAttributesItem);
        return this;
    }

    public List<SliceAttributeRS> getSliceAttributes() {
        return sliceAttributes;
    }

    public void setSliceAttributes(List<SliceAttributeRS> sliceAttributes) {
        this.sliceAttributes = sliceAttributes;
    }

    public String getSliceUuid() {
        return sliceUuid;
    }

    @PostDeserialize
    public void populateSliceUuid() {
        // Lowercases the joined string with the default locale before hashing, so ids that differ
        // only in letter case give the same uuid. The bytes use the platform default charset, and
        // the result is a 32-character lowercase hex MD5 digest. A null fieldId or seasonCode
        // enters the string as "null". Example: fieldId "F1" with seasonCode "C2" hashes the bytes
        // of "f1c2". Until this runs, sliceUuid is the empty string.
        this.sliceUuid = ByteString.of((fieldId + seasonCode).toLowerCase().getBytes()).md5().hex();
    }

}
