/*
 * Holds a precipitation amount as text and as a float, either as a percent chance or as inches. It
 * also holds an optional map of inch values under TEN_PERCENTILE_KEY and NINETY_PERCENTILE_KEY.
 * Each constructor fills it from a different source, and setPercent and setInches keep the float
 * copy in step with the text.
 */
package com.elnodor.growers.android.managers.pojos;

import android.database.Cursor;

import com.elnodor.android.weather.pojos.v3.RecentResultValue;
import com.elnodor.android.weather.pojos.v3.RecentResultVariables;
import com.elnodor.android.weather.pojos.v3.SingleValue;
import com.elnodor.android.weather.pojos.v3.Value;
import com.elnodor.android.weather.utils.WeatherCursorDataUtil;
import com.elnodor.growers.android.utils.NumberUtil;

import java.util.HashMap;

public class Precipitation extends BaseObject {

    public static final String TEN_PERCENTILE_KEY = "10";
    public static final String NINETY_PERCENTILE_KEY = "90";

    /**
     * Until setPercent runs, percent is null and percentF is 0. Once set, the float comes from
     * NumberUtil.parseFloat with -1f as its second argument.
     */
    private String percent;
    private float percentF;
    private String inches;
    private float inchesF;
    private HashMap<String, String> uncertaintyInchesMap;

    public Precipitation() {
    }

    /**
     * Sets only the percent fields, from position x of the value series. A null entry at x leaves
     * percent null and percentF at 0.
     */
    public Precipitation(Value value, int x) {
        Float quantity = value.getQ(x);
        if(quantity != null) {
            setPercent(Float.toString(quantity));
        }
    }

    /**
     * Assigns inches through setInches, so getInchesAsFloat matches the text for
     * objects built this way.
     */
    public Precipitation(SingleValue value) {
        setInches(String.valueOf(value.getQ()));
    }

    /**
     * Also uses setInches, so inchesF holds whatever inches is passed.
     */
    public Precipitation(float inches) {
        setInches(String.valueOf(inches));
    }

    /**
     * Inches are set only when a recent precipitation variable exists. The uncertainty map is set
     * only when both the lower and upper bounds exist. Either may stay null.
     */
    public Precipitation(RecentResultValue value) {
        if(value.getVariables() != null) {
            RecentResultVariables vars = value.getVariables();
            if(vars.getRecentPrecip() != null) {
                setInches(String.valueOf(vars.getRecentPrecip().getValue().getQ()));
            }
            if(vars.getUncertaintyLower() != null && vars.getUncertaintyUpper() != null) {
                HashMap<String, String> uncertaintyValues = new HashMap<String, String>();

                uncertaintyValues.put(TEN_PERCENTILE_KEY,String.valueOf(value.getVariables().getUncertaintyLower().getValue().getQ()));
                uncertaintyValues.put(NINETY_PERCENTILE_KEY,String.valueOf(value.getVariables().getUncertaintyUpper().getValue().getQ()));

                setUncertaintyInchesMap(uncertaintyValues);
            }
        }
    }

    /**
     * Unlike the other constructors, this one always fills inches and both percentile entries,
     * reading them from the cursor through WeatherCursorDataUtil.
     */
    public Precipitation(Cursor cursor) {
        setInches(String.valueOf(WeatherCursorDataUtil.getSeasonSummaryLast24Rain(cursor)));
        HashMap<String, String> uncertaintyValues = new HashMap<String, String>();
        uncertaintyValues.put(TEN_PERCENTILE_KEY, String.valueOf(WeatherCursorDataUtil.get24RainLowerUncertainty(cursor)));
        uncertaintyValues.put(NINETY_PERCENTILE_KEY, String.valueOf(WeatherCursorDataUtil.get24RainUpperUncertainty(cursor)));
        setUncertaintyInchesMap(uncertaintyValues);
    }

    public String getPercent() {
        return percent;
    }

    public float getPercentAsFloat() {
        return percentF;
    }

    /**
     * Each change to the text reparses the float, so the two never drift apart.
     */
    public void setPercent(String percent) {
        this.percent = percent;
        percentF = NumberUtil.parseFloat(percent, -1f);
    }

    public String getInches() {
        return inches;
    }

    public float getInchesAsFloat() {
        return inchesF;
    }

    public void setInches(String inches) {
        this.inches = inches;
        this.inchesF = NumberUtil.parseFloat(inches, -1f);
    }

    public HashMap<String, String> getUncertaintyInchesMap() {
        return uncertaintyInchesMap;
    }

    public void setUncertaintyInchesMap(HashMap<String, String> uncertaintyInchesMap) {
        this.uncertaintyInchesMap = uncertaintyInchesMap;
    }
}
