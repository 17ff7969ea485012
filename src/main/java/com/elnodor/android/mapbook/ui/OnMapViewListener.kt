package com.elnodor.android.mapbook.ui

/**
 * Notified when the padding of the map changes.
 */
interface OnMapViewListener {
    /**
     * Arguments are the new padding for each edge of the map.
     */
    fun onMapPaddingChanged (left: Int, top: Int, right: Int, bottom: Int)
}
