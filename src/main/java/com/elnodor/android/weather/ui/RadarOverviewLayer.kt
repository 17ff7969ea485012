package com.elnodor.android.weather.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.elnodor.android.map.tiles.DiskCacheTileProvider
import com.elnodor.android.map.tiles.FramesTileCache
import com.elnodor.android.map.tiles.TilesView
import com.elnodor.android.map.tiles.VisibleCoords
import com.elnodor.android.mapbook.maps.MapListeners
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.growers.android.managers.pojos.RadarTileFrames
import com.elnodor.growers.android.map.FrameUrlTileProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Radar layer of the overview card's small map: once added it fetches the radar frame inventory
 * (LayerAddedLoader), then shows the first forecast frame in tilesView over mapView
 * (SetUpTilesLayoutListener), redrawing after each camera move. radarTime is the frames' valid
 * time (epoch seconds as text).
 */
class RadarOverviewLayer(
    private val mapView: MapView,
    internal val tilesView: TilesView?
) : AbstractMapbookLayer() {

    internal val radarFrames = AtomicReference<RadarTileFrames?>(null)

    internal val _radarTime = MutableLiveData<String>()
    val radarTime: LiveData<String>
        get() = _radarTime

    // The overview's radar is not a field-map layer, so it reports no layer view.
    override fun getLayerAnalyticName(): String? = null

    override fun getIdentifier(): String = "radar_overview"

    // The radar covers the whole operation, with or without a selected field.
    override fun canHandleFieldId(fieldId: String?, fieldUuid: String?): Boolean = true

    override fun onLayerAdded(mapbook: IMapbookController, googleMap: GoogleMap?, listeners: MapListeners?,
                              proxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, googleMap, listeners, proxy)
        // The inventory request blocks, so it runs on IO; the loader moves to Main for the views.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            LayerAddedLoader(this@RadarOverviewLayer).load()
        }
    }

    /**
     * Shows the loaded frames once the map view has a size. Does nothing before the inventory
     * arrives.
     */
    fun setUpTiles() {
        val frames = radarFrames.get() ?: return
        mapView.viewTreeObserver.addOnGlobalLayoutListener(SetUpTilesLayoutListener(mapView, frames, this))
        mapView.requestLayout()
    }

    fun calculateVisibleCoords(w: Int): VisibleCoords =
        VisibleCoords.create(
            mapViewWidth = w,
            tileSize = FrameUrlTileProvider.TILE_SIZE,
            visibleRegion = map.projection.visibleRegion,
            zoomF = map.cameraPosition.zoom,
            bearing = map.cameraPosition.bearing
        )

    /**
     * Disk cache of radar tiles whose keys carry the inventory's valid time, so frames of an older
     * inventory are never shown for a newer one.
     */
    class FramedDiskCacheTileProvider(context: Context, private val validTime: String?) :
        DiskCacheTileProvider(context) {
        override fun createStringId(frameId: String?, x: Int, y: Int, zoom: Int): String =
            validTime + "_" + super.createStringId(frameId, x, y, zoom)
    }

    /**
     * Tiles from the disk cache, else fetched through the frame provider (which stores what it
     * fetches in the same cache).
     */
    class UrlCache(
        private val frameProvider: FrameUrlTileProvider,
        private val diskProvider: FramesTileCache
    ) : FramesTileCache {
        override fun hasObject(frameId: String?, x: Int, y: Int, zoom: Int): Boolean =
            diskProvider.hasObject(frameId, x, y, zoom) || get(frameId, x, y, zoom) != null

        override fun get(frameId: String?, x: Int, y: Int, zoom: Int): Bitmap? {
            diskProvider.get(frameId, x, y, zoom)?.let { return it }
            val tile = frameProvider.getTile(frameId, x, y, zoom) ?: return null
            val data = tile.data ?: return null
            return BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.size)
        }

        override fun put(frameId: String?, x: Int, y: Int, zoom: Int, bitmap: Bitmap) {
            diskProvider.put(frameId, x, y, zoom, bitmap)
        }
    }
}
