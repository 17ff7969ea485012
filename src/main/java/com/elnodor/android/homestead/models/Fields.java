package com.elnodor.android.homestead.models;

import java.util.List;

/**
 * Body of the fields query: the fields asked for by id, deleted ones included when requested.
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
