package com.elnodor.android.homestead.models;

import java.io.Serializable;

/**
 * Where a field's boundary came from: the source boundary and its attributes, as sent (JSON text).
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
