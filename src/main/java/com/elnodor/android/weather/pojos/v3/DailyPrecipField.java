/*
 * Carries one field's daily precipitation record: storage table and column names, the raw
 * DailyPrecipValue, and flattened totals with their unit strings. applyPrecipValues must run after
 * setValue to fill the since-midnight, yesterday and three-day figures from the raw series. Until
 * then those figures keep their earlier values, which are 0 and null by default.
 * getDailyPrecipValues and getValue return the same object.
 */
package com.elnodor.android.weather.pojos.v3;

import com.elnodor.android.common.pojos.ModifiablePojo;
import com.elnodor.android.weather.utils.WeatherUtils;

public class DailyPrecipField extends ModifiablePojo {

    /**
     * Columns are declared for fieldId and for the since-midnight and yesterday values and units.
     * None is declared for the three-day total, field name or uuid.
     */
    public static final String TABLE_NAME = "DailyPrecipField";
    public static final String COL_FIELDID = "fieldId";
    public static final String COL_PRECIPITATION_SINCE_MIDNIGHT = "precipSinceMidnightSum";
    public static final String COL_PRECIPITATION_YESTERDAY = "precipYesterday";
    public static final String COL_PRECIP_SINCE_MIDNIGHT_UNITS = "precipSinceMidnightUnits";
    public static final String COL_PRECIPITATION_YESTERDAY_UNITS = "precipYesterdayUnits";

    private String fieldId;

    private String fieldName;
    private DailyPrecipValue value;
    private float precipSinceMidnightSum;
    private float precipYesterday;
    private float precipThreeDayTotal;
    private String precipSinceMidnightUnits;
    private String precipYesterdayUnits;
    private String precipThreeDayTotalUnits;
    private String uuid;

    public String getFieldId() {
        return fieldId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public DailyPrecipValue getDailyPrecipValues() {
        return value;
    }

    public float getPrecipSinceMidnightSum() {
        return precipSinceMidnightSum;
    }

    public float getPrecipYesterday() {
        return precipYesterday;
    }

    public float getPrecipThreeDayTotal() {
        return precipThreeDayTotal;
    }

    public void setFieldId(final String fieldId) {
        this.fieldId = fieldId;
    }

    public DailyPrecipValue getValue() {
        return value;
    }

    public void setValue(final DailyPrecipValue value) {
        this.value = value;
    }

    public void setPrecipSinceMidnightSum(final float precipSinceMidnightSum) {
        this.precipSinceMidnightSum = precipSinceMidnightSum;
    }

    public void setPrecipYesterday(final float precipYesterday) {
        this.precipYesterday = precipYesterday;
    }

    public void setPrecipThreeDayTotal(final float precipThreeDayTotal) {
        this.precipThreeDayTotal = precipThreeDayTotal;
    }

    public String getPrecipSinceMidnightUnits() {
        return precipSinceMidnightUnits;
    }

    public void setPrecipSinceMidnightUnits(final String precipSinceMidnightUnits) {
        this.precipSinceMidnightUnits = precipSinceMidnightUnits;
    }

    public String getPrecipYesterdayUnits() {
        return precipYesterdayUnits;
    }

    public void setPrecipYesterdayUnits(final String precipYesterdayUnits) {
        this.precipYesterdayUnits = precipYesterdayUnits;
    }

    public String getPrecipThreeDayTotalUnits() {
        return precipThreeDayTotalUnits;
    }

    public void setPrecipThreeDayTotalUnits(final String precipThreeDayTotalUnits) {
        this.precipThreeDayTotalUnits = precipThreeDayTotalUnits;
    }

    /**
     * Each block runs only when its series exists and is non-empty. Otherwise the matching fields
     * keep whatever they held before and are not reset.
     */
    public void applyPrecipValues() {

        if (value != null && value.getPrecipSinceMidnight() != null
                && value.getPrecipSinceMidnight().getQ() != null
                && value.getPrecipSinceMidnight().getQ().size() > 0) {

            // The first element of the since-midnight series is taken as the sum. For example, q =
            // [2.5, 1.0] gives 2.5.
            precipSinceMidnightSum = value.getPrecipSinceMidnight().getQ().get(0);

            precipSinceMidnightUnits = value.getPrecipSinceMidnight().getU();
        }
        if (value != null && value.getPrecipDaily() != null
                && value.getPrecipDaily().getQ() != null
                && value.getPrecipDaily().getQ().size() > 0) {

            // The last element of the daily series is taken as yesterday. For example, q = [1.2,
            // 0.4, 3.1] gives 3.1.
            precipYesterday = value.getPrecipDaily().getQ().get(value.getPrecipDaily().getQ().size() - 1);
            precipYesterdayUnits = value.getPrecipDaily().getU();

            // The three-day total is computed from the whole value by WeatherUtils and uses the
            // daily series units. It is only recomputed when the daily series is non-empty.
            precipThreeDayTotal = WeatherUtils.calculateThreeDayRainfallTotal(value);
            precipThreeDayTotalUnits = value.getPrecipDaily().getU();
        }
    }
}
