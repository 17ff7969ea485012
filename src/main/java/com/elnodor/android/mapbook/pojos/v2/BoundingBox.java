/*
 * Holds the four edges of an image's bounds as read-only values; with no setters, a new instance
 * reads 0 on every edge until its fields are filled.
 */
package com.elnodor.android.mapbook.pojos.v2;

import java.io.Serializable;

/**
 * Geographic bounds of an image, in degrees.
 */
public class BoundingBox implements Serializable {
    /**
     * North and south are latitudes; east and west are longitudes.
     */
    private double north;
    private double south;
    private double east;
    private double west;

    public double getNorth() {
        return north;
    }

    public double getSouth() {
        return south;
    }

    public double getEast() {
        return east;
    }

    public double getWest() {
        return west;
    }
}
