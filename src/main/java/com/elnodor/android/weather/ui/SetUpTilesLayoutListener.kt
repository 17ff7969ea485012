/*
 * Sets up radar tiles on the layer's tiles view once the map view has a nonzero size. It keeps
 * only the first future time, chains a disk cache provider with a URL provider and shows frame 0.
 */
package com.elnodor.android.weather.ui

import android.view.ViewTreeObserver
import com.elnodor.growers.android.managers.pojos.RadarTileFrames
import com.elnodor.growers.android.map.FrameUrlTileProvider
import com.google.android.gms.maps.MapView

class SetUpTilesLayoutListener(
    private val view: MapView,
    private val frames: RadarTileFrames,
    private val layer: RadarOverviewLayer
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.width > 0 && view.height > 0) {
            // Unregisters at once so setup runs only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val w = view.width

            // Changes the shared frames object, keeping at most one future time.
            if(frames.futureTimes.isNotEmpty()){
                frames.futureTimes = frames.futureTimes.subList(0,1)
            }


            // Chain the disk cache tile provider with the URL tile provider
            val diskProvider = RadarOverviewLayer.FramedDiskCacheTileProvider(layer.activity, frames.validTime)
            val frameProvider = FrameUrlTileProvider(layer.activity, frames, diskProvider)
            // Both the frame provider and this cache share one disk provider.
            val urlProvider = RadarOverviewLayer.UrlCache(frameProvider, diskProvider)
            val tilesView = layer.tilesView
            // Setup is skipped when the layer has no tiles view.
            if (tilesView != null) {
                // Visible coordinates come from the view width alone.
                tilesView.visibleCoords = layer.calculateVisibleCoords(w)
                tilesView.tileProvider = urlProvider
                tilesView.takeFrame(frameProvider.getFrameId(0))
            }
        }
    }
}
