/*
 * Shows one SSURGO soil property of the current field as coloured polygons on the map, with a list
 * in the content panel. The model, list adapter and content view come from a Toothpick scope
 * opened on the layer and filled from SoilSsurgoModule. injectOnce guards that step, so whichever
 * of onCreateContent or onLayerAdded runs first does the injection. onLayerAdded then starts
 * DisplayGeoZones on the main dispatcher. The layer also acts as the polygon drawer's callbacks,
 * passing a tapped zone to the adapter and styling each polygon. onLayerRemoved clears the
 * polygons and closes the scope.
 */
package com.elnodor.android.mapbook.layers.layers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import com.elnodor.android.camel.coroutines.CamelDispatchers
import androidx.annotation.StringRes
import com.elnodor.android.mapbook.MapbookLayer.ContentPanelOptions
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZone
import com.elnodor.android.mapbook.layers.utils.MapsPolygonDrawer
import com.elnodor.android.mapbook.layers.utils.PolygonZoneHolder
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.growers.android.R
import com.google.android.gms.maps.model.PolygonOptions
import javax.inject.Inject
import kotlinx.coroutines.launch
import toothpick.Toothpick
import toothpick.ktp.KTP

/**
 * A SSURGO soil layer of one property ([type]): the field's soil zones drawn on the map in their
 * legend colours and listed with their area in the content panel.
 */
class SoilSsurgoLayer(val type: Type) : AbstractMapbookLayer(), MapsPolygonDrawer.Callbacks {

    /** The soil property a layer shows, with the label of its list header. */
    enum class Type(@StringRes val labelRes: Int, val factoryId: String) {
        TYPE(R.string.layer_list_soil_category_ssurgo_type, MapbookFactory.SSURGO_TYPE),
        GROUP(R.string.layer_list_soil_category_ssurgo_soil_group, MapbookFactory.SSURGO_GROUP),
        CEC(R.string.layer_list_soil_category_ssurgo_cec, MapbookFactory.SSURGO_CEC),
        DRAINAGE(R.string.layer_list_soil_category_ssurgo_drainage, MapbookFactory.SSURGO_DRAINAGE),
        OM(R.string.layer_list_soil_category_ssurgo_om, MapbookFactory.SSURGO_OM)
    }

    /** What the list header names: the property shown. */
    class PropertyValue(val label: String)

    /**
     * Built anew on each read from the type's label resource, so reading it needs the activity.
     */
    val propertyValue: PropertyValue
        get() = PropertyValue(activity.getString(type.labelRes))

    @Inject
    lateinit var ssurgoModel: SsurgoModel

    /** The drawer needs the map, which the layer has only once added (after its content is made). */
    val delegate: MapsPolygonDrawer by lazy { Toothpick.openScope(this).getInstance(MapsPolygonDrawer::class.java) }

    @Inject
    lateinit var adapter: SsurgoListAdapter

    @Inject
    lateinit var content: View

    private var injected = false

    /**
     * The flag keeps the module from being installed twice into the same scope; the container is
     * passed to SoilSsurgoModule only on the first call.
     */
    private fun injectOnce(container: ViewGroup) {
        if (injected) return
        val scope = KTP.openScope(this)
        scope.installModules(SoilSsurgoModule(this, container))
        Toothpick.inject(this, scope)
        injected = true
    }

    override fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): ContentPanelOptions? {
        injectOnce(container)
        val listView = content.findViewById<ListView>(R.id.listView)
        return ContentPanelOptions(content).setNestedScrollingView(listView)
    }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // When onCreateContent has not run yet, a new FrameLayout that is not attached to any
        // window serves as the container, so the injected fields exist from here on.
        injectOnce(FrameLayout(activity))
        val id = fieldUuid ?: return
        // isRemoved is checked inside the coroutine, so the zones are not drawn if the layer was
        // removed before the coroutine got to run.
        layerScope.launch(CamelDispatchers.Main) {
            if (!isRemoved) DisplayGeoZones(this@SoilSsurgoLayer, id).run()
        }
    }

    override fun onLayerRemoved() {
        super.onLayerRemoved()
        // Only after injection does the layer's scope hold the module that provides the drawer, so
        // delegate is read and the scope closed only in that case.
        if (injected) {
            delegate.clear()
            Toothpick.closeScope(this)
        }
    }

    /** Shows the error text in place of the list. */
    fun showError() {
        // Before injection content is not yet assigned, and reading a lateinit property in that
        // state throws UninitializedPropertyAccessException.
        if (!injected) return
        content.findViewById<View>(R.id.errorMsg)?.visibility = View.VISIBLE
        content.findViewById<View>(R.id.listView)?.visibility = View.GONE
    }

    override fun onPolygonSelected(selectedPolygon: PolygonZoneHolder) {
        adapter.setSelected(selectedPolygon.zone)
    }

    override fun onAddOptions(zone: GeoZone, optionsOut: PolygonOptions) {
        // Each zone is filled with its own colour and outlined in white, 2 screen pixels wide, so
        // neighbouring zones stay apart.
        optionsOut.fillColor(zone.color).strokeColor(Color.WHITE).strokeWidth(2f)
    }

    /**
     * The identifier comes from the type, so it varies with the soil property this layer shows.
     */
    override fun getIdentifier(): String = type.factoryId

    override fun getLayerAnalyticName(): String? = MapbookFactory.TRACKER_SSURGO
}
