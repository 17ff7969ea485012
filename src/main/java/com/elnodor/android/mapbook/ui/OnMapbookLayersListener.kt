package com.elnodor.android.mapbook.ui

import com.elnodor.android.mapbook.MapbookLayer

interface OnMapbookLayersListener {

    /**
     * Called before a layer is added.
     */
    fun onLayerPreAdd(activeLayerCount: Int, layer: MapbookLayer)

    /**
     * Called after a layer is added; unlike the pre-add call, the layer may be null.
     */
    fun onLayerPostAdd(activeLayerCount: Int, layer: MapbookLayer?)

    /**
     * Called before a layer is removed.
     */
    fun onLayerPreRemove(activeLayerCount: Int, layer: MapbookLayer)

    /**
     * Called after a layer has been removed.
     */
    fun onLayerPostRemove(activeLayerCount: Int, layer: MapbookLayer?)

}
