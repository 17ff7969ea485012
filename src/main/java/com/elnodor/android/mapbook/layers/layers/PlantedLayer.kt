/*
 * Abstract base for map layers that show planting data: the season crop info is converted with
 * asPlanting() both for the parent layer and for the field kept here, and dependencies are
 * injected from the opened scope during construction. onCreateContent inflates a three-column
 * panel and stores its cells in lateinit fields. onLayerAdded then runs a BestPlantingTask, and
 * its result fills those cells and the panel title. The panel must therefore be created before the
 * task finishes, or reading the lateinit views throws UninitializedPropertyAccessException.
 */
package com.elnodor.android.mapbook.layers.layers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.utils.FormatUtils
import com.elnodor.android.common.widgets.numpad.UomTextView
import com.elnodor.android.mapbook.MapbookLayer
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionLayerType
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.planting.v3.best.BestPlantingItem
import com.elnodor.android.planting.v3.utils.AreaTextSetter
import com.elnodor.android.planting.v3.utils.BestPlantingTask
import com.elnodor.android.planting.v3.utils.PopulationTextSetter
import com.elnodor.android.planting.v3.utils.SeedProductTextSetter
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.R
import com.elnodor.growers.android.databinding.LayerContentPlantedBinding

import java.text.DateFormat

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

abstract class PlantedLayer @JvmOverloads constructor(
    accessEmail: String,
    cloudUuid: String,
    seasonCropInfo: SeasonCropInfo?,
    layerName: String,
    seasonCode: SeasonCode?,
    allowsEditLegend: Boolean = true
) : PrecisionLayer(seasonCode, accessEmail, cloudUuid, seasonCropInfo?.asPlanting(), layerName, allowsEditLegend) {
    /**
     * Holds the same converted value handed to the parent; a null argument stays null, which turns
     * off the planting lookup in onLayerAdded.
     */
    private val seasonCropInfo: SeasonCropInfo? = seasonCropInfo?.asPlanting()
    /**
     * Filled by the toothpick delegate once the scope injection in init has run.
     */
    val featureService: FeatureService by inject()
    private lateinit var content: LayerContentPlantedBinding
    private lateinit var middleView: UomTextView
    private lateinit var rightView: UomTextView
    private lateinit var leftView: UomTextView
    private lateinit var productTypeView: TextView

    init {
        // Property initializers and init blocks run in declaration order, so the delegate above
        // already exists when injection fills it.
        KTP.openCamelScope().inject(this)
    }

    /**
     * Falls back to 0 when there is no crop info.
     */
    override fun getEventYear(): Int = seasonCropInfo?.plantingYear ?: 0

    override fun getPrecisionLayerType(): PrecisionLayerType = PrecisionLayerType.PLANTING_LAYER

    /**
     * The panel has three numeric cells (area, seed product, average population) over three label
     * cells; the middle label is kept so the product type can be written into it later.
     */
    override fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): MapbookLayer.ContentPanelOptions {
        content = LayerContentPlantedBinding.inflate(inflater, container, false)
        content.apply {
            columnPanel.apply {
                addTitleLayoutRule(RelativeLayout.CENTER_HORIZONTAL)
                // These casts throw ClassCastException if the layout ever supplies a different
                // view type for a numeric cell.
                leftView = getNumericTextViewAt(0, 0) as UomTextView
                middleView = getNumericTextViewAt(1, 0) as UomTextView
                rightView = getNumericTextViewAt(2, 0) as UomTextView
                getTextViewAt(0, 1).setText(R.string.layer_content_planted_planted)
                // Not given a fixed string, because SeedProductTextSetter writes the product type
                // here together with the middle numeric view.
                productTypeView = getTextViewAt(1, 1)
                getTextViewAt(2, 1).setText(R.string.layer_content_planted_avg_population)
            }
        }
        return MapbookLayer.ContentPanelOptions(content.root)
    }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // Without both crop info and a season code no task runs, so the cells and title keep
        // whatever the inflated layout shows.
        if (seasonCropInfo != null && seasonCode != null) {
            execute(object : BestPlantingTask(activity, fieldUuid, true, seasonCode.toString()) {
                override fun onPostExecute(bestPlantingItem: BestPlantingItem?) {
                    // Each setter is called with the item even when it is null, so it decides what
                    // an empty result shows.
                    super.onPostExecute(bestPlantingItem)
                    AreaTextSetter.bind(leftView, bestPlantingItem)
                    SeedProductTextSetter(middleView, productTypeView).bind(bestPlantingItem)
                    PopulationTextSetter.bind(rightView, bestPlantingItem)
                    // With a result, the title shows its date in medium format; without one, it
                    // shows the double-dash placeholder string.
                    bestPlantingItem?.let {
                        content.columnPanel
                            .setTitle(activity.getString(R.string.layer_content_planted_date,
                                FormatUtils.formatDate(it.date, DateFormat.MEDIUM, true)))
                    } ?: content.columnPanel.setTitle(activity.getString(R.string.empty_double_dashes))
                }
            })
        }
    }
}
