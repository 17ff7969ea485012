/*
 * Serializable true-color layer payload whose only data is its ImageSize. getType always returns
 * LAYER_TRUE_COLOR, which separates it from the veg layer.
 */
package com.elnodor.android.mapbook.pojos.v2;

import java.io.Serializable;

public class TrueColorLayerData implements LayerData, Serializable {
    private ImageSize size;

    public ImageSize getSize() {
        return size;
    }

    public void setSize(ImageSize size) {
        this.size = size;
    }

    @Override
    public String getType() {
        return LAYER_TRUE_COLOR;
    }
}
