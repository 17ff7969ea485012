/*
 * Reacts to each new water-use list by storing it on the layer, picking the selected entry and
 * rebuilding the panel's list adapter. Row taps set the layer's selection and collapse the mapbook
 * panel if contentUi exists.
 */
package com.elnodor.android.mapbook.layers.layers

import androidx.lifecycle.Observer
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload
import com.elnodor.android.mapbook.pojos.v3.wateruse.WaterUseMeta
import com.elnodor.android.mapbook.ui.IMapbookController

class WaterUseLayerDataObserver(private val layer: WaterUseLayer, private val mapbook: IMapbookController) : Observer<List<MosaicData<WaterUseMeta, FhaPayload>>> {

    override fun onChanged(waterUseList: List<MosaicData<WaterUseMeta, FhaPayload>>?) {
        layer.data = waterUseList
        // A null or empty list skips the year lookup and uses bindSelected instead.
        if (layer.data.isNullOrEmpty()) {
            layer.bindSelected()
        } else {
            layer.selectedIndex = layer.getIndexFromYear(layer.data, layer.year)
        }

        // This is rebuilt on every emission, including empty ones, and replaces the previous
        // adapter.
        val waterUseAdapter = WaterUseAdapter(layer.activity, layer.data)
        waterUseAdapter.onClickListener = object : WaterUseAdapter.OnClickListener {
            override fun onClick(position: Int) {
                layer.selectedIndex = position
                mapbook.contentUi?.collapsePanel()
            }
        }
        layer.contentPanel.recyclerView.adapter = waterUseAdapter
    }
}
