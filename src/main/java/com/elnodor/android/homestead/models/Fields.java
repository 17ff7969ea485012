package com.elnodor.android.homestead.models;

import java.util.List;

/**
 * A page of fields from the homestead API.
 */
public class Fields {
    private List<Field> fields;

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(List<Field> fields) {
        this.fields = fields;
    }
}
