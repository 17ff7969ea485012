/*
 * Pairs season precipitation attributes with a single value. The fields are package-private, so
 * classes in this package can reach them directly as well as through the accessors.
 */
package com.elnodor.android.weather.pojos.v3;

public class SeasonPrecip {

    SeasonPrecipAttributes attributes;

    SingleValue value;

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
