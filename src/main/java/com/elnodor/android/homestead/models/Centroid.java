package com.elnodor.android.homestead.models;

import java.io.Serializable;

/**
 * The centre point of a field, a GeoJSON point read by GsonCentroidDeserializer.
 */
public class Centroid implements Serializable {
    private String type;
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
