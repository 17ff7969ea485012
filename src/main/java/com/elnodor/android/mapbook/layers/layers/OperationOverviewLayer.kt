package com.elnodor.android.mapbook.layers.layers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.eva.Eva
import com.elnodor.android.mapbook.MapbookLayer.ContentPanelOptions
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.layers.clustering.ClusteredRenderer
import com.elnodor.android.mapbook.layers.utils.FieldUtils
import com.elnodor.android.mapbook.layers.widgets.FieldSummaryAdapter
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.maps.PolygonProxy
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.utils.SeasonYearUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "all fields" base layer: a pin on the centroid of every field of the selected operation
 * (clustered when pins crowd), the camera fitted to them, and, when a pin is tapped, that field
 * selected with its summary cards in the content panel. The selected field is named in the action
 * bar, outlined and framed by the camera, whichever layers stand beside this one (an intent's
 * initial layers replace the field bounds layer).
 */
class OperationOverviewLayer : AbstractMapbookLayer() {

    /** One field's pin. */
    class PinMarkerItem(val fieldUuid: String?, val latLng: LatLng?) : ClusterItem {
        override fun getPosition(): LatLng? = latLng
    }

    internal val seasonUtil = SeasonYearUtil
    internal var summaryAdapter: FieldSummaryAdapter? = null
    internal var recyclerView: RecyclerView? = null
    private var clusterManager: ClusterManager<PinMarkerItem>? = null
    private val pins = ArrayList<PinMarkerItem>()
    private var boundary: PolygonProxy? = null
    private var summaryJob: Job? = null

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        val googleMap = theOneAndOnlyTrueGoogleMap.map ?: return
        val manager = ClusterManager<PinMarkerItem>(activity, googleMap)
        manager.setRenderer(ClusteredRenderer(activity, googleMap, manager))
        manager.setOnClusterClickListener(ClusterBoundsZoomListener<PinMarkerItem>(mapbook))
        manager.setOnClusterItemClickListener { item -> onPinSelected(item); true }
        theOneAndOnlyTrueGoogleMap.listeners?.let {
            it.addOnCameraIdleListener(manager)
            it.addOnMarkerClickListener(manager)
        }
        clusterManager = manager
        val context = activity.applicationContext
        fieldId?.let { id -> summaryJob = layerScope.launch { loadSummaryContent(id) }; showField() }
        layerScope.launch {
            val centroids = LoadAllCentroidsLambda(Eva.getOperationOwnerId(context), context).invoke()
            withContext(CamelDispatchers.Main) {
                if (!isRemoved) showPins(centroids.map { PinMarkerItem(it.uuid, LatLng(it.latitude, it.longitude)) })
            }
        }
    }

    /** The cluster manager stops hearing the map and its pins go; the proxy clears the boundary. */
    override fun onLayerRemoved() {
        clusterManager?.let { manager ->
            theOneAndOnlyTrueGoogleMap.listeners?.let {
                it.removeOnCameraIdleListener(manager)
                it.removeOnMarkerClickListener(manager)
            }
            manager.clearItems()
            manager.cluster()
        }
        super.onLayerRemoved()
    }

    private fun showPins(items: List<PinMarkerItem>) {
        pins.clear()
        pins.addAll(items)
        clusterManager?.let {
            it.clearItems()
            it.addItems(pins)
            it.cluster()
        }
        if (pins.isNotEmpty() && !mapbook.isFieldViewMode()) {
            val builder = LatLngBounds.builder()
            pins.forEach { pin -> pin.latLng?.let { builder.include(it) } }
            mapbook.requestMoveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapbook.defaultLatLngBoundsPadding))
        }
    }

    /** The overview stands with or without a selected field. */
    override fun canHandleFieldId(fieldId: String?, fieldUuid: String?): Boolean = true

    /** A newly selected field's summary cards are loaded into the content panel. */
    override fun setFieldIds(fieldId: String?, fieldUuid: String?) {
        val changed = fieldId != this.fieldId
        super.setFieldIds(fieldId, fieldUuid)
        val id = this.fieldId
        if (isLayerAdded && changed && id != null) {
            summaryJob?.cancel()
            summaryJob = layerScope.launch { loadSummaryContent(id) }
            showField()
        }
    }

    /** The selected field's name and boundary, read from the homestead field table by its uuid. */
    private fun showField() {
        val fieldUuid = fieldUuid ?: return
        val context = activity.applicationContext
        layerScope.launch {
            val name: String? = FieldUtils.getFieldName(context, fieldUuid)
            val coords: List<LatLng>? = FieldUtils.getFieldBoundary(context, fieldUuid)?.coords
            withContext(CamelDispatchers.Main) {
                if (!isRemoved && name != null) mapbook.lifecycleController?.setActionBarTitle(name)
                if (!isRemoved && coords != null && coords.size >= 3) showBoundary(coords)
            }
        }
    }

    private fun showBoundary(coords: List<LatLng>) {
        boundary?.remove()
        boundary = map.addPolygon(
            PolygonOptions().addAll(coords).strokeColor(Color.WHITE).strokeWidth(6f).fillColor(Color.TRANSPARENT).zIndex(10f)
        )
        val builder = LatLngBounds.builder()
        coords.forEach { builder.include(it) }
        mapbook.requestAnimateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapbook.defaultLatLngBoundsPadding))
    }

    /** Selects the pin's field, which shows its summary cards. */
    fun onPinSelected(item: PinMarkerItem) {
        val uuid = item.fieldUuid ?: return
        val context = activity.applicationContext
        layerScope.launch {
            val fieldId = FieldUtils.convertUuidToFieldId(context, uuid) ?: return@launch
            withContext(CamelDispatchers.Main) {
                if (!isRemoved) mapbook.setSelectedField(fieldId, uuid)
            }
        }
    }

    override fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): ContentPanelOptions? {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = summaryAdapter
        recyclerView = list
        return ContentPanelOptions(list).setNestedScrollingView(list)
    }

    /** The pins shown, one per field of the operation. */
    val pinItems: List<PinMarkerItem>
        get() = pins

    override fun getIdentifier(): String = MapbookFactory.ALL_FIELDS

    override fun getLayerAnalyticName(): String? = null
}
