/*
 * Names the three precision layer kinds: planting, harvest and applications.
 */
package com.elnodor.android.mapbook.layers.pojos.precision

enum class PrecisionLayerType {
    PLANTING_LAYER, HARVEST_LAYER, APPLICATIONS_LAYER
}
