/*
 * Holds only the variables object, the middle step on the path from a field down to its GDU
 * series.
 */
package com.elnodor.android.weather.pojos.v3;

public class WeatherGDUValue {

    private WeatherGDUVariables variables;

    public WeatherGDUVariables getVariables() {
        return variables;
    }

    public void setVariables(WeatherGDUVariables variables) {
        this.variables = variables;
    }
}
