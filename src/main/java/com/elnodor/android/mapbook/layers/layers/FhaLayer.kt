/*
 * Layer lifecycle and data flow. onLayerAdded marks the layer as added and does the first load,
 * and setFieldIds reloads only after that. load runs the mosaic request in layerScope and sorts
 * the events. On the main thread, it refills items and picks selected. Assigning selected redraws
 * the map image through EventImageOverlay. onCreateContent binds an adapter to the same items
 * list, and list taps also assign selected.
 */
package com.elnodor.android.mapbook.layers.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.mapbook.MapbookLayer.ContentPanelOptions
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.net.v3.MosaicRetrofitBuilder
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload
import com.elnodor.android.mapbook.pojos.v3.fha.FhaRankAndAbsMeta
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.growers.android.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The field-health imagery layer of one field: the field's imagery events of the year, newest
 * first, listed in the content panel. queryType 1 reads the rank layer (fha.rank), 2 the absolute
 * vegetation layer (fha.abs); the selected event's image is drawn on the map. A date handed in
 * through [createExtraData] selects that day's image, and the year asked for is that date's, else
 * the map's season year.
 */
class FhaLayer(private val queryType: Int, private val year: Int) : AbstractMapbookLayer() {

    /**
     * Given to the adapter in onCreateContent. load changes it in place on the main thread and
     * then calls notifyDataSetChanged.
     */
    private val items = ArrayList<MosaicData<FhaRankAndAbsMeta, FhaPayload>>()
    private var adapter: FhaLayerAdapter? = null
    private var listView: ListView? = null

    private val image = EventImageOverlay(layerScope)

    /** The event shown, the one of the date passed in, else the newest. */
    var selected: MosaicData<FhaRankAndAbsMeta, FhaPayload>? = null
        /**
         * Each assignment, even null or the same event, goes through show. show first cancels any
         * pending image load and removes the current overlay.
         */
        private set(value) {
            field = value
            image.show(activity, map, value?.payload)
        }

    val events: List<MosaicData<FhaRankAndAbsMeta, FhaPayload>>
        get() = items

    /**
     * Before this is set, setFieldIds only stores the ids; onLayerAdded then does the first load.
     */
    private var added = false
    private var loadJob: Job? = null

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        added = true
        load()
    }

    override fun setFieldIds(fieldId: String?, fieldUuid: String?) {
        super.setFieldIds(fieldId, fieldUuid)
        if (added) load()
    }

    private fun load() {
        val uuid = fieldUuid ?: return
        val context = activity.applicationContext
        val layerName = if (queryType == 2) LAYER_ABS else LAYER_RANK
        // -1 means no date. This happens when the key is absent or arguments is null, and a
        // pre-1970 time, being negative, counts as absent too.
        val wanted = arguments?.getLong(EXTRA_DATE, -1L) ?: -1L
        // The calendar year of wanted, in the default time zone, bounds the request to that whole
        // year. Without a wanted date, the constructor's year is used.
        val wantedYear = if (wanted >= 0) Calendar.getInstance().apply { timeInMillis = wanted }[Calendar.YEAR] else year
        // The previous load is cancelled so that it can't refill items after this newer one
        // starts; withContext checks for cancellation before running its block.
        loadJob?.cancel()
        loadJob = layerScope.launch {
            val response = try {
                MosaicRetrofitBuilder.getMosaicApis(context)
                    .getFhaLayer(uuid, layerName, "$wantedYear-01-01", "$wantedYear-12-31").execute()
            } catch (e: Exception) {
                null
            }
            // A thrown call, a non-success response or missing data all give an empty list. That
            // empties the list and leaves selected null.
            val data = response?.body()?.data ?: emptyList()
            val sorted = data.sortedByDescending { it.eventDate }
            withContext(CamelDispatchers.Main) {
                // The layer may have been removed while the request ran; in that case neither
                // items nor selected is touched.
                if (isRemoved) return@withContext
                items.clear()
                items.addAll(sorted)
                // Picks the first event, newest first, on the same local day as wanted. With no
                // wanted date or no match, the newest event is picked.
                selected = sorted.firstOrNull { wanted >= 0 && sameDay(it.eventDate, wanted) }
                    ?: sorted.firstOrNull()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Two instants match when their year and day of year agree in the default time zone, whatever
     * their times.
     */
    private fun sameDay(date: Date?, millis: Long): Boolean {
        if (date == null) return false
        val a = Calendar.getInstance().apply { time = date }
        val b = Calendar.getInstance().apply { timeInMillis = millis }
        return a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
    }

    override fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): ContentPanelOptions? {
        val view = inflater.inflate(R.layout.layer_content_fha, container, false)
        val list = view.findViewById<ListView>(R.id.fhaList)
        val listAdapter = FhaLayerAdapter(inflater.context, items)
        list.adapter = listAdapter
        list.emptyView = view.findViewById<View>(R.id.fhaEmpty)
        // Tapping a row selects that event, which redraws the map image through the selected
        // setter.
        list.setOnItemClickListener { _, _, position, _ -> selected = items[position] }
        adapter = listAdapter
        listView = list
        return ContentPanelOptions(view).setNestedScrollingView(list)
    }

    /**
     * queryType 2 gives the scouting identifiers and any other value gives rank, matching load's
     * choice between fha.abs and fha.rank.
     */
    override fun getIdentifier(): String =
        if (queryType == 2) MapbookFactory.FHA_SCOUTING else MapbookFactory.FHA_RANK

    override fun getLayerAnalyticName(): String? =
        if (queryType == 2) MapbookFactory.TRACKER_FHA_SCOUTING else MapbookFactory.TRACKER_FHA_RANK

    companion object {
        private const val EXTRA_DATE = "fhaDate"
        const val LAYER_RANK = "fha.rank"
        const val LAYER_ABS = "fha.abs"

        /** Layer data that opens the layer on the image of [date]; none when the date is null. */
        @JvmStatic
        fun createExtraData(date: Date?): Bundle {
            // With a null date the bundle stays empty, so load reads -1 and falls back to the
            // constructor's year.
            val bundle = Bundle()
            if (date != null) {
                bundle.putLong(EXTRA_DATE, date.time)
            }
            return bundle
        }
    }
}
