/*
 * Common contract for layer payloads: each reports a type string, such as the constants below, and
 * an ImageSize.
 */
package com.elnodor.android.mapbook.pojos.v2;

public interface LayerData {
    String LAYER_VEG = "veg";
    String LAYER_TRUE_COLOR = "trueColor";

    String getType();

    ImageSize getSize();
}
