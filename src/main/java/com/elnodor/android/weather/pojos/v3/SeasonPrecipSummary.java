/*
 * Response wrapper extending HasErrors that holds a completeness flag and a list of season
 * precipitation field results, both without setters. TABLE_NAME is set to "ForecastResult".
 */
package com.elnodor.android.weather.pojos.v3;

import java.util.List;

public class SeasonPrecipSummary extends HasErrors {

    public static final String TABLE_NAME = "ForecastResult";
    public static final String COL_FIELD_ID = "fieldId";
    private boolean complete;
    private List<SeasonPrecipField> results;

    public boolean isComplete() {
        return complete;
    }

    public List<SeasonPrecipField> getResults() {
        return results;
    }

}
