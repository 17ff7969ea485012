/*
 * Holds one accumulated GDU series.
 */
package com.elnodor.android.weather.pojos.v3;

public class WeatherGDUVariables {

    private WeatherGDUAcumulated gduAccumulated;

    /**
     * Both getter spellings return the same field, so callers may use either one.
     */
    public WeatherGDUAcumulated getGduAcumulated() {
        return gduAccumulated;
    }

    public void setGduAccumulated(WeatherGDUAcumulated gduAccumulated) {
        this.gduAccumulated = gduAccumulated;
    }

    public WeatherGDUAcumulated getGduAccumulated() {
        return gduAccumulated;
    }
}
