package com.elnodor.android.weather.ui

import com.elnodor.growers.android.biz.FetchRadarTileTimeFramesRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LayerAddedLoader(private val layer: RadarOverviewLayer) {

    suspend fun load() {

        // This blocking fetch runs on the caller's dispatcher. Only the UI work below switches to
        // Main.
        val request = FetchRadarTileTimeFramesRequest(layer.activity)
        layer.radarFrames.set(request.executeSync())

        withContext(Dispatchers.Main) {

            layer.radarFrames.get()?.validTime?.let {
                // If the frames or their validTime are null, the previous radar time is kept.
                layer._radarTime.value = it
            }

            // Set up tiles only while the map isn't animating
            if (layer.map.isAnimating.not()) {
                layer.setUpTiles()
            }

            // Turn off tiles when animating
            layer.map.setOnCameraMoveStartedListener {
                layer.tilesView?.clear()
            }

            // Update tiles after animation complete
            layer.map.setOnCameraIdleListener {
                layer.setUpTiles()
            }
        }
    }
}
