package com.elnodor.android.homestead.models;

/**
 * One row of the field pin queries: a field's uuid and where its pin goes.
 */
public class Query {
    private String uuid;
    private double latitude;
    private double longitude;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
