/*
 * Collects the season precipitation variables: the season total, the ten-year average, recent
 * precipitation, and lower and upper uncertainty, plus its own attributes and value. Every member
 * is a nested object that stays null when missing from the JSON. Only the accessors are provided,
 * with no derived values.
 */
package com.elnodor.android.weather.pojos.v3;

import com.google.gson.annotations.SerializedName;

public class SeasonPrecipVariables {

    private SeasonPrecipAttributes attributes;

    private SeasonPrecip seasonPrecip;

    private SingleValue value;

    /**
     * Gson reads this field from the snake_case JSON key season_precip_10year_average instead of
     * the Java field name. The other fields map by their own names. SeasonPrecipField uses the
     * same snake_case key for this field's value columns.
     */
    @SerializedName("season_precip_10year_average")
    private SeasonPrecip10YearAverage seasonPrecip10YearAverage;

    /**
     * This field is a SeasonRecentPrecip carrying RecentAttributes, not the RecentPrecip type used
     * in RecentResultVariables.
     */
    private SeasonRecentPrecip recentPrecip;

    private Uncertainty uncertaintyLower;

    private Uncertainty uncertaintyUpper;

    public SeasonPrecipAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(SeasonPrecipAttributes attributes) {
        this.attributes = attributes;
    }

    public SeasonPrecip getSeasonPrecip() {
        return seasonPrecip;
    }

    public void setSeasonPrecip(SeasonPrecip seasonPrecip) {
        this.seasonPrecip = seasonPrecip;
    }

    public SingleValue getValue() {
        return value;
    }

    public void setValue(SingleValue value) {
        this.value = value;
    }

    public SeasonPrecip10YearAverage getSeasonPrecip10YearAverage() {
        return seasonPrecip10YearAverage;
    }

    public void setSeasonPrecip10YearAverage(SeasonPrecip10YearAverage seasonPrecip10YearAverage) {
        this.seasonPrecip10YearAverage = seasonPrecip10YearAverage;
    }

    public SeasonRecentPrecip getRecentPrecip() {
        return recentPrecip;
    }

    public void setRecentPrecip(SeasonRecentPrecip recentPrecip) {
        this.recentPrecip = recentPrecip;
    }

    public Uncertainty getUncertaintyLower() {
        return uncertaintyLower;
    }

    public void setUncertaintyLower(Uncertainty uncertaintyLower) {
        this.uncertaintyLower = uncertaintyLower;
    }

    public Uncertainty getUncertaintyUpper() {
        return uncertaintyUpper;
    }

    public void setUncertaintyUpper(Uncertainty uncertaintyUpper) {
        this.uncertaintyUpper = uncertaintyUpper;
    }
}
