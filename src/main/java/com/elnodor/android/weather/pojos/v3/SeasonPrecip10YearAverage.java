/*
 * Holds the ten-year average of season precipitation as attributes plus a single value. It has the
 * same shape as SeasonPrecip, but its fields are private and it is a separate type.
 */
package com.elnodor.android.weather.pojos.v3;

public class SeasonPrecip10YearAverage {
    private SeasonPrecipAttributes attributes;
    private SingleValue value;

    public SeasonPrecipAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(SeasonPrecipAttributes attributes) {
        this.attributes = attributes;
    }

    public SingleValue getValue() {
        return value;
    }

    public void setValue(SingleValue value) {
        this.value = value;
    }
}
