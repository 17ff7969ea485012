package com.elnodor.android.weather.pojos.v3;

import java.util.List;

/**
 * Weather condition codes of a forecast or current-conditions series, one entry per time step
 * (an entry may be null). Read through GsonWeatherConditionDeserializer.
 */
public class WeatherCondition {

    private List<String> data;

    public WeatherCondition(List<String> data) {
        this.data = data;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    /**
     * Returns the condition at index, or null when there is no data or index is outside it.
     */
    public String getData(int index) {
        if (data == null || index < 0 || index >= data.size()) {
            return null;
        }
        return data.get(index);
    }
}
