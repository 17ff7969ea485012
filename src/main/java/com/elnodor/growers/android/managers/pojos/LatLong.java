package com.elnodor.growers.android.managers.pojos;

import java.io.Serializable;

/**
 * A latitude/longitude pair, kept with FieldLazyDetails (which is passed in intents, hence
 * Serializable).
 */
public class LatLong implements Serializable {

    private double latitude;

    private double longitude;

    public LatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
