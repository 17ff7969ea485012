/*
 * Plain serializable holder for a point's type and coordinates. Each getter returns what its
 * setter last stored, and coordinates that were never set read as 0.0.
 */
package com.elnodor.android.homestead.models;

import java.io.Serializable;

/**
 * A field's centre point (GeoJSON type, normally "Point"), stored as centroid_type,
 * centroid_longitude and centroid_latitude.
 */
public class Centroid implements Serializable {
    private String type;
    /**
     * Longitude is held before latitude, the GeoJSON coordinate order. Nothing checks either
     * against valid degree ranges.
     */
    private double longitude;
    private double latitude;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
