/*
 * Groups a current temperature, precipitation for a past window and a coming window, and a
 * conditions string. Every member is a plain accessor, with no derived values.
 */
package com.elnodor.growers.android.managers.pojos;

public class Weather extends BaseObject {

    /**
     * A bare float with no unit recorded, unlike the Temperature class; it reads 0 until set.
     */
    private float temperature;
    /**
     * Both Precipitation references are null until set.
     */
    private Precipitation lastTwentyFourHours;
    private Precipitation nextTwentyFourHours;
    private String weatherConditions;

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public Precipitation getLastTwentyFourHours() {
        return lastTwentyFourHours;
    }

    public void setLastTwentyFourHours(Precipitation lastTwentyFourHours) {
        this.lastTwentyFourHours = lastTwentyFourHours;
    }

    public Precipitation getNextTwentyFourHours() {
        return nextTwentyFourHours;
    }

    public void setNextTwentyFourHours(Precipitation nextTwentyFourHours) {
        this.nextTwentyFourHours = nextTwentyFourHours;
    }

    public String getWeatherConditions() {
        return weatherConditions;
    }

    public void setWeatherConditions(String weatherConditions) {
        this.weatherConditions = weatherConditions;
    }
}
