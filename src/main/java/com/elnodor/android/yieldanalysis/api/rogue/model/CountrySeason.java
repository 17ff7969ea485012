/*
 * Identifies a season by region, crop, year, position and season type; HarvestSlice holds one as
 * its season. Equality and hashing cover exactly these five fields. Instances therefore work as
 * map keys or set members as long as they are not changed while stored. toString prints a
 * multi-line dump through toIndentedString.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Object representing a season _and_ a country
 */
public class CountrySeason implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("region")
    private String region = null;

    @SerializedName("crop")
    private String crop = null;

    /**
     * Primitive long, so a missing year reads as 0; position behaves the same way.
     */
    @SerializedName("year")
    private long year;

    @SerializedName("position")
    private long position;

    @SerializedName("seasonType")
    private String seasonType = null;

    public CountrySeason region(String region) {
        this.region = region;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public CountrySeason crop(String crop) {
        this.crop = crop;
        return this;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public CountrySeason year(long year) {
        this.year = year;
        return this;
    }

    public long getYear() {
        return year;
    }

    public void setYear(long year) {
        this.year = year;
    }

    public CountrySeason position(long position) {
        this.position = position;
        return this;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public CountrySeason seasonType(String seasonType) {
        this.seasonType = seasonType;
        return this;
    }

    public String getSeasonType() {
        return seasonType;
    }

    public void setSeasonType(String seasonType) {
        this.seasonType = seasonType;
    }

    /**
     * Using getClass rather than instanceof means a subclass instance never equals a
     * CountrySeason. ObjectUtils.equals handles nulls, so two seasons that both have a null region
     * still match. Year and position are boxed to Long and compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountrySeason that = (CountrySeason) o;

        return ObjectUtils.equals(region, that.region)
                && ObjectUtils.equals(crop, that.crop)
                && ObjectUtils.equals(year, that.year)
                && ObjectUtils.equals(position, that.position)
                && ObjectUtils.equals(seasonType, that.seasonType);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hash codes.
        // Changing any of them after the object goes into a HashMap or HashSet leaves the entry
        // under its old hash.
        return ObjectUtils.hashCodeMulti(region, crop, year, position, seasonType);
    }

    @Override
    public String toString() {
        // Example output for region "US" and a null crop: a header line, then lines such as "
        // region: US" and "    crop: null", then a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class CountrySeason {\n");

        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    crop: ").append(toIndentedString(crop)).append("\n");
        sb.append("    year: ").append(toIndentedString(year)).append("\n");
        sb.append("    position: ").append(toIndentedString(position)).append("\n");
        sb.append("    seasonType: ").append(toIndentedString(seasonType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of multi-line values, so "a\nb" becomes "a\n    b".
        // Numbers such as year pass through toString unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
