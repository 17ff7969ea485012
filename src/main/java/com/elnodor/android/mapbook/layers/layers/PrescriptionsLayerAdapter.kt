/*
 * Binds a list of prescription JSON objects to layer_rx_item rows, one row per object. One shared
 * JsonRxProxy is pointed at each row's JSON in getView before any field is read, so its values
 * only hold for the row being bound at that moment. Seed prescriptions show a bag count worked out
 * from rate times area and a bag size for the user's country. Liquid and dry products show a total
 * product quantity instead, and other or incomplete data show double dashes. The selected index
 * decides which row shows its indicator.
 */
package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat
import com.elnodor.android.camel.uom.formatting.MassFormat
import com.elnodor.android.camel.uom.formatting.SeedsPerAreaFormat
import com.elnodor.android.camel.uom.formatting.VolumeFormat
import com.elnodor.android.camel.uom.formatting.VolumetricDensityFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.common.utils.FormatUtils
import com.elnodor.android.common.utils.Locales
import com.elnodor.android.mapbook.layers.pojos.rx.JsonRxProxy
import com.elnodor.android.planting.v3.pojos.Quantity
import com.elnodor.android.season.utils.LocalizedCropType
import com.elnodor.growers.android.R
import com.elnodor.growers.android.databinding.LayerRxItemBinding

import java.text.DecimalFormat

import org.json.JSONObject

class PrescriptionsLayerAdapter(private val context: Context, private val jsonList : List<JSONObject>) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)
    /**
     * This one proxy is reused for every row and swapped to the current row's JSON on each getView
     * call.
     */
    private val jsonRxProxy = JsonRxProxy()
    /**
     * Bag counts are shown as whole numbers, with no fraction digits.
     */
    private val decimalFormat = DecimalFormat().apply { maximumFractionDigits = 0 }

    /**
     * The first row starts out selected, and setSelectedIndex does not check the index against the
     * list size.
     */
    private var selectedIndex = 0

    fun getSelectedIndex() = selectedIndex

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        // This makes the list call getView again, so the indicator moves to the new row.
        notifyDataSetChanged()
    }

    override fun getCount() = jsonList.size

    override fun getItem(position: Int) = jsonList[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val binding: LayerRxItemBinding
        // A recycled view carries its binding in its tag, set below when it is inflated, so each
        // view is inflated only once.
        if (convertView != null) {
            view = convertView
            binding = view.tag as LayerRxItemBinding
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.layer_rx_item, parent, false)
            view = binding.root
            view.tag = binding
        }

        // For a position past the end of the list, the proxy is swapped to null instead of reading
        // past the list.
        if (position < jsonList.size) {
            jsonRxProxy.swap(jsonList[position])
        } else {
            jsonRxProxy.swap(null)
        }

        binding.indicator.visibility = if (selectedIndex == position) View.VISIBLE else View.GONE
        binding.itemName.text = jsonRxProxy.name
        binding.primaryFlag.visibility = if (jsonRxProxy.isPrimary) View.VISIBLE else View.GONE

        binding.advancedLabel.visibility = if (jsonRxProxy.isAdvancedPrescription) View.VISIBLE else View.GONE

        binding.productName.text = jsonRxProxy.productName

        if (jsonRxProxy.isSeeds) {
            binding.productBrand.text = jsonRxProxy.productBrand
        } else {
            // Rows that are not seeds show a label for the application type where the brand would
            // go, and any unlisted type gets the "none" string.
            val itemTypeTextResId = when (jsonRxProxy.activityType) {
                "application-fungicide" -> R.string.layer_content_rx_fungicide
                "application-insecticide" -> R.string.layer_content_rx_insecticide
                "application-herbicide" -> R.string.layer_content_rx_herbicide
                "application-growthregulator" -> R.string.layer_content_rx_growthregulator
                else -> R.string.layer_content_rx_none
            }
            binding.productBrand.setText(itemTypeTextResId)
        }

        val summaryRate = jsonRxProxy.summaryRate
        val summaryArea = jsonRxProxy.summaryArea
        if (summaryRate != null && summaryArea != null) {
            // The total is the plain product of the two quantities. For example, 32000 per acre
            // over 50 acres gives 1,600,000.
            val totalQuantity = summaryRate.q * summaryArea.q
            if (jsonRxProxy.isSeeds) {
                binding.bags.text = calculateBagsLabel(summaryRate, summaryArea, totalQuantity)
                binding.bagsLabel.setText(R.string.layer_content_rx_bags)
                val rateText = SeedsPerAreaFormat.format(context, summaryRate.q, summaryRate.u)
                binding.rate.text = rateText
            } else if (jsonRxProxy.isLiquid) {
                val rateText = VolumetricDensityFormat.format(context, summaryRate.q, summaryRate.u, Uom.Item.VOLUMETRIC_DENSITY)
                binding.rate.text = rateText
                // The liquid total is passed to the formatter as liters, and the dry total below
                // is passed as kilograms.
                val totalQuantityText = VolumeFormat.format(context, totalQuantity, "liter", Uom.Item.VOLUME)
                binding.bags.text = totalQuantityText
                binding.bagsLabel.setText(R.string.layer_content_rx_total_product)
            } else if (jsonRxProxy.isDry) {

                binding.bags.text = MassFormat.format(context, totalQuantity, "kg", 1.0, Uom.getInstance().getUnits(Uom.Item.MASS_DRY_APPLICATION))
                binding.bagsLabel.setText(R.string.layer_content_rx_total_product)

                val rateText = CropAreaDensityFormat.format(context, summaryRate.q, summaryRate.u, 1.0, Uom.getInstance().getUnits(Uom.Item.FIELD_AREA_DENSITY))
                binding.rate.text = rateText
            } else {
                binding.rate.setText(R.string.empty_double_dashes)
                binding.bags.setText(R.string.empty_double_dashes)
                binding.bagsLabel.setText(R.string.empty_double_dashes)
            }
        } else {
            binding.rate.setText(R.string.empty_double_dashes)
            binding.bags.setText(R.string.empty_double_dashes)
            binding.bagsLabel.setText(R.string.empty_double_dashes)
        }

        val eventDate = jsonRxProxy.eventDate
        if (eventDate != null) {
            binding.date.text = FormatUtils.formatDate(eventDate, 2, true)
        } else {
            binding.date.setText(R.string.empty_double_dashes)
        }

        return view
    }

    private fun calculateBagsLabel(rate: Quantity?, area: Quantity?, totalQuantityOfSeeds: Double): String {

        // A missing or NaN rate or area gives zero bags, which then shows as double dashes.
        val nBagsOfSeeds = if (rate == null || area == null || rate.q.isNaN() || area.q.isNaN()) {
            0
        } else {
            calculateBagsOfSeeds(jsonRxProxy.cropType, totalQuantityOfSeeds)
        }

        return if (nBagsOfSeeds > 0) {
            decimalFormat.format(nBagsOfSeeds.toDouble())
        } else {
            context.getString(R.string.empty_double_dashes)
        }
    }

    /**
     * An empty crop gives 0. The soybean code, matched without regard to case, uses the soybean
     * bag size, and any other crop uses the corn bag size. A null or zero bag size gives 0.
     * Otherwise the count is rounded up: 1,600,000 seeds with 80,000 per bag gives 20 bags, and
     * 1,650,000 seeds gives 21.
     */
    private fun calculateBagsOfSeeds(crop: String?, seedsUsed: Double) = when {
        crop.isNullOrEmpty() -> 0
        crop.equals(LocalizedCropType.SOYBEANS.code, ignoreCase = true) -> soyBagSize
        else -> cornBagSize
    }?.let { bagSize ->
        if (bagSize == 0) {0} else Math.ceil(seedsUsed / bagSize).toInt()
    } ?: 0

    // seeds per bag for the user's country, null where no bag size is known
    private val cornBagSize get() = when (Locales.getUserCountryCode(context)) {
        "US" -> 80000
        "HU" -> 50000
        "CA" -> 80000
        "FR" -> 50000
        "UA" -> 80000
        "IT" -> 25000
        "ES" -> 50000
        "RO" -> 80000
        "PL" -> 50000
        "AR" -> 80000
        "PY" -> 80000
        "BR" -> 60000
        "UY" -> 80000
        "DE" -> 50000
        "GB" -> 50000
        "ZA" -> 80000
        else -> null
    }

    /**
     * Only US and CA have a soybean bag size, so soybean rows in any other country show dashes for
     * bags. Both getters read the country again on every access.
     */
    private val soyBagSize get() = when (Locales.getUserCountryCode(context)) {
        "US" -> 140000
        "CA" -> 140000
        else -> null
    }
}
