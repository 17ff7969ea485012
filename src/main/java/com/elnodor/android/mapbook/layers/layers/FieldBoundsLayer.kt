package com.elnodor.android.mapbook.layers.layers

import android.graphics.Color
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.layers.utils.FieldUtils
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.maps.PolygonProxy
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Draws the selected field's boundary (read from the homestead field table), names the field in
 * the action bar and moves the camera to fit it. autoExpand asks the summary panel to open once the field is shown.
 */
class FieldBoundsLayer(private val seasonCode: SeasonCode, private val autoExpand: Boolean) : AbstractMapbookLayer() {

    private var boundary: PolygonProxy? = null

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // The field table's lookups take the field's uuid.
        val fieldUuid = fieldUuid ?: mapbook.selectedFieldUuid ?: return
        val context = activity.applicationContext
        layerScope.launch {
            val name: String? = FieldUtils.getFieldName(context, fieldUuid)
            val coords: List<LatLng>? = FieldUtils.getFieldBoundary(context, fieldUuid)?.coords
            withContext(CamelDispatchers.Main) {
                if (!isRemoved && name != null) mapbook.lifecycleController?.setActionBarTitle(name)
                if (!isRemoved && coords != null && coords.size >= 3) {
                    showBoundary(coords)
                }
            }
        }
    }

    private fun showBoundary(coords: List<LatLng>) {
        boundary = map.addPolygon(
            PolygonOptions()
                .addAll(coords)
                .strokeColor(Color.WHITE)
                .strokeWidth(STROKE_WIDTH)
                .fillColor(Color.TRANSPARENT)
                .zIndex(Z_INDEX)
        )
        val builder = LatLngBounds.builder()
        coords.forEach { builder.include(it) }
        mapbook.requestAnimateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapbook.defaultLatLngBoundsPadding))
        if (autoExpand) {
            mapbook.contentUi?.expandPanel()
        }
    }

    /** The boundary polygon on the map, once loaded. */
    val boundaryPolygon: PolygonProxy?
        get() = boundary

    override fun getIdentifier(): String = MapbookFactory.FIELD_BOUNDS

    override fun getLayerAnalyticName(): String? = MapbookFactory.TRACKER_FIELD_BOUNDS

    companion object {
        private const val STROKE_WIDTH = 6f
        private const val Z_INDEX = 10f
    }
}
