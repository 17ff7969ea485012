/*
 * MapbookController ties a Google map to a keyed collection of map layers. It forwards lifecycle,
 * menu, back-press and permission events to the layers, and it adds or removes layers while
 * notifying the registered layer listeners. Removals run inside a latch lock that keeps the
 * content UI in a layout transaction until no lock is held. Any layer can veto a camera position,
 * and camera moves that reach a vetoed position snap back. When the map reports ready, the
 * controller sets the initial camera and routes every map callback through one MapListeners
 * instance. It then tracks animation and zoom state, and finally invokes onControllerReady.
 */
package com.elnodor.android.mapbook.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.elnodor.android.common.ui.BackableFragment
import com.elnodor.android.mapbook.LayerCollection
import com.elnodor.android.mapbook.MapbookLayer
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.maps.GoogleMapProxyImpl
import com.elnodor.android.mapbook.maps.MapListeners
import com.elnodor.android.mapbook.store.SavedLayersStore
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.utils.Latch
import com.elnodor.android.utils.PxUtil
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The controller is the only holder of layerCollection, so the collection's iteration order
 * decides which layer first gets back presses and menu selections.
 */
open class MapbookController(
    internal val map: MapController,
    internal val activity: FragmentActivity,
    override val mapUi: MapUI,
    override val lifecycleController: LifecycleController,
    override val contentUi: ContentUi?
) : IMapbookController {

    /**
     * onPreProcess runs after the new ids are stored but before the content UI and layers are
     * updated. onPostProcess runs after the layer transaction is released. Both receive the field
     * view state from before the change as wasFieldViewMode.
     */
    interface OnSetFieldIdsCallback {
        fun onPreProcess(fieldId: String?, fieldUuid: String?, willBeFieldViewMode: Boolean,
                         wasFieldViewMode: Boolean)

        fun onPostProcess(fieldId: String?, fieldUuid: String?, isFieldViewMode: Boolean,
                          wasFieldViewMode: Boolean)
    }

    interface OnMapbookUiListener {
        fun onMapPaddingChanged(left: Int, top: Int, right: Int, bottom: Int)
    }

    /**
     * The value is pushed to every current layer before it is stored, and that includes null.
     * addLayer applies the stored code to new layers only when it is non-null.
     */
    override var season: SeasonCode? = null
        set(value) {
            layerCollection.forEach { it.value.layer.setSeasonCode(value) }
            field = value
        }

    /**
     * This is the last position during a camera move that every layer allowed. It stays null until
     * the first allowed move, and the move listener animates back to it when a later position is
     * rejected.
     */
    internal var verifiedCameraPosition: CameraPosition? = null
        private set

    //region LAYERS

    inner class AddLayersLatch : Latch() {
        /**
         * Each lock is bound to the current contentUi, so a null contentUi makes the lock affect
         * only the latch.
         */
        override fun obtainLock(): AddLayerLock {
            return AddLayerLock(this, contentUi);
        }
    }

    /**
     * Creating the lock puts the content UI into a layout transaction. On release, the flag is
     * cleared and handlePanelState runs only when latch.isHeld reports false, so while another
     * lock still holds the latch the panel state is left alone.
     */
    inner class AddLayerLock(private val latch: Latch, private val ui: ContentUi?)
        : Latch.Lock(latch) {

        init {
            ui?.isLayoutTransaction = true
        }

        override fun release() {
            super.release()
            if (!latch.isHeld) {
                ui?.isLayoutTransaction = false
                ui?.handlePanelState()
            }
        }
    }

    /**
     * This single dispatcher is registered for all GoogleMap callbacks. Layers receive it in
     * onLayerAdded, and the controller adds its own camera listeners to it once the map is ready.
     */
    internal val mapListeners = MapListeners()

    private val layerCollection = LayerCollection()

    /**
     * These listeners are handed to contentUi.init once the map is ready and a map view exists.
     */
    internal val mapViewUiListeners = ArrayList<OnMapViewListener>()

    private val layerListeners = ArrayList<OnMapbookLayersListener>()

    /**
     * This latch guards exclusive ownership of map item clicks, and only one owner can hold it at
     * a time.
     */
    private val layerEnabledLatch = MapItemClicksLatch()

    private val layerTransactionLatch = AddLayersLatch()

    //endregion LAYERS

    //region FIELDS

    private var _selectedFieldId: String? = null
    private var _selectedFieldUuid: String? = null

    override val selectedFieldId: String?
        get() = _selectedFieldId
    override val selectedFieldUuid: String?
        get() = _selectedFieldUuid

    /**
     * This callback is invoked around setSelectedField, and only when the field id actually
     * changes.
     */
    open var onSetFieldIdsCallback: OnSetFieldIdsCallback? = null

    /**
     * Returns true if we're currently in FieldView
     */
    override fun isFieldViewMode(): Boolean = !TextUtils.isEmpty(selectedFieldId) &&
            !TextUtils.isEmpty(selectedFieldUuid)

    //endregion FIELDS

    //region LAYERS

    override fun addOnMapViewListener(l: OnMapViewListener) {
        mapViewUiListeners.add(l)
    }

    override fun removeOnMapViewListener(l: OnMapViewListener) {
        mapViewUiListeners.remove(l)
    }

    override fun addOnMapbookLayersListener(l: OnMapbookLayersListener) {
        layerListeners.add(l)
    }

    override fun removeOnMapbookLayersListener(l: OnMapbookLayersListener) {
        layerListeners.remove(l)
    }

    /**
     * Calling setSelectedField(null, null) while in field view leaves field view. Base layers
     * receive the null ids, and every other layer whose canHandleFieldId(null, null) is false is
     * removed.
     */
    override fun setSelectedField(fieldId: String?, fieldUuid: String?) {
        val wasFieldViewMode = isFieldViewMode()
        // Only fieldId is compared, so a call with the same id and a different uuid changes
        // nothing, not even the stored uuid.
        if (selectedFieldId == fieldId) {
            return
        }
        // The ids are stored first so that isFieldViewMode() and canHandleFieldId below see the
        // new selection.
        setFieldIdModel(fieldId, fieldUuid)
        onSetFieldIdsCallback?.onPreProcess(fieldId, fieldUuid, isFieldViewMode(), wasFieldViewMode)

        contentUi?.isFieldViewMode = isFieldViewMode()
        // Holding a transaction across the removals means the content panel state is handled once,
        // at release, instead of once per removed layer.
        val t = beginLayerTransaction()
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val layerHolder = entry.value
            // Base layers are always kept and receive the new ids, even when they cannot handle
            // them.
            if (layerHolder.isBaseLayer || layerHolder.layer.canHandleFieldId(selectedFieldId,
                            selectedFieldUuid)) {
                layerHolder.layer.setFieldIds(selectedFieldId, selectedFieldUuid)
            } else {
                // Removal goes through the live iterator, so the loop stays valid while entries
                // are dropped.
                removeLayer(layerHolder, iterator, entry.key)
            }
        }
        t.release()
        onSetFieldIdsCallback?.onPostProcess(fieldId, fieldUuid, isFieldViewMode(), wasFieldViewMode)
    }

    /**
     * The caller owns the returned lock and must release it, otherwise the content UI stays in a
     * layout transaction.
     */
    open fun beginLayerTransaction(): Latch.Lock {
        return layerTransactionLatch.obtainLock()
    }

    private fun setFieldIdModel(fieldId: String?, fieldUuid: String?) {
        _selectedFieldId = fieldId
        _selectedFieldUuid = fieldUuid
        MapbookAnalytics.setSelectedFieldUuid(fieldUuid)
    }

    inner class MapItemClicksLatch : Latch() {
        override fun obtainLock(): MapItemClicksLock {
            return MapItemClicksLock(this)
        }

        fun setOwnerAndObtainLock(owner: MapbookLayer): Latch.Lock {
            val lock = obtainLock()
            lock.setOwner(owner)
            return lock
        }
    }

    /**
     * If the lock was obtained without setOwner, owner stays null, and release then enables every
     * layer.
     */
    inner class MapItemClicksLock(latch: Latch) : Latch.Lock(latch) {
        private var owner: MapbookLayer? = null

        fun setOwner(owner: MapbookLayer) {
            this.owner = owner
        }

        override fun release() {
            super.release()
            ownMapItemClicks(owner, true)
        }
    }

    /**
     * This returns null when another owner already holds the latch. Otherwise every other layer is
     * disabled, and the returned lock re-enables them when released.
     */
    override fun ownMapItemClicks(owner: MapbookLayer): Latch.Lock? {
        if (layerEnabledLatch.isHeld) {
            return null
        }
        ownMapItemClicks(owner, false)
        return layerEnabledLatch.setOwnerAndObtainLock(owner)
    }

    /**
     * Layers are compared by equality with the owner, so the owner keeps its current state while
     * all others are set to enabled.
     */
    private fun ownMapItemClicks(owner: MapbookLayer?, enabled: Boolean) {
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val holder = entry.value
            if (owner != holder.layer) {
                holder.layer.setEnabled(enabled)
            }
        }
    }

    /**
     * A durationMs of zero or less falls back to the map's default animation duration. Unlike the
     * CameraPosition overload, this one never checks the layers and always returns true.
     */
    override fun requestAnimateCamera(cameraUpdate: CameraUpdate, durationMs: Int,
                                      callback: GoogleMap.CancelableCallback?): Boolean {
        animateCamera(cameraUpdate, durationMs, callback)
        return true
    }

    override fun requestAnimateCamera(cameraUpdate: CameraUpdate, callback: GoogleMap.CancelableCallback?): Boolean {
        return requestAnimateCamera(cameraUpdate, -1, callback)
    }

    override fun requestAnimateCamera(cameraUpdate: CameraUpdate): Boolean {
        animateCamera(cameraUpdate)
        return true
    }

    /**
     * This is the only request overload that can refuse. It returns false without moving the
     * camera when any layer rejects the position.
     */
    override fun requestAnimateCamera(cameraPosition: CameraPosition): Boolean {
        if (verifyCameraPosition(cameraPosition)) {
            animateCamera(cameraPosition)
            return true
        }
        return false
    }

    /**
     * The running animation is stopped first, so it cannot carry on after the jump. The layer
     * vetoes are not consulted here.
     */
    override fun requestMoveCamera(cameraUpdate: CameraUpdate): Boolean {
        map.googleMap?.stopAnimation()
        map.googleMap?.moveCamera(cameraUpdate)
        return true
    }

    /**
     * Determines whether the camera can be moved to the desired position
     * This can be enforced by the various layers which want to set boundaries in which the
     * camera can animate to
     *
     * @param position A position to which the map should be animated.
     * @return True if the desired camera position can be animated to, false otherwise
     */
    internal fun verifyCameraPosition(position: CameraPosition): Boolean {
        // The check stops at the first layer that rejects the position. With no layers present,
        // every position is allowed.
        layerCollection.forEach { if (!it.value.layer.isCameraPositionAllowed(position)) return false }
        return true
    }

    //region LIFECYCLE

    open fun onCreate(savedInstanceState: Bundle?) {
        map.onCreate(savedInstanceState)
    }

    open fun onSaveInstanceState(outState: Bundle) {
        map.onSaveInstanceState(outState)
    }

    open fun onLowMemory() {
        map.onLowMemory()
    }

    open fun onResume() {
        map.onResume()
        layerCollection.forEach { it.value.layer.onResume() }
    }

    open fun onPause() {
        map.onPause()
        layerCollection.forEach { it.value.layer.onPause() }
    }

    /**
     * Each layer gets onLayerRemoved and is dropped through the iterator. Unlike removeLayer, no
     * layer listeners are notified here.
     */
    open fun onDestroy() {
        map.onDestroy()
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val layerHolder = iterator.next().value
            layerHolder.layer.onLayerRemoved()
            iterator.remove()
        }
    }

    /**
     * The loop stops at the first BackableFragment layer that consumes the press, so later layers
     * are not asked.
     */
    open fun onBackPressed(): Boolean {
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val holder = entry.value
            val layer = holder.layer
            if (layer is BackableFragment) {
                if ((layer as BackableFragment).onBackPressed()) {
                    return true
                }
            }
        }
        return false
    }

    //endregion LIFECYCLE

    //region IMapbookController

    override fun addLayer(layer: MapbookLayer, layerId: String,
                          layerType: Int, isSticky: Boolean, extraData: Bundle?) {
        // A layer that cannot handle the current field ids is ignored silently, and so is a
        // layerId that is already present.
        if (!layer.canHandleFieldId(selectedFieldId, selectedFieldUuid)) {
            return
        }

        if (layerCollection.contains(layerId)) {
            return
        }

        layer.setActivity(activity)

        var listeners: List<OnMapbookLayersListener>? = null
        // Type 1 layers, which are stored as base layers, skip the listener notifications. The
        // listener list is copied so listeners can register or unregister during the callbacks.
        if (layerType != 1) {
            listeners = ArrayList<OnMapbookLayersListener>(layerListeners)
            val size = listeners.size
            for (i in 0 until size) {
                listeners[i].onLayerPreAdd(layerCollection.usersLayersCount, layer)
            }
        }

        if (extraData != null) {
            layer.setArguments(extraData)
        }

        // Field ids are passed on only in field view mode, meaning both the id and the uuid are
        // non-empty.
        if (!TextUtils.isEmpty(selectedFieldId) && !TextUtils.isEmpty(selectedFieldUuid)) {
            layer.setFieldIds(selectedFieldId, selectedFieldUuid)
        }

        season?.let { layer.setSeasonCode(it) }

        // Legend and content views are built only when a content UI exists. The legend gets a
        // right margin of PxUtil.toPx(activity, 10).
        contentUi?.let {
            val layerContentInflater = LayoutInflater.from(activity)
            val legend = layer.createLegend(layerContentInflater, it.legends)
            if (legend != null) {
                val lp = LinearLayout.LayoutParams(legend.layoutParams)
                lp.rightMargin = PxUtil.toPx(activity, 10)
                it.legends.addView(legend, lp)
            }
            val layerContentToAdd = LayoutInflater.from(activity)
            val content = layer.createContent(layerContentToAdd, it.contentPanel)
            it.addToContentPanel(content)
        }

        // onLayerAdded runs before the layer joins layerCollection, so the controller's own
        // broadcasts, such as verifyCameraPosition, skip it during its setup.
        layer.onLayerAdded(this@MapbookController, map.googleMap, mapListeners,
                GoogleMapProxyImpl(map.googleMap, mapListeners, isMapAnimating))
        // Type 1 becomes a base layer and type 3 an overlay that honours isSticky. Every other
        // value becomes a regular layer.
        when (layerType) {
            1 -> layerCollection.addBaseLayer(layerId, layer)
            3 -> layerCollection.addOverlayLayer(layerId, layer, isSticky)
            else -> layerCollection.addLayer(layerId, layer)
        }
        // A sticky id is saved for any layer type, not only for overlays.
        if (isSticky) {
            SavedLayersStore.addStickyOverlay(activity, layerId)
        }
        if (layerType != 1 && listeners != null) {
            val s2 = listeners.size
            for (i in 0 until s2) {
                listeners[i].onLayerPostAdd(layerCollection.usersLayersCount, layer)
            }
        }
        // The options menu is rebuilt so that the new layer's onCreateOptionsMenu is included.
        lifecycleController.invalidateOptionsMenu()
    }

    /**
     * Only the first entry whose layer equals the argument is removed. When nothing matches, a
     * transaction is still opened and released.
     */
    override fun removeLayer(layer: MapbookLayer) {
        val t = beginLayerTransaction()
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val holder = entry.value
            if (layer != holder.layer) {
                continue
            }
            removeLayer(holder, iterator, entry.key)
            break
        }
        t.release()
    }

    override fun removeLayer(layerId: String) {
        val t = beginLayerTransaction()
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val holder = entry.value
            if (layerId != entry.key) {
                continue
            }
            removeLayer(holder, iterator, entry.key)
            break
        }
        t.release()
    }

    /**
     * Types 2, 3 and 1 match regular, overlay and base holders respectively. Any other value
     * removes nothing.
     */
    override fun removeLayerByType(layerType: Int) {
        val t = beginLayerTransaction()
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val holder = entry.value
            if (layerType == 2 && holder.isRegularLayer) {
                removeLayer(holder, iterator, entry.key)
            } else if (layerType == 3 && holder.isOverlay) {
                removeLayer(holder, iterator, entry.key)
            } else if (layerType == 1 && holder.isBaseLayer) {
                removeLayer(holder, iterator, entry.key)
            }
        }
        t.release()
    }

    /**
     * Listeners are notified from a snapshot, with usersLayersCount read before the removal for
     * the pre callback and after it for the post callback. Unlike addLayer, base layers also
     * trigger these notifications.
     */
    private fun removeLayer(layerHolder: LayerCollection.LayerHolder,
                            layerCollectionIterator: MutableIterator<out Map.Entry<String, LayerCollection.LayerHolder>>,
                            id: String) {
        val listeners = ArrayList<OnMapbookLayersListener>(layerListeners)
        val size = listeners.size
        for (i in 0 until size) {
            listeners[i].onLayerPreRemove(layerCollection.usersLayersCount, layerHolder.layer)
        }
        layerHolder.layer.onLayerRemoved()
        layerCollectionIterator.remove()

        for (i in 0 until size) {
            listeners[i].onLayerPostRemove(layerCollection.usersLayersCount, layerHolder.layer)
        }
    }

    /**
     * With the default of -1, the filtering is decided entirely by
     * LayerCollection.findLayersByType.
     */
    open fun findLayersByType(typeFilter: Int = -1): List<Pair<String, MapbookLayer>> {
        return layerCollection.findLayersByType(typeFilter)
    }

    fun findLayerById(layerId: String): MapbookLayer? {
        return layerCollection.findLayerById(layerId)
    }

    //endregion IMapbookController

    //region CAMERA

    // Set when the camera starts moving and cleared when it becomes idle again.
    internal val isMapAnimating = AtomicBoolean(false)

    /**
     * This animates without consulting the layers, and the move listener uses it to snap back.
     */
    internal fun animateCamera(position: CameraPosition) {
        animateCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    /**
     * Any running animation is stopped first. When map.googleMap is null, nothing happens at all.
     */
    private fun animateCamera(cameraUpdate: CameraUpdate, durationMs: Int = -1,
                              cancelCallback: GoogleMap.CancelableCallback? = null) {
        map.googleMap?.stopAnimation()
        if (durationMs > 0) {
            map.googleMap?.animateCamera(cameraUpdate, durationMs, cancelCallback)
        } else {
            map.googleMap?.animateCamera(cameraUpdate, cancelCallback)
        }
    }

    //endregion CAMERA

    //region MAP

    open var onControllerReady: (() -> Unit)? = null

    /**
     * This stays NaN until the map is ready. Each idle event reports the previous value together
     * with the new zoom to analytics.
     */
    internal var zoomLevel: Float = Float.NaN

    /**
     * Callback invoked when the map is ready. This is where all listeners are set up and initial
     * configuration is done
     */
    private val onGoogleMapReady = fun(googleMap: GoogleMap) {
        // Initialize camera
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(LatLng(24.6, -123.0),
                LatLng(48.0, -66.0)),
                defaultLatLngBoundsPadding))
        // Every map callback is routed into mapListeners, which passes it on to the listeners
        // added to it, including the layers' listeners and the three added below.
        googleMap.setOnMapClickListener(mapListeners)
        googleMap.setOnMapLongClickListener(mapListeners)
        googleMap.setOnMarkerClickListener(mapListeners)
        googleMap.setOnMarkerDragListener(mapListeners)
        googleMap.setOnCameraChangeListener(mapListeners)
        googleMap.setOnCameraMoveStartedListener(mapListeners)
        googleMap.setOnCameraMoveListener(mapListeners)
        googleMap.setOnCameraMoveCanceledListener(mapListeners)
        googleMap.setOnCameraIdleListener(mapListeners)
        googleMap.setOnInfoWindowClickListener(mapListeners)
        googleMap.setInfoWindowAdapter(mapListeners)

        mapListeners.addOnCameraMoveStartedListener(object : GoogleMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: Int) {
                isMapAnimating.set(true)
            }
        })
        // When a move reaches a position that some layer rejects, the camera animates back to the
        // last allowed position. If no position has been verified yet, the move continues
        // unchecked.
        mapListeners.addOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
                if (verifyCameraPosition(googleMap.cameraPosition)) {
                    verifiedCameraPosition = googleMap.cameraPosition
                } else {
                    verifiedCameraPosition?.let { animateCamera(it) }
                }
            }
        })
        // Clearing the flag here pairs with the move-started listener, so isMapAnimating is true
        // from the first move until the camera rests.
        mapListeners.addOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                isMapAnimating.set(false)
                val zoom = googleMap.cameraPosition.zoom
                MapbookAnalytics.mapZoomed(activity, zoomLevel, zoom)
                zoomLevel = zoom
            }
        })

        // The zoom baseline is taken after the initial bounds move, so the first idle report
        // compares against it.
        zoomLevel = googleMap.cameraPosition.zoom
        // The content UI is initialized only when a map view exists. onControllerReady is invoked
        // last, after every listener is wired.
        map.mapView?.let {
            contentUi?.init(it, googleMap, mapViewUiListeners)
        }
        onControllerReady?.invoke()
    }

    /**
     * This block must stay below the onGoogleMapReady declaration, because property initializers
     * and init blocks run in textual order; placed above it, the block would assign null.
     */
    init {
        map.onGoogleMapReady = onGoogleMapReady
    }

    /**
     * The padding is 7.5% of the smaller map view side, capped at 80. A 1080×1920 view gives 81,
     * which is capped to 80, while a 600×900 view gives 45. Without a map view the padding is 0.
     */
    override val defaultLatLngBoundsPadding: Int get() =
            Math.min(80, (Math.min(map.mapView?.width ?: 0, map.mapView?.height ?: 0) * .075f).toInt())

    //endregion MAP

    //region MENU

    open fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        layerCollection.forEach { it.value.layer.onCreateOptionsMenu(menu, inflater) }
    }

    /**
     * The first layer that returns true ends the loop, and later layers never see the item.
     */
    open fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            handled = entry.value.layer.onOptionsItemSelected(item)
            if (handled) {
                return true
            }
        }
        return handled
    }

    //endregion MENU

    //region PERMISSIONS

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Every layer receives the result whatever the request code, so each layer must filter for
        // its own codes.
        val iterator = layerCollection.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            entry.value.layer.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    //endregion PERMISSIONS

    companion object {
        private val TAG = MapbookController::class.java.simpleName
        private const val FRAG_NAME_LAYERS = "uiLayers"
    }

    override val isLiteMapMode = false
}
