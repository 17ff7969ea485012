package com.elnodor.android.mapbook

import com.elnodor.android.season.models.SeasonCode

/**
 * A helper interface to create a mapbook layer.
 */
interface MapbookLayerFactory {
    /**
     * Creates a new instance of mapbook layer that is specified by {@code layerFactoryId} parameter.
     *
     * @return a non-null instance of mapbook layer.
     */
    fun createLayer(layerFactoryId: String): MapbookLayer

    /**
     * Creates a new instance of mapbook layer that is specified by {@code layerFactoryId} parameter.
     *
     * @return a non-null instance of mapbook layer.
     */
    fun createLayer(layerFactoryId: String, fieldId: String, seasonCode: SeasonCode): MapbookLayer
}
