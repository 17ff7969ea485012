/*
 * Holds one set of weather readings: a condition plus eight readings such as temperature, its
 * minimum and maximum, dew point, humidity, wind and precipitation probability. Each field has a
 * plain getter and setter, and nothing here validates or derives anything.
 */
package com.elnodor.android.weather.pojos.v3;

public class Variables {
    /**
     * The condition has its own type, while the other eight readings share the Value type, so code
     * reading them can treat those eight the same way.
     */
    private WeatherCondition weatherCondition;
    private Value temperature;
    private Value minTemperature;
    private Value maxTemperature;
    private Value dewPoint;
    private Value humidity;
    private Value windDirection;
    private Value windSpeed;
    private Value precipitationProbability;

    /**
     * Getters hand back the stored reference itself, and a field that was never set reads as null.
     */
    public WeatherCondition getWeatherCondition() {
        return weatherCondition;
    }

    public Value getTemperature() {
        return temperature;
    }

    public Value getMinTemperature() {
        return minTemperature;
    }

    public Value getMaxTemperature() {
        return maxTemperature;
    }

    public Value getDewPoint() {
        return dewPoint;
    }

    public Value getHumidity() {
        return humidity;
    }

    public Value getWindDirection() {
        return windDirection;
    }

    public Value getWindSpeed() {
        return windSpeed;
    }

    public Value getPrecipitationProbability() {
        return precipitationProbability;
    }

    /**
     * Setters accept null and overwrite whatever was stored, with no range or unit checks.
     */
    public void setWeatherCondition(WeatherCondition weatherCondition) {
        this.weatherCondition = weatherCondition;
    }

    public void setTemperature(Value temperature) {
        this.temperature = temperature;
    }

    public void setMinTemperature(Value minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setMaxTemperature(Value maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setDewPoint(Value dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setHumidity(Value humidity) {
        this.humidity = humidity;
    }

    public void setWindDirection(Value windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindSpeed(Value windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setPrecipitationProbability(Value precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }
}
