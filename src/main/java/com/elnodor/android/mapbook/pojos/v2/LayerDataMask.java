package com.elnodor.android.mapbook.pojos.v2;

import java.io.Serializable;

/**
 * Share of a vegetation image hidden by each mask, in percent.
 */
public class LayerDataMask implements Serializable {
    private double cloud;
    private double shadow;
    private double haze;

    public double getCloud() {
        return cloud;
    }

    public double getShadow() {
        return shadow;
    }

    public double getHaze() {
        return haze;
    }
}
