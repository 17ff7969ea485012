/*
 * Stores one field's GDU data as a table row, using the constants below for table and column
 * names. After setFieldId and setValue, a call to applyCurrentWeatherGDU walks value, then
 * variables, then the accumulated series. It copies the series and its dates into flat fields,
 * builds a combined fieldId and firstDate key, and takes the latest series entry as the current
 * GDU.
 */
package com.elnodor.android.weather.pojos.v3;

import com.elnodor.android.common.pojos.ModifiablePojo;

import java.util.List;

public class WeatherGDUField extends ModifiablePojo {
    public static final String TABLE_NAME = "WeatherGDUField";
    public static final String COL_FIELDID = "fieldId";
    public static final String COL_VALUE = "value";
    public static final String COL_CURRENT_WEATHER_GDU = "currentWeatherGDU";
    public static final String COL_ALL_GDU_LIST = "allGDUList";
    public static final String COL_FIRST_DATE = "firstDate";
    public static final String COL_LAST_DATE = "lastDate";

    /**
     * Filled only by applyCurrentWeatherGDU as fieldId, an underscore, then firstDate.
     */
    private String fieldIdAndFirstDate;
    private String fieldId;
    /**
     * Stays 0 until applyCurrentWeatherGDU finds a non-empty series.
     */
    private float currentWeatherGDU;
    private List<Float> allGDUList;
    private WeatherGDUValue value;
    private String firstDate;
    private String lastDate;

    public String getFieldId() {
        return fieldId;
    }

    public WeatherGDUValue getValue() {
        return value;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setValue(WeatherGDUValue value) {
        this.value = value;
    }

    public float getCurrentWeatherGDU() {
        return currentWeatherGDU;
    }

    public void setCurrentWeatherGDU(float currentWeatherGDU) {
        this.currentWeatherGDU = currentWeatherGDU;
    }

    public List<Float> getAllGDUList() {
        return allGDUList;
    }

    public void setAllGDUList(List<Float> allGDUList) {
        this.allGDUList = allGDUList;
    }

    public String getFirstDate() {
        return firstDate;
    }

    public void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getFieldIdAndFirstDate() {
        return fieldIdAndFirstDate;
    }

    public void setFieldIdAndFirstDate(String fieldIdAndFirstDate) {
        this.fieldIdAndFirstDate = fieldIdAndFirstDate;
    }

    //will apply the GDU to the field
    public void applyCurrentWeatherGDU(){
        // Any null link in the chain leaves every derived field unchanged. Run this after
        // setFieldId and setValue, or the key and series come from stale values.
        if (value != null && value.getVariables() != null && value.getVariables().getGduAcumulated() != null) {
            List<Float> localAllGDUList = value.getVariables().getGduAcumulated().getQ();
            // Stores the same list object the accumulated series holds, so a later change to
            // either one shows in both.
            allGDUList = localAllGDUList;
            firstDate = value.getVariables().getGduAcumulated().getFirstDate();
            lastDate = value.getVariables().getGduAcumulated().getLastDate();
            // For example, fieldId "F1" with firstDate "d0" gives "F1_d0", and a null firstDate
            // gives "F1_null" under Java string concatenation.
            fieldIdAndFirstDate = fieldId + "_" + firstDate;

            // The last entry is taken as the current value, so [1.5, 3.0, 4.2] gives 4.2. A null
            // or empty list keeps the earlier currentWeatherGDU.
            if (localAllGDUList != null && localAllGDUList.size() > 0) {
                currentWeatherGDU = localAllGDUList.get(localAllGDUList.size() - 1);
            }
        }
    }
}
