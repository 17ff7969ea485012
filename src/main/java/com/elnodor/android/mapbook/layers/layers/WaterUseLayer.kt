/*
 * Shows the field's water use events as a list in the content panel and the selected event's image
 * on the map. onLayerAdded observes the view model's water data through WaterUseLayerDataObserver
 * and observes its errors, which only hide the progress bar. It then asks the view model to load
 * the field's data. Setting selectedIndex rebinds: bindSelected takes the event at that index from
 * data and passes its payload to EventImageOverlay. getIndexFromYear turns a year into an index,
 * and onLayerRemoved destroys the view model.
 */
package com.elnodor.android.mapbook.layers.layers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnodor.android.mapbook.MapbookLayer.ContentPanelOptions
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload
import com.elnodor.android.mapbook.pojos.v3.wateruse.WaterUseMeta
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.growers.android.R
import com.elnodor.growers.android.databinding.LayerContentWaterUseBinding
import java.util.Calendar

/**
 * The crop water use layer: the field's water use events listed in the content panel, the one of
 * [year] (else the newest) selected and its image drawn on the map.
 */
class WaterUseLayer(private val viewModel: WaterUseViewModel, val year: Int) : AbstractMapbookLayer() {

    var data: List<MosaicData<WaterUseMeta, FhaPayload>>? = null

    lateinit var contentPanel: LayerContentWaterUseBinding

    /** Selecting an event binds it. */
    var selectedIndex: Int = 0
        set(value) {
            // The field is stored before bindSelected runs, so the rebinding reads the new index.
            field = value
            bindSelected()
        }

    /** The event shown, null when there is none. */
    var selected: MosaicData<WaterUseMeta, FhaPayload>? = null
        private set

    private var observer: WaterUseLayerDataObserver? = null

    private val image = EventImageOverlay(layerScope)

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        val dataObserver = WaterUseLayerDataObserver(this, mapbook)
        observer = dataObserver
        viewModel.waterData.observe(this, dataObserver)
        // An error only hides the progress bar; data and the selection keep their previous values.
        viewModel.callError.observe(this, Observer { hideProgressBar() })
        val uuid = fieldUuid ?: return
        showProgressBar()
        viewModel.loadWaterData(uuid)
    }

    override fun onLayerRemoved() {
        super.onLayerRemoved()
        viewModel.destroy()
    }

    /** Shows the selected event, or nothing when there is no data. */
    fun bindSelected() {
        hideProgressBar()
        // getOrNull gives null when data is null or the index is outside the list, so selected
        // becomes null instead of throwing, and the overlay gets a null payload.
        selected = data?.getOrNull(selectedIndex)
        image.show(activity, map, selected?.payload)
    }

    /** Index of the first event dated in [year], else 0. */
    fun getIndexFromYear(list: List<MosaicData<WaterUseMeta, FhaPayload>>?, year: Int): Int {
        // One Calendar is reused for every event and reset to each event's date, so years are read
        // in the device's default time zone.
        val calendar = Calendar.getInstance()
        // Events without a date never match. For example, with events dated 2021, 2022 and 2022
        // and a year of 2022, the index is 1. With no match, indexOfFirst gives -1; with a null
        // list the elvis gives -1; both become 0.
        val index = list?.indexOfFirst {
            val date = it.eventDate ?: return@indexOfFirst false
            calendar.time = date
            calendar[Calendar.YEAR] == year
        } ?: -1
        return if (index < 0) 0 else index
    }

    override fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): ContentPanelOptions? {
        // contentPanel is lateinit, so reading it before this runs throws.
        contentPanel = DataBindingUtil.inflate(inflater, R.layout.layer_content_water_use, container, false)
        contentPanel.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        return ContentPanelOptions(contentPanel.root).setNestedScrollingView(contentPanel.recyclerView)
    }

    override fun getIdentifier(): String = MapbookFactory.WATER_USE

    override fun getLayerAnalyticName(): String? = MapbookFactory.TRACKER_WATER_USE
}
