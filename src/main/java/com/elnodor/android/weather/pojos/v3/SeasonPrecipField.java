/*
 * A stored season precipitation record for one field, keyed by field id, with a name, a uuid and a
 * nested SeasonPrecipValue. The column constants flatten each nested leaf into one column by
 * joining the path with underscores. Quantities get separate _q and _u columns, one for the
 * quantity and one for its units. No column constants exist for name or uuid.
 */
package com.elnodor.android.weather.pojos.v3;

import com.elnodor.android.common.pojos.ModifiablePojo;

public class SeasonPrecipField extends ModifiablePojo {

    public static final String TABLE_NAME = "SeasonPrecipField";

    public static final String COL_FIELD_ID = "fieldId";
    /**
     * Follows the path value, variables, seasonPrecip, value, q.
     */
    public static final String COL_VALUE_VARIABLES_SEASON_PRECIP_VALUE_Q = "value_variables_seasonPrecip_value_q";
    public static final String COL_VALUE_VARIABLES_SEASON_PRECIP_VALUE_U = "value_variables_seasonPrecip_value_u";
    public static final String COL_VALUE_VARIABLES_SEASON_PRECIP_10YEAR_AVERAGE_VALUE_Q = "value_variables_season_precip_10year_average_value_q";
    public static final String COL_VALUE_VARIABLES_SEASON_PRECIP_10YEAR_AVERAGE_VALUE_U = "value_variables_season_precip_10year_average_value_u";
    public static final String COL_VALUE_VARIABLES_SEASON_PRECIP_10YEAR_AVERAGE_ATTRIBUTES_ENDDATE = "value_variables_seasonPrecip10YearAverage_attributes_endDate";
    public static final String COL_VALUE_VARIABLES_SEASON_PRECIP_10YEAR_AVERAGE_ATTRIBUTES_STARTDATE = "value_variables_seasonPrecip10YearAverage_attributes_startDate";
    /**
     * Recent precipitation and the lower and upper uncertainties each get q and u columns only,
     * with no attribute columns.
     */
    public static final String COL_VALUE_VARIABLES_RECENT_PRECIP_VALUE_Q = "value_variables_recentPrecip_value_q";
    public static final String COL_VALUE_VARIABLES_RECENT_PRECIP_VALUE_U = "value_variables_recentPrecip_value_u";
    public static final String COL_VALUE_VARIABLES_UNCERTAINTY_LOWER_VALUE_Q = "value_variables_uncertaintyLower_value_q";
    public static final String COL_VALUE_VARIABLES_UNCERTAINTY_LOWER_VALUE_U = "value_variables_uncertaintyLower_value_u";
    public static final String COL_VALUE_VARIABLES_UNCERTAINTY_UPPER_VALUE_Q = "value_variables_uncertaintyUpper_value_q";
    public static final String COL_VALUE_VARIABLES_UNCERTAINTY_UPPER_VALUE_U = "value_variables_uncertaintyUpper_value_u";

    private String fieldId;
    private String name;
    private SeasonPrecipValue value;
    private String uuid;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(final String fieldId) {
        this.fieldId = fieldId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public SeasonPrecipValue getValue() {
        return value;
    }

    public void setValue(final SeasonPrecipValue value) {
        this.value = value;
    }
}
