/*
 * Provides the harvest variant of a precision map layer. It inflates a content panel with three
 * value columns, labelled yield, moisture and harvested. Once the layer is on the map, it starts a
 * DisplayHarvestTask that receives those value views for the current field. onCreateContent must
 * assign the lateinit views before onLayerAdded hands them to the task, or reading them throws.
 * The optional season crop info supplies both the harvest data given to the parent and the event
 * year.
 */
package com.elnodor.android.mapbook.layers.layers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.elnodor.android.common.widgets.numpad.UomTextView
import com.elnodor.android.mapbook.MapbookLayer.ContentPanelOptions
import com.elnodor.android.mapbook.layers.loaders.DisplayHarvestTask
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionLayerType
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.layers.widgets.UomTextColumnPanelView
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.utils.YieldAnalysisUtils
import com.elnodor.growers.android.R

abstract class HarvestLayer @JvmOverloads constructor(accessEmail: String,
                            cloudUuid: String,
                            private val seasonCropInfo: SeasonCropInfo?,
                            layerName: String,
                            seasonCode: SeasonCode,
                            allowsEditLegend: Boolean = true) :
    PrecisionLayer(seasonCode, accessEmail, cloudUuid, seasonCropInfo?.asHarvest(), layerName, allowsEditLegend) {

    /**
     * Value cells of the left, middle and right panel columns, assigned in onCreateContent and
     * passed to the harvest task.
     */
    private lateinit var leftView: UomTextView
    private lateinit var middleView: UomTextView
    private lateinit var rightView: UomTextView

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)

        // Without crop info the harvest task is never started.
        if (seasonCropInfo == null) {
            return
        }

        // No task runs when the field UUID is null.
        fieldUuid?.let {
            execute(DisplayHarvestTask(activity, it, seasonCode, leftView, middleView, rightView))
        }
    }

    override fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): ContentPanelOptions {
        val result: View = inflater.inflate(R.layout.layer_content_harvest, container, false)

        val columnPanelView = result.findViewById<View>(R.id.columnPanel) as UomTextColumnPanelView
        columnPanelView.addTitleLayoutRule(RelativeLayout.CENTER_HORIZONTAL)
        // The first index picks the left, middle or right column; a second index of 0 gives the
        // value cell, and 1 gives the label cell set below.
        leftView = columnPanelView.getNumericTextViewAt(0, 0) as UomTextView
        middleView = columnPanelView.getNumericTextViewAt(1, 0) as UomTextView
        rightView = columnPanelView.getNumericTextViewAt(2, 0) as UomTextView
        val yieldLabelArray = activity.resources.getStringArray(R.array.avg_yield_label)
        // The yield label is picked per crop from the avg_yield_label array, using the index
        // YieldAnalysisUtils returns for the season's crop.
        val yieldLabel = yieldLabelArray[YieldAnalysisUtils.getYieldLabelIndex(seasonCode.crop)]
        columnPanelView.getTextViewAt(0,1).text = yieldLabel
        columnPanelView.getTextViewAt(1,1).setText(R.string.layer_content_harvest_moisture)
        columnPanelView.getTextViewAt(2,1).setText(R.string.layer_content_harvest_harvested)
        return ContentPanelOptions(result)
    }

    override fun getEventYear(): Int {
        // Falls back to 0 when crop info is missing.
        return seasonCropInfo?.harvestYear ?: 0
    }

    override fun getPrecisionLayerType(): PrecisionLayerType {
        return PrecisionLayerType.HARVEST_LAYER
    }

    /**
     * Supplies no localized label for any legend entry.
     */
    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String? {
        return null
    }
}
