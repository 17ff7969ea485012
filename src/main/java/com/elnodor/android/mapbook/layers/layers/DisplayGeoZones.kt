package com.elnodor.android.mapbook.layers.layers

import android.widget.ListView

import com.elnodor.growers.android.R

/**
 * Loads the geo zone collection for [id] and shows it on the [layer]'s map
 * and list. The layer shows a progress bar while things are being fetched.
 */
internal class DisplayGeoZones(private val layer: SoilSsurgoLayer,
                               private val id: String) {

    suspend fun run() {
        layer.showProgressBar()
        val geoZoneCollection = layer.ssurgoModel.loadGeoZoneCollection(id, layer.type)
        // A null collection means nothing could be loaded, so the error state is shown instead of
        // an empty list.
        if (geoZoneCollection != null) {
            layer.delegate.addPolygonsToMap(geoZoneCollection)
            layer.adapter.addZones(geoZoneCollection.geoZones.toMutableList())
            val listView = layer.content.findViewById<ListView>(R.id.listView)
            listView.adapter = layer.adapter
        } else {
            layer.showError()
        }
        // The progress bar is hidden on both the success and the error path.
        layer.hideProgressBar()
    }
}
