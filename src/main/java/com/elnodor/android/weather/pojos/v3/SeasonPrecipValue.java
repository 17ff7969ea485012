/*
 * Wraps the season precipitation variables and forms the middle level of the value_variables_
 * column paths in SeasonPrecipField.
 */
package com.elnodor.android.weather.pojos.v3;

public class SeasonPrecipValue {

    private SeasonPrecipVariables variables;

    public SeasonPrecipVariables getVariables() {
        return variables;
    }

    public void setVariables(final SeasonPrecipVariables variables) {
        this.variables = variables;
    }
}
