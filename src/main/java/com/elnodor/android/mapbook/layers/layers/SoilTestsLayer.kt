/*
 * Lists the field's soil sample events in a RecyclerView shown in the content panel. onLayerAdded
 * injects MosaicApis from the camel scope if it is not already set. It then fetches the field's
 * soil samples in a coroutine on layerScope and shows a progress bar while the request runs. Back
 * on the main dispatcher, it either shows an error toast or stores the events and hands them to
 * SoilTestsAdapter. The content panel may be made before or after the data arrives, so both
 * onCreateContent and the load's completion attach an adapter, each only when the other side is
 * ready.
 */
package com.elnodor.android.mapbook.layers.layers

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.mapbook.MapbookLayer.ContentPanelOptions
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.net.v3.MosaicApis
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.soil.SoilDepth
import com.elnodor.android.mapbook.pojos.v3.soil.SoilMeasurements
import com.elnodor.android.mapbook.pojos.v3.soil.SoilMeta
import com.elnodor.android.mapbook.pojos.v3.soil.SoilPayload
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.growers.android.R
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toothpick.Toothpick
import toothpick.ktp.KTP

/**
 * The soil tests layer: the field's soil sample events, newest first, each with its measurements
 * by depth, listed in the content panel.
 */
class SoilTestsLayer : AbstractMapbookLayer() {

    /** One row of the soil test list: a test's date alone (a heading), or one measurement. */
    class DataHolder {
        var date: Date? = null
        var depth: SoilDepth? = null
        /**
         * A row whose measurements stay null is taken as a heading by isDividerOnly, whatever
         * depth or payload it holds.
         */
        var measurements: SoilMeasurements? = null
        var payload: SoilPayload? = null

        /** A heading row carries only the date. */
        val isDividerOnly: Boolean
            get() = measurements == null
    }

    @JvmField
    @Inject
    var mosaicApis: MosaicApis? = null

    private var recyclerView: RecyclerView? = null

    /** The loaded soil test events, null until loaded. */
    var data: List<MosaicData<SoilMeta?, SoilPayload?>>? = null
        private set

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // Injection is skipped when mosaicApis is already set, so a value assigned beforehand is
        // kept.
        if (mosaicApis == null) {
            Toothpick.inject(this, KTP.openCamelScope())
        }
        val uuid = fieldUuid ?: return
        showProgressBar()
        layerScope.launch {
            var failed = false
            val events = try {
                val response = mosaicApis?.getSoilSamples(uuid)?.execute()
                // Only a non-successful HTTP status or a thrown exception counts as failure. A
                // null response (no apis) or a null body leaves events null, which later becomes
                // an empty list.
                if (response != null && !response.isSuccessful) failed = true
                response?.body()?.data
            } catch (e: Exception) {
                Log.e("SoilTestsLayer", "Failed to load soil samples", e)
                failed = true
                null
            }
            withContext(CamelDispatchers.Main) {
                // The layer may have been removed while the request ran; returning here leaves the
                // progress bar, data and list untouched.
                if (isRemoved) return@withContext
                hideProgressBar()
                if (failed) {
                    Toast.makeText(activity, R.string.layer_ssurgo_error, Toast.LENGTH_SHORT).show()
                    // After a failure data keeps its previous value (null on the first load), so
                    // onCreateContent will not attach an adapter.
                    return@withContext
                }
                // An empty list rather than null marks the load as done, so onCreateContent
                // attaches an adapter even when there are no events.
                data = events ?: emptyList()
                // recyclerView is null if the content panel has not been made yet; onCreateContent
                // then attaches the adapter from data.
                recyclerView?.adapter = SoilTestsAdapter(activity, data)
            }
        }
    }

    override fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): ContentPanelOptions? {
        val list = RecyclerView(inflater.context)
        list.setBackgroundResource(android.R.color.white)
        list.layoutManager = LinearLayoutManager(inflater.context)
        // If the load has already finished, the list is filled at once; otherwise the load's
        // completion attaches the adapter through recyclerView.
        data?.let { list.adapter = SoilTestsAdapter(inflater.context, it) }
        recyclerView = list
        return ContentPanelOptions(list).setNestedScrollingView(list)
    }

    override fun getIdentifier(): String = MapbookFactory.SOIL_TESTS

    override fun getLayerAnalyticName(): String? = MapbookFactory.TRACKER_SOIL_TESTS
}
