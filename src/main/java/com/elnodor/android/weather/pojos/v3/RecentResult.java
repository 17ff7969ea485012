/*
 * A stored recent-weather result for a field, holding the field id, a type, a field-id-and-type
 * string and the RecentResultValue payload, with the RecentResult table name. VALUE_PAST24 and
 * VALUE_PAST72 sit beside the column names. The class never checks type against them.
 */
package com.elnodor.android.weather.pojos.v3;

import com.elnodor.android.common.pojos.ModifiablePojo;

public class RecentResult extends ModifiablePojo {

    public static final String TABLE_NAME = "RecentResult";

    public static final String COL_VALUE ="value";
    public static final String COL_TYPE = "type";
    public static final String COL_FIELD_ID = "fieldId";
    public static final String VALUE_PAST24 = "past24";
    public static final String VALUE_PAST72 = "past72";

    /**
     * No column constant is declared for fieldIdAndType in this class.
     */
    private String fieldIdAndType;
    private String type;
    private String fieldId;
    private RecentResultValue value;

    public String getFieldId() {
        return fieldId;
    }

    public RecentResultValue getValue() {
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

    public void setValue(final RecentResultValue value) {
        this.value = value;
    }
}
