/*
 * Hosts the map screen. It builds a MapbookController from map, content and lifecycle adapters,
 * publishes it through a Toothpick scope tied to this fragment, and then forwards Android
 * lifecycle, menu, back and permission events to it. Layer definitions come from the host, which
 * is the activity or else the parent fragment implementing Callbacks. Once the controller reports
 * ready, a season is resolved and base, default, auxiliary and sticky layers are added inside
 * layer transactions. Later field changes go through an OnSetFieldIdsCallback that keeps a
 * transaction open across the season lookup, and a child LayerSelectorFragment swaps the type-2
 * layer when the user picks one.
 */
package com.elnodor.android.mapbook.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.elnodor.android.common.pojos.FieldIds
import com.elnodor.android.common.ui.BackableFragment
import com.elnodor.android.common.ui.ClimateBaseFragment
import com.elnodor.android.log.Log
import com.elnodor.android.mapbook.MapbookLayer
import com.elnodor.android.mapbook.MapbookLayerFactory
import com.elnodor.android.mapbook.MapbookUiLayerProvider
import com.elnodor.android.mapbook.store.SavedLayersStore
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.utils.Async
import com.elnodor.android.utils.Latch
import com.elnodor.growers.android.R
import com.google.android.gms.maps.MapView

import java.util.Calendar

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import toothpick.ktp.KTP
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.lifecycle.closeOnDestroy

/**
 * Implements LayerSelectorFragment.Callbacks so the child layer menu reports picks back through
 * onLayerSelected.
 */
open class MapbookControllerFragment : ClimateBaseFragment(), BackableFragment, LayerSelectorFragment.Callbacks {

    companion object {
        /**
         * Exposed as a static getter so Java callers can read the tag without going through
         * Companion.
         */
        @get:JvmStatic
        val tagName = "mapbookControllerFrag"
    }

    private val REQUEST_MAP_PERMISSIONS = 1122
    /**
     * Filled only by inject(this) in setUpController, so every member that reads controller,
     * including the selected* and isFieldViewMode getters, must run after onCreateView.
     */
    private val controller by inject<MapbookController>()

    val selectedFieldId: String?
        get() = controller.selectedFieldId
    val selectedFieldUuid: String?
        get() = controller.selectedFieldUuid
    val selectedSeasonCode: SeasonCode?
        get() = controller.season

    /**
     * Kept beside the controller so the permission paths can reach googleMap directly; null until
     * setUpController runs.
     */
    private var map: MapController? = null

    val isFieldViewMode: Boolean
        get() = controller.isFieldViewMode()
    /**
     * Tag of the LayerSelectorFragment; onBackPressed, onOptionsItemSelected and onLayerSelected
     * look it up to tell whether the layer menu is open.
     */
    private val menuFragName = "menu"

    override val menuProvider: LayerMenuProvider?
        get() = callbacks!!.getMenuProvider()

    /**
     * Tries handlers in a fixed order and stops at the first that consumes the press: child
     * BackableFragments, then closing an open layer menu, then the content UI, and last the
     * controller, whose answer is returned.
     */
    override fun onBackPressed(): Boolean {
        val fragments = childFragmentManager.fragments
        for (frag in fragments) {
            if (frag is BackableFragment) {
                val handled = frag.onBackPressed()
                if (handled) {
                    return true
                }
            }
        }

        // An open layer menu is removed with the slide-down animation, and that always counts as
        // handled, so the content UI and controller do not see this press.
        val layerFrag = childFragmentManager.findFragmentByTag(menuFragName)
        if (layerFrag != null) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.dmb_frag_slide_down, R.anim.dmb_frag_slide_down)
                .remove(layerFrag)
                .commit()
            return true
        }
        val contentUi = controller.contentUi
        if (contentUi != null && contentUi.onBackPressed()) {
            return true
        }
        return controller.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so this fragment's onCreateOptionsMenu, onPrepareOptionsMenu and
        // onOptionsItemSelected are called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dmb_main_layout, container, false)
        // The cast has no check, so the host must be an AppCompatActivity; the toolbar from this
        // layout becomes its support action bar.
        val activity = activity as AppCompatActivity

        val toolbar = v.findViewById<View>(R.id.toolbar) as Toolbar
        activity.setSupportActionBar(toolbar)

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        activity.supportActionBar?.setTitle(R.string.dmb_actionbar_title)


        setUpController(v, savedInstanceState)
        return v
    }

    private fun setUpController(v: View, savedInstanceState: Bundle?) {
        val activity = activity as AppCompatActivity
        // ContentUi, MapController, FragMapUi and FragLifecycleController all wrap the same
        // inflated view or this fragment, so the controller reaches the screen only through these
        // adapters.
        val contentUi = ContentUi(activity, v)
        val mapController = MapController(activity, findMapView(v))
        map = mapController
        val mapbookController = MapbookController(mapController, activity, FragMapUi(v), FragLifecycleController(), contentUi)

        // Add a DI module to allow injection of the controller
        KTP.openScope(this)
                .closeOnDestroy(this)
                .installModules(
                        module {
                            // The provider returns the single instance built above, so the
                            // injected controller is exactly this object; the scope closes when
                            // the fragment is destroyed.
                            bind(MapbookController::class.java).toProviderInstance(Provider { mapbookController })
                        })
                .inject(this)

        // Preselect the default field, if there is one
        val fields = callbacks?.getDefaultFieldId()
        // A FieldIds with an empty id counts as no default, so the screen starts outside field
        // view mode.
        if (fields != null && !fields.hasEmptyId()) {
            controller.setSelectedField(callbacks?.getDefaultFieldId()?.fieldId, callbacks?.getDefaultFieldId()?.fieldUuid)
            contentUi.isFieldViewMode = true
        } else {
            contentUi.isFieldViewMode = false
        }

        // Assigned before controller.onCreate, so it is already in place if readiness is signalled
        // during onCreate. Layers are added only after findSeasonCode answers, which may happen at
        // once or in a later Async callback, while location setup runs right away.
        controller.onControllerReady =
                {
                    findSeasonCode(selectedFieldId) {
                        controller.season = it
                        initLayers()
                    }
                    if (map?.googleMap != null) {
                        setupSdk23MapPermissions()
                    }
                }
        controller.onCreate(savedInstanceState)


    }

    private fun setupSdk23MapPermissions() {
        // Enable the location layer, or ask for the location permission first
        val activity = activity
        if (activity != null) {
            // Without ACCESS_FINE_LOCATION the permission is requested and the location layer is
            // turned on later in onRequestPermissionsResult; with the permission, it is turned on
            // here.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request permission
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_MAP_PERMISSIONS)
            } else {
                map?.googleMap?.isMyLocationEnabled = true
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only a granted map request is handled here. Every other result, including a denied map
        // request, is forwarded to the controller, and super is called in both cases.
        if (requestCode == REQUEST_MAP_PERMISSIONS && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            map?.googleMap?.isMyLocationEnabled = true
        } else {
            controller.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Open so a subclass can supply the MapView from another place in the layout.
     */
    open fun findMapView(v: View): MapView {
        return v.findViewById(R.id.mapView)
    }

    /**
     * Adds the base and default layers inside one transaction t. Base layers use type 1; default
     * layers use 3 when they are overlays and 2 otherwise. Layers the factory cannot create (null)
     * are skipped. In field view mode the auxiliary and sticky layers are also added, each in its
     * own transaction opened while t is still held.
     */
    private fun initLayers() {
        val c = callbacks
        c?.let {
            val t = controller.beginLayerTransaction()

            val baseLayers = it.getBaseLayers()
            if (baseLayers != null) {
                for (i in 0 until baseLayers.size) {
                    val layer = baseLayers[i]
                    val layerId = layer.layerFactoryId
                    val mapLayer = it.getFactory().createLayer(layerId)
                    if (mapLayer != null) {
                        controller.addLayer(mapLayer, layerId, 1, layer.isSticky, layer.extraData)
                    }
                }
            }
            val defaultLayers = it.getDefaultLayers()
            if (defaultLayers != null) {
                for (i in 0 until defaultLayers.size) {
                    val layer = defaultLayers[i]
                    val layerId = layer.layerFactoryId
                    val mapLayer = it.getFactory().createLayer(layerId)
                    if (mapLayer != null) {
                        val layerType: Int
                        layerType = if (layer.isOverlay) {
                            3
                        } else {
                            2
                        }
                        controller.addLayer(mapLayer, layerId, layerType, layer.isSticky, layer.extraData)
                    }
                }
            }

            if (isFieldViewMode) {
                addAuxFieldLayers(true)
                addStickyLayers()
            }

            t.release()
            // Installed after the initial layers, so each later field change is batched:
            // onPreProcess opens a transaction and onPostProcess releases it.
            controller.onSetFieldIdsCallback = (object : MapbookController.OnSetFieldIdsCallback {
                // Holds the transaction between the two calls; it is set to null right after
                // release, so a second release cannot happen.
                private var lock: Latch.Lock? = null
                override fun onPreProcess(fieldId: String?, fieldUuid: String?, willBeFieldViewMode: Boolean, wasFieldViewMode: Boolean) {
                    lock = controller.beginLayerTransaction()
                }

                override fun onPostProcess(fieldId: String?, fieldUuid: String?, isFieldViewMode: Boolean, wasFieldViewMode: Boolean) {
                    // Only a switch into field view mode starts a new season lookup and adds the
                    // auxiliary and sticky layers. The lock stays open until that lookup answers,
                    // so those layers land in the same batch. Any other transition releases it at
                    // once.
                    if (isFieldViewMode && !wasFieldViewMode) {
                        findSeasonCode(selectedFieldId) {
                            controller.season = it
                            // isFieldViewMode here is the onPostProcess parameter captured by the
                            // lambda, not the fragment property.
                            if (isFieldViewMode) {
                                addAuxFieldLayers(true)
                                addStickyLayers()
                            }
                            lock?.release()
                            lock = null
                            activity?.supportInvalidateOptionsMenu()
                        }
                    } else {
                        lock?.release()
                        lock = null
                        activity?.supportInvalidateOptionsMenu()
                    }
                }
            })
        }
    }

    /**
     * Adds the sticky overlays saved in [SavedLayersStore].
     */
    private fun addStickyLayers() {
        val c = callbacks
        if (c != null) {
            // Each stored id becomes a sticky type-3 layer with no extra data; a null list adds
            // nothing.
            val stickyOverlays = SavedLayersStore.getStickyOverlays(activity)
            if (stickyOverlays != null) {
                val t = controller.beginLayerTransaction()
                for (layerId in stickyOverlays) {
                    // Created without a field or season, unlike the auxiliary layers.
                    val layer = c.getFactory().createLayer(layerId)
                    if (layer != null) {
                        controller.addLayer(layer, layerId, 3, true, null)
                    }
                }
                t.release()
            }
        }
    }

    /**
     * Resolves the season in three steps. A non-empty default season from the host wins and is
     * delivered synchronously. Otherwise a null fieldId delivers null synchronously. Otherwise the
     * first year-crop filter for the field is fetched through Async and delivered later, or null
     * if the host, provider or list gives nothing. Callers must handle the callback running either
     * before or after this method returns.
     */
    private fun findSeasonCode(fieldId: String?, callback: (SeasonCode?) -> Unit) {
        val c = callbacks
        if (c != null) {
            val code = c.getDefaultSeasonCode()
            if (code != null && code.isNotEmpty()) {
                callback(SeasonCode(code))
                return
            }
        }

        if (fieldId == null) {
            callback(null)
            return
        }

        Async(
                {
                    // callbacks is read again when the Async work runs, so a fragment detached by
                    // then gets null filters and a null season.
                    val callbacks = callbacks
                    var filters: List<SeasonCode>? = null
                    if (callbacks != null) {
                        val provider = callbacks.getMenuProvider()
                        if (provider != null) {
                            filters = provider.getYearCropFilter(fieldId)
                        }
                    }
                    if (filters == null || filters.isEmpty()) {
                        null
                    } else {
                        filters[0]
                    }
                },
                {
                    callback(it)
                }
        )
    }

     /**
      * Auxiliary layers are created for the current selectedFieldId and controller.season, so the
      * season must be set before this runs; both callers set it first.
      */
     private fun addAuxFieldLayers(isInitialSetup: Boolean) {
        val c = callbacks
        if (c != null) {
            val layers = c.getAuxiliaryFieldsLayers(isInitialSetup)
            if (layers != null) {
                val t = controller.beginLayerTransaction()
                for (layer in layers) {
                    // Unlike initLayers, the type is computed before the null check, but a null
                    // layer is still skipped.
                    val mapLayer = c.getFactory().createLayer(layer.layerFactoryId, selectedFieldId, controller.season)
                    val layerType: Int = if (layer.isOverlay) {
                        3
                    } else {
                        2
                    }
                    if (mapLayer != null) {
                        controller.addLayer(mapLayer, layer.layerFactoryId, layerType, layer.isSticky, layer.extraData)
                    }
                }
                t.release()
            }
        }
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to the
     * controller.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        controller.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun onPause() {
        super.onPause()
        controller.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller.onSaveInstanceState(outState)
    }

    /**
     * Resolved again on every read: the activity if it implements Callbacks, else the parent
     * fragment, else null. A detached fragment logs an error with a stack trace and yields null,
     * and most callers then skip their work.
     */
    private val callbacks: Callbacks?
        get() {
            if (activity == null) {
                Log.e("MapbookControllerFragment", "getActivity() is null. Can not get callbacks on a null activity",
                        IllegalStateException())
                return null
            }
            if (activity is Callbacks) {
                return activity as Callbacks
            } else if (parentFragment is Callbacks) {
                return parentFragment as Callbacks
            }
            return null
        }

    /**
     * Host items are inflated first, then the field-view items, then the controller's own; nothing
     * is added when no host is found.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity == null) return
        val c = callbacks
        if (c != null) {
            c.getOptionsMenuProvider().onCreateOptionsMenu(menu, inflater)
            if (isFieldViewMode) {
                inflater.inflate(R.menu.mapbook_field_view, menu)
            }
            controller.onCreateOptionsMenu(menu, inflater)
        }
    }

    /**
     * Only the host's provider takes part in preparing the menu; the controller is not called
     * here.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (activity == null) return
        val c = callbacks
        if (c != null) {
            c.getOptionsMenuProvider().onPrepareOptionsMenu(menu)
        }
    }

    /**
     * The last type-2 layer counts as the selected one; its id (first) is passed to
     * LayerSelectorFragment.newInstance.
     */
    private fun getSelectedLayer(): Pair<String, MapbookLayer>? {
            return controller.findLayersByType(2).lastOrNull()
        }

    /**
     * The host's OptionsMenuProvider sees every item first. Home acts as back, the layers item
     * opens the selector only in field view mode and only when it is not already shown, and any
     * other item goes to the controller.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (activity == null) return false
        val c = callbacks
        if (c != null) {
            val id = item.itemId

            if (c.getOptionsMenuProvider().onOptionsItemSelected(item)) {
                return true
            }
            if (id == android.R.id.home) {
                return onBackPressed()
            } else if (id == R.id.mapbook_layers) {
                if (isFieldViewMode && childFragmentManager.findFragmentByTag(menuFragName) == null) {
                    val selectedLayerId = getSelectedLayer()?.first
                    val fragment =
                            LayerSelectorFragment.newInstance(selectedFieldId!!, controller.season, selectedLayerId)
                    // Added to layerSelectorContainer under menuFragName so back handling and
                    // onLayerSelected can find and remove it.
                    childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.dmb_frag_slide_up, R.anim.dmb_frag_slide_up, R.anim.dmb_frag_slide_up, R.anim.dmb_frag_slide_down)
                        .add(R.id.layerSelectorContainer, fragment, menuFragName).commit()
                    return true
                }
                return false
            } else {
                return controller.onOptionsItemSelected(item)
            }
        }
        return false
    }

    /**
     * Gives the controller the overlay FrameLayout of this fragment's view; each added overlay
     * fills it in both width and height.
     */
    inner class FragMapUi(private val v: View) : MapUI {

        override fun addOverlayView(view: View) {
            v.findViewById<FrameLayout>(R.id.mapViewOverlay).addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        override fun removeOverlayView(child: View) {
            if (child != null) {
                v.findViewById<FrameLayout>(R.id.mapViewOverlay).removeView(child)
            }
        }

        /**
         * Returns null when the controller has no content UI.
         */
        override fun requestProgress(): ContentUi.ProgressLock? {
            return controller.contentUi?.requestProgress()
        }
    }

    /**
     * Routes the controller's activity, permission, title and menu requests through this fragment,
     * so permission results reach this fragment's onRequestPermissionsResult, which passes them
     * back to the controller.
     */
    inner class FragLifecycleController : LifecycleController {

        override fun startActivity(intent: Intent) {
            this@MapbookControllerFragment.startActivity(intent)

        }

        override fun startActivityForResult(intent: Intent, requestCode: Int) {
            this@MapbookControllerFragment.startActivityForResult(intent, requestCode)
        }

        override val childFragmentManager: FragmentManager
            get() = this@MapbookControllerFragment.childFragmentManager

        override fun setActionBarTitle(title: String) {
            // Uses the same unchecked cast as onCreateView; the title is dropped when there is no
            // support action bar.
            val activity = activity as AppCompatActivity
            activity.supportActionBar?.setTitle(title)
        }

        override fun invalidateOptionsMenu() {
            activity?.supportInvalidateOptionsMenu()
        }

        override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
            this@MapbookControllerFragment.requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Implemented by the host activity or parent fragment; see callbacks for the lookup order. A
     * null list means no layers of that kind.
     */
    interface Callbacks {
        fun getFactory(): MapbookLayerFactory
        fun getDefaultFieldId(): FieldIds?
        fun getOptionsMenuProvider(): OptionsMenuProvider
        fun getMenuProvider(): LayerMenuProvider?
        fun getAuxiliaryFieldsLayers(initialSetup: Boolean): List<MapbookUiLayerProvider>?
        fun getBaseLayers(): List<MapbookUiLayerProvider>?
        fun getDefaultLayers(): List<MapbookUiLayerProvider>?
        fun getDefaultSeasonCode(): String?
    }

    /**
     * Replaces the selected layer. In one transaction all type-2 layers are removed, the season is
     * updated and the new layer is created for the current field. With no season given, the
     * current calendar year as a string is used. The menu closes only when the factory returns a
     * layer, and commitAllowingStateLoss lets that removal go through even after state has been
     * saved. The transaction is released whether or not a layer was created.
     */
    override fun onLayerSelected(selected: MapbookUiLayerProvider, seasonCode: SeasonCode?) {
        val c = callbacks
        if (c != null) {
            val season = seasonCode ?: SeasonCode(Calendar.getInstance()[Calendar.YEAR].toString())
            val t = controller.beginLayerTransaction()
            controller.removeLayerByType(2)
            controller.season = season
            val layer = c.getFactory().createLayer(selected.layerFactoryId, selectedFieldId, season)
            if (layer != null) {
                val layerType: Int = if (selected.isOverlay) {
                    3
                } else {
                    2
                }
                controller.addLayer(layer, selected.layerFactoryId, layerType, selected.isSticky, selected.extraData)

                val fragment = childFragmentManager.findFragmentByTag(menuFragName)
                if (fragment != null) {
                    childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.dmb_frag_slide_down, R.anim.dmb_frag_slide_down)
                        .remove(fragment)
                        .commitAllowingStateLoss()
                }
            }
            t.release()
        }
    }

    override fun onLayerUnselected(layerProvider: MapbookUiLayerProvider, seasonCode: SeasonCode?) {
        return
    }
}
