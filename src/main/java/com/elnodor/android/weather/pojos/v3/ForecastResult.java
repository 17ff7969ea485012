/*
 * Holds one forecast result for a field: the field id, a type, a field-id-and-type string and the
 * ForecastValue payload. The constants name storage columns. Nested values are flattened by
 * joining the path with underscores, so value, variables, temperature becomes
 * value_variables_temperature. The class declares no table name and does no work beyond plain
 * getters and setters.
 */
package com.elnodor.android.weather.pojos.v3;

public class ForecastResult {

    public static final String COL_VALUE ="value";
    public static final String COL_TYPE = "type";
    public static final String COL_FIELD_ID = "fieldId";
    /**
     * This column matches the fieldIdAndType field. The class never builds that value itself, so
     * whoever stores a result must set it.
     */
    public static final String COL_FIELD_ID_AND_TYPE = "fieldIdAndType";

    public static final String COL_VALUE_VARIABLES_TEMPERATURE = "value_variables_temperature";
    public static final String COL_VALUE_VARIABLES_HUMIDITY = "value_variables_humidity";
    public static final String COL_VALUE_VARIABLES_DEW_POINT = "value_variables_dewPoint";
    public static final String COL_VALUE_VARIABLES_WIND_SPEED = "value_variables_windSpeed";
    public static final String COL_VALUE_VARIABLES_WIND_DIRECTION = "value_variables_windDirection";
    public static final String COL_VALUE_VARIABLES_PRECIPITATION_PROBABILITY = "value_variables_precipitationProbability";
    public static final String COL_VALUE_VARIABLES_MIN_TEMPERATURE = "value_variables_minTemperature";
    public static final String COL_VALUE_VARIABLES_MAX_TEMPERATURE = "value_variables_maxTemperature";
    /**
     * A column for the whole variables object, declared next to the individual flattened variable
     * columns.
     */
    public static final String COL_VALUE_VARIABLES = "value_variables";

    private String fieldIdAndType;
    private String type;
    private String fieldId;
    private ForecastValue value;

    public String getFieldId() {
        return fieldId;
    }

    public ForecastValue getValue() {
        return value;
    }

    public String getFieldIdAndType() {
        return fieldIdAndType;
    }

    public void setFieldIdAndType(final String fieldIdAndType) {
        this.fieldIdAndType = fieldIdAndType;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setFieldId(final String fieldId) {
        this.fieldId = fieldId;
    }

    public void setValue(final ForecastValue value) {
        this.value = value;
    }
}
