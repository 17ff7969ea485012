package com.elnodor.android.homestead.models;

import java.io.Serializable;

/**
 * Where a field's boundary and its attributes came from (e.g. "API_CLIENT"), stored as
 * source_boundary and source_attributes.
 */
public class Source implements Serializable {
    private String boundary;
    private String attributes;

    public String getBoundary() {
        return boundary;
    }

    public void setBoundary(String boundary) {
        this.boundary = boundary;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }
}
