/*
 * Turns one entry of a weather forecast result into display values: a date, precipitation
 * probability, wind, condition text, and formatted min and max temperatures. convert builds one
 * Forecast per index of the precipitation probability series, and each constructor reads position
 * x from every series. setDate keeps a Calendar in step with the Date, which FieldLazyDetails uses
 * to group hourly forecasts by day.
 */
package com.elnodor.growers.android.managers.pojos;

import android.content.Context;

import com.elnodor.android.camel.uom.formatting.TemperatureFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.weather.pojos.v3.ForecastResult;
import com.elnodor.android.weather.pojos.v3.Variables;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Forecast extends BaseObject {
	/**
	 * Starts as an empty string and stays that way when the result has no weather condition
	 * series.
	 */
	private String weatherConditions = "";
    private String tMax;
    private String tMin;
    private Date date;
    private Calendar calendar;
    private int workability;
    private Precipitation precipitation;
    private Wind wind;

    /**
     * Reads index x from each variable series of the result. Workability is always set to 0 here.
     * The min or max text stays null when that series, or its value at x, is missing.
     */
    public Forecast(Context activity, ForecastResult forecastResult,  String dateFormatKey, int x) {
        super();

        Date date = forecastResult.getValue().getAttributes().getForecastTime(dateFormatKey, x);
        setDate(date);

        Variables variables = forecastResult.getValue().getVariables();

        Precipitation precipitation = new Precipitation(variables.getPrecipitationProbability(), x);
        this.setPrecipitation(precipitation);

        Wind wind = new Wind(variables.getWindSpeed(), variables.getWindDirection(), x);
        this.setWind(wind);

        this.setWorkability(0);

        if (variables.getWeatherCondition() != null) {
            this.setWeatherConditions(variables.getWeatherCondition().getData(x));
        }

        if(variables.getMinTemperature() != null && variables.getMinTemperature().getQ(x) != null) {
    		// Any unit other than the exact string "celsius", including null, is treated as
    		// Fahrenheit. The value is then formatted into the temperature units the user has
    		// chosen in Uom.
    		String tempUnit = "celsius".equals(variables.getMinTemperature().getU()) ? "c" : "f";
            this.setMin(TemperatureFormat.formatQuantity(activity, variables.getMinTemperature().getQ(x), tempUnit, Uom.getInstance().getUnits(Uom.Item.TEMPERATURE)));
        }

        if(variables.getMaxTemperature() != null && variables.getMaxTemperature().getQ(x) != null) {
    		String tempUnit = "celsius".equals(variables.getMaxTemperature().getU()) ? "c" : "f";
            this.setMax(TemperatureFormat.formatQuantity(activity, variables.getMaxTemperature().getQ(x), tempUnit, Uom.getInstance().getUnits(Uom.Item.TEMPERATURE)));
        }
    }

    /**
     * Returns null when the result has no precipitation probability series. Otherwise the list
     * length equals the size of that series' Q list, so 24 values give indices 0 to 23 whatever
     * the other series hold.
     */
    public static ArrayList<Forecast> convert(Context context, ForecastResult forecasts, String dateTimeFmt) {
        Variables variables = forecasts.getValue().getVariables();

        if(variables.getPrecipitationProbability() != null) {
            int listSize = variables.getPrecipitationProbability().getQ().size();
            ArrayList<Forecast> forecastArrayList = new ArrayList<Forecast>(listSize);

            for (int x = 0; x < listSize; x++) {
                Forecast line = new Forecast(context, forecasts, dateTimeFmt, x);
                forecastArrayList.add(line);
            }

            return forecastArrayList;
        }

        return null;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Rebuilds the calendar on every call in the default time zone, so getCalendar always matches
     * the latest date. A null date throws from Calendar.setTime.
     */
    public void setDate(Date date) {
        this.date = date;
        calendar = Calendar.getInstance();
        calendar.setTime(date);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public Precipitation getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(Precipitation precipitation) {
        this.precipitation = precipitation;
    }

    public Wind getWind() {
        return wind;
    }

    public void setWind(Wind wind) {
        this.wind = wind;
    }

    public int getWorkability() {
        return workability;
    }

    public void setWorkability(int workability) {
        this.workability = workability;
    }

    public String getWeatherConditions() {
        return weatherConditions;
    }

    public void setWeatherConditions(String weatherConditions) {
        this.weatherConditions = weatherConditions;
    }

    public String getMax() {
        return tMax;
    }

    public void setMax(String max) {
        this.tMax = max;
    }

    public String getMin() {
        return tMin;
    }

    public void setMin(String min) {
        this.tMin = min;
    }

}
