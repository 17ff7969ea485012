package com.elnodor.android.mapbook

import com.elnodor.android.season.models.SeasonCode

/**
 * A helper interface to create a mapbook layer.
 */
interface MapbookLayerFactory {
    /**
     * Creates a new instance of mapbook layer that is specified by {@code layerFactoryId} parameter.
     *
     * @return an instance of mapbook layer, or null when the id names no layer that can be made.
     */
    fun createLayer(layerFactoryId: String?): MapbookLayer?

    /**
     * Creates a new instance of mapbook layer that is specified by {@code layerFactoryId} parameter.
     *
     * @return an instance of mapbook layer, or null when the id names no layer that can be made.
     */
    fun createLayer(layerFactoryId: String?, fieldId: String?, seasonCode: SeasonCode?): MapbookLayer?
}
