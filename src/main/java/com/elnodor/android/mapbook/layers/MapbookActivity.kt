/*
 * Hosts the map controller fragment and supplies it with a factory, a menu provider and layer
 * lists built from Intent extras. On first creation the fragment is added through a posted
 * runnable; on restore the fragment manager's copy is picked up instead. Either way,
 * mapbookFragment is only set at that point, so the factory delegate must not read selectedFieldId
 * earlier. The companion helpers write the extras that getDefaultFieldId, getDefaultSeasonCode,
 * initialLayers and the delegate later read back, so they must be applied to the Intent before
 * launch. Each onCreate also starts a sync of the mapbook dependencies in the lifecycle scope.
 */
package com.elnodor.android.mapbook.layers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.lifecycle.lifecycleScope

import com.elnodor.sync
import com.elnodor.android.common.pojos.FieldIds
import com.elnodor.android.mapbook.MapbookUiLayerProvider
import com.elnodor.android.mapbook.MapbookUiLayerProvider.Provider
import com.elnodor.android.mapbook.layers.layers.ScoutingLayer
import com.elnodor.android.mapbook.ui.MapbookControllerFragment
import com.elnodor.android.mapbook.ui.OptionsMenuProvider
import com.elnodor.android.productasset.utils.ProductAssetUtils
import com.elnodor.android.sync.Dependencies
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.BaseActivity

import kotlinx.coroutines.launch

abstract class MapbookActivity : BaseActivity(), MapbookControllerFragment.Callbacks {

    /**
     * Runs after onCreate returns; it skips the add once the activity is destroyed or its state is
     * saved, since committing a fragment transaction after state is saved throws
     * IllegalStateException.
     */
    private val addMapRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isDestroyed && !supportFragmentManager.isStateSaved) {
                addMapFragment()
            }
        }
    }
    private lateinit var handler: Handler
    /**
     * Lateinit, set either on restore or in addMapFragment; reading it before the posted runnable
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mapbookFragment: MapbookControllerFragment
    private lateinit var layerMenuProvider: MapbookLayerMenuProvider
    private lateinit var _factory: MapbookFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _factory = MapbookFactory(this, object : MapbookFactory.Delegate {
            override val selectedFieldId: String?
                get() = mapbookFragment.selectedFieldId

            // One-shot: the extra is removed once read, so an Intent built with
            // addAutoExpandSummary yields true on the first call and false on every later one.
            override fun getAndUseAutoExpandKey(): Boolean {
                val autoExpand = intent.getBooleanExtra(EXTRA_AUTO_EXPAND_SUMMARY, false)
                intent.removeExtra(EXTRA_AUTO_EXPAND_SUMMARY)
                return autoExpand
            }
        })
        handler = Handler()
        layerMenuProvider = MapbookLayerMenuProvider(this)
        var fragment: MapbookControllerFragment? = null
        // Only a restored activity can already hold the fragment, because the fragment manager
        // recreates it.
        if (savedInstanceState != null) {
            fragment = findMapbook()
        }
        if (fragment != null) {
            mapbookFragment = fragment
        } else {
            // Deferred to the main looper so the add happens after onCreate finishes.
            handler.post(addMapRunnable)
        }
        // Tied to lifecycleScope, so the sync is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            this@MapbookActivity.sync(Dependencies.MAPBOOK)
        }
    }

    private fun addMapFragment() {
        // Checked again because a fragment may have appeared between posting and running.
        var fragment: MapbookControllerFragment? = findMapbook()
        if (fragment == null) {
            fragment = MapbookControllerFragment()
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // Assigned before commit, because commit is asynchronous and the field must be usable
            // at once.
            mapbookFragment = fragment
            transaction.replace(android.R.id.content, fragment!!, MapbookControllerFragment.tagName)
                .commit()
        } else {
            mapbookFragment = fragment!!
        }
    }

    private fun findMapbook(): MapbookControllerFragment? {
        // Returns null when the content container is empty; the cast expects any fragment there to
        // be the controller.
        return supportFragmentManager.findFragmentById(android.R.id.content) as MapbookControllerFragment?
    }

    override fun getFactory(): MapbookFactory = _factory

    override fun getMenuProvider(): MapbookLayerMenuProvider = layerMenuProvider

    override fun getBaseLayers(): List<MapbookUiLayerProvider> {
            val list = ArrayList<MapbookUiLayerProvider>()
            list.add(Provider("all fields"))
            list.add(Provider("map position"))
            return list
        }
    override fun getDefaultLayers(): List<MapbookUiLayerProvider>? = null

    /**
     * Scouting and field region report always come first as overlays. The field layers follow: on
     * the initial call with layers in the Intent, those layers are used, e.g. ["yield"] gives
     * scouting, field region report, yield; otherwise a single field bounds provider is added.
     */
    override fun getAuxiliaryFieldsLayers(isInitial: Boolean): List<MapbookUiLayerProvider>? {
        val list = ArrayList<MapbookUiLayerProvider>()

        // Add scouting
        val scouting: Provider = Provider("scouting")
        scouting.enableAsOverlay()
        list.add(scouting)
        // getBundleExtra yields null when no data was attached for this layer, so extraData may be
        // null.
        scouting.extraData = intent.getBundleExtra(createLayerBundleKey("scouting"))

        // Add FRR
        val fieldRegion: Provider = Provider("field region report")
        fieldRegion.enableAsOverlay()
        fieldRegion.extraData = intent.getBundleExtra(createLayerBundleKey("field region report"))
        list.add(fieldRegion)

        // Add the Fields
        val initialLayers = initialLayers
        if (!isInitial || initialLayers == null || initialLayers.isEmpty()) {
            list.add(Provider("field bounds"))
        } else {
            list.addAll(initialLayers)
        }
        return list
    }

    @Suppress("RestrictedApi")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is offered to each fragment in turn, and the first one that consumes it wins;
        // otherwise the activity default handles it.
        if (item.itemId == android.R.id.home) {
            val fr = supportFragmentManager.fragments
            if (!fr.isEmpty()) {
                for (f in fr) {
                    if (f.onOptionsItemSelected(item)) {
                        return true
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keyed only on the id extra, so the uuid is null if the id was put without one;
     * addDefaultField always writes both.
     */
    override fun getDefaultFieldId(): FieldIds? = if (intent.hasExtra(EXTRA_DEFAULT_FIELD_ID)) {
            FieldIds(
                intent.getStringExtra(EXTRA_DEFAULT_FIELD_ID),
                intent.getStringExtra(EXTRA_DEFAULT_FIELD_UUID)
            )
        } else null

    override fun getDefaultSeasonCode(): String? = if (intent.hasExtra(EXTRA_DEFAULT_SEASON_CODE)) {
            intent.getStringExtra(EXTRA_DEFAULT_SEASON_CODE)
        } else null

    /**
     * A new provider is built on every call; it inflates nothing and only adjusts items already in
     * the menu.
     */
    override fun getOptionsMenuProvider(): OptionsMenuProvider = object : OptionsMenuProvider {
            override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}
            override fun onPrepareOptionsMenu(menu: Menu): Boolean {
                val scoutingEnabled: Boolean = ProductAssetUtils.isFeatureAvailableForCountry(
                    this@MapbookActivity,
                    "scouting"
                )
                val pins = menu.findItem(R.id.layer_scouting_pins)
                if (pins != null) {
                    // Checked state comes from the scouting layer's stored pin setting, refreshed
                    // on each prepare.
                    pins.isChecked = ScoutingLayer.isPinsOn(this@MapbookActivity)
                    pins.isVisible = scoutingEnabled
                    pins.isEnabled = scoutingEnabled
                }
                val kebab: MenuItem? = menu.findItem(R.id.kebab_menu)
                if (kebab != null) {
                    // The kebab follows the pins item's visibility, or falls back to scouting
                    // availability when the menu has no pins item.
                    kebab.isVisible = pins?.isVisible ?: scoutingEnabled
                }
                return true
            }

            override fun onOptionsItemSelected(item: MenuItem): Boolean {
                // Returning false lets the selection pass on to other handlers.
                return false
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a still-pending add so it cannot run after destruction.
        handler.removeCallbacks(addMapRunnable)
    }

    /**
     * Rebuilds providers on each access, in the order stored by addInitialLayers, attaching any
     * bundle saved under that layer's key. It is null when the extra is absent, and empty for an
     * empty list; the caller treats both alike.
     */
    private val initialLayers: List<MapbookUiLayerProvider>?
        get() {
            var list: ArrayList<MapbookUiLayerProvider>? = null
            if (intent.hasExtra(EXTRA_DEFAULT_LAYERS)) {
                val layers = intent.getStringArrayListExtra(EXTRA_DEFAULT_LAYERS)
                if (layers != null) {
                    list = ArrayList()
                    val N: Int = layers.size
                    for (position in 0 until N) {
                        val id = layers[position]
                        val provider: Provider = Provider(id)
                        if (intent.hasExtra(createLayerBundleKey(id))) {
                            provider.extraData = intent.getBundleExtra(createLayerBundleKey(id))
                        }
                        list.add(provider)
                    }
                }
            }
            return list
        }

    companion object {
        private val EXTRA_DEFAULT_LAYERS = "defaultLayers"
        private val EXTRA_DEFAULT_FIELD_ID = "defaultFieldId"
        private val EXTRA_DEFAULT_FIELD_UUID = "defaultFieldUuid"
        private const val EXTRA_DEFAULT_CROP = "crop"
        private const val EXTRA_DEFAULT_YEAR = "year"
        private val EXTRA_DEFAULT_SEASON_CODE = "seasonCode"
        private val EXTRA_AUTO_EXPAND_SUMMARY = "autoExpandSummary"

        @JvmStatic
        fun addDefaultField(
            intent: Intent,
            fieldId: String,
            fieldUuid: String
        ): Intent {
            intent.putExtra(EXTRA_DEFAULT_FIELD_ID, fieldId)
            intent.putExtra(EXTRA_DEFAULT_FIELD_UUID, fieldUuid)
            return intent
        }

        @JvmStatic
        fun addInitialLayers(intent: Intent, layers: String): Intent {
            return addInitialLayers(intent, layers, null)
        }

        /**
         * Appends to any list already on the Intent, so calls accumulate without removing
         * duplicates: adding "a" then "b" stores ["a", "b"].
         */
        @JvmStatic
        fun addInitialLayers(
            intent: Intent,
            layerId: String,
            extraData: Bundle?
        ): Intent {
            val list: ArrayList<String>
            if (intent.hasExtra(EXTRA_DEFAULT_LAYERS)) {
                list = intent.getStringArrayListExtra(EXTRA_DEFAULT_LAYERS)
            } else {
                list = ArrayList()
            }
            list.add(layerId)
            intent.putStringArrayListExtra(EXTRA_DEFAULT_LAYERS, list)
            if (extraData != null) {
                addLayerData(intent, layerId, extraData)
            }
            return intent
        }

        /**
         * Shared key format for writers and readers, e.g. "scouting" becomes "extra_scouting".
         */
        private fun createLayerBundleKey(layer: String): String {
            return "extra_$layer"
        }

        @JvmStatic
        fun addInitialSeason(intent: Intent, seasonCode: String): Intent {
            intent.putExtra(EXTRA_DEFAULT_SEASON_CODE, seasonCode)
            return intent
        }

        @JvmStatic
        fun addLayerData(intent: Intent, layerId: String, extraData: Bundle): Intent {
            // Replaces any bundle previously stored for the same layer id.
            intent.putExtra(createLayerBundleKey(layerId), extraData)
            return intent
        }

        @JvmStatic
        fun addAutoExpandSummary(intent: Intent): Intent {
            intent.putExtra(EXTRA_AUTO_EXPAND_SUMMARY, true)
            return intent
        }
    }
}
