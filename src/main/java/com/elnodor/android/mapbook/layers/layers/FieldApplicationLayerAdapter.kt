/*
 * Builds one list row per crop application on a field. Each row shows the crop name, its dates, a
 * map thumbnail and, when an ApplicationDetail exists for that row position, either a total amount
 * or an expanded block with rate, area, speed and a product list that can be shown or hidden.
 * getView reuses or inflates the row binding, then sets the selected state, the subtitle, the
 * thumbnail and the details, in that order. selectedIndex and details are the mutable state shared
 * by all rows. setSelectedIndex and updateDetails replace them and call notifyDataSetChanged so
 * that the visible rows are bound again. Only the row at selectedIndex is expanded.
 */
package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle

import com.elnodor.android.camel.uom.formatting.AreaFormat
import com.elnodor.android.camel.uom.formatting.SpeedFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.layers.pojos.precision.v2.ApplicationDetail
import com.elnodor.android.mapbook.layers.utils.ApplicationsFormatter
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils
import com.elnodor.growers.android.R
import com.elnodor.growers.android.databinding.LayerContentApplicationItemBinding
import com.elnodor.growers.android.databinding.LayerContentApplicationProductItemBinding
import com.elnodor.mirage.Mirage

import java.text.SimpleDateFormat
import java.util.Date

/**
 * details is keyed by row position, not by any id inside the application, so it must line up with
 * the order of userApplications.applications.
 */
class FieldApplicationLayerAdapter(private val context: Context, private val fieldUuid: String,
                                   private val userApplications: PrecisionPlantingUtils.UserApplications,
                                   private var details: Map<Int, ApplicationDetail>,
                                   private var selectedIndex: Int,
                                   private val lifecycle: Lifecycle? = null) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both formats use the device's default locale. The medium date is used in the collapsed
     * subtitle, and the short time is added in the expanded range.
     */
    private val dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM)
    private val timeFormat = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT)
    /**
     * The unit labels are read once here, so a later change to the unit setting only shows up in a
     * new adapter.
     */
    private val areaUnit: String = AreaFormat.getUnits(context, Uom.Item.LAND_AREA)
    private val speedUnit: String = SpeedFormat.getUnits(context, Uom.Item.LAND_SPEED)
    private val formatter: ApplicationsFormatter = ApplicationsFormatter()

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    /**
     * A null map is ignored: the previous details stay and no refresh happens.
     */
    fun updateDetails(details: Map<Int, ApplicationDetail>?) {
        if (details != null) {
            this.details = details
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return userApplications.applications.size
    }

    override fun getItem(position: Int): Any {
        return userApplications.applications.get(position)
    }

    /**
     * The id is just the position, so it does not stay with an application if the list order
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The binding is kept in the view's tag, so a recycled row skips inflation and only has its
     * contents and visibilities set again.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val binding: LayerContentApplicationItemBinding
        val view: View?
        if (convertView != null) {
            binding = convertView.tag as LayerContentApplicationItemBinding
            view = convertView
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.layer_content_application_item, parent, false)
            view = binding.getRoot()
            view.tag = binding
        }

        // The cast requires every entry in applications to be a SeasonCropInfo.
        val application = getItem(position) as SeasonCropInfo
        // update header views
        // update selected state
        if (selectedIndex == position) {
            binding.title.setTextAppearance(context, R.style.context_card_title_selected)
            binding.indicator.visibility = View.VISIBLE
            // The selected row shows its top divider except at position 0.
            if (position != 0) {
                binding.topDivider.visibility = View.VISIBLE
            } else {
                binding.topDivider.visibility = View.GONE
            }
            binding.bottomDivider.visibility = View.VISIBLE
        } else {
            binding.title.setTextAppearance(context, R.style.context_card_title)
            binding.indicator.visibility = View.INVISIBLE
            binding.topDivider.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
        }
        binding.title.text = application.crop
        updateSubtitle(binding, application, position == selectedIndex)

        // The URL is built from the user, the field and the application. lifecycle may be null,
        // which is its default.
        var thumbUrl = PrecisionPlantingUtils.createThumbUrl(context, userApplications.user, fieldUuid, application)
        Mirage.get(context).load(thumbUrl).lifecycle(lifecycle).into(binding.thumbnail).fade().go()
        // Details are looked up by row position. A position missing from the map gives null, and
        // the null guard below then hides the detail views.
        updateDetails(binding, this.details[position], position == selectedIndex)
        return view
    }

    /**
     * There are three states: no detail hides every amount and detail view, collapsed shows only
     * the total amount, and expanded shows the details block. The amount pairs have the number
     * text first and the unit text second, and the unit is placed into the
     * applications_quantity_applied string.
     */
    private fun updateDetails(views: LayerContentApplicationItemBinding, detail: ApplicationDetail?, expand: Boolean) {
        if (detail == null) {
            views.totalAmount.visibility = View.GONE
            views.totalAmountUnit.visibility = View.GONE
            views.details.visibility = View.GONE
            views.productsHeader.visibility = View.GONE
            views.products.visibility = View.GONE
            views.productsToggle.visibility = View.GONE
            return
        }

        val unit = formatter.getApplicationUnits(detail.productUnit)
        val amount = formatter.formatAmount(context, detail.totalAmountApplied, unit)
        if (!expand) {
            views.title.setTextColor(context.resources.getColor(R.color.black_56_56_56))
            views.totalAmount.visibility = View.VISIBLE
            views.totalAmountUnit.visibility = View.VISIBLE
            views.totalAmount.text = amount.first
            views.totalAmountUnit.text = context.resources.getString(R.string.applications_quantity_applied, amount.second)
            views.details.visibility = View.GONE
            views.productsHeader.visibility = View.GONE
            views.products.visibility = View.GONE
            views.productsToggle.visibility = View.GONE
        } else {
            views.totalAmount.visibility = View.GONE
            views.totalAmountUnit.visibility = View.GONE
            views.details.visibility = View.VISIBLE
            views.amount2.text = amount.first
            views.amount2Unit.text = context.resources.getString(R.string.applications_quantity_applied, amount.second)

            val rate = formatter.formatRate(context, detail.averageRate, unit)
            views.rate.text = rate.first
            views.rateUnit.text = rate.second

            // totalAcres is passed as acres and speed as mph, and each is formatted in the
            // LAND_AREA or LAND_SPEED display unit.
            views.area.text = AreaFormat.formatQuantity(context, detail.totalAcres, "ac", Uom.Item.LAND_AREA)
            views.areaUnit.text = context.resources.getString(R.string.applications_quantity_applied, areaUnit)

            views.speed.text = SpeedFormat.formatQuantity(context, detail.averageSpeed, "mph", Uom.Item.LAND_SPEED)
            views.speedUnit.text = speedUnit

            updateProducts(views.products, detail.productDetails)
            views.productsToggle.visibility = View.VISIBLE
            // productsHeader is not reset on bind, so it keeps the state from this view's last
            // toggle. The arrow and label are set to match that state.
            if (views.productsHeader.visibility == View.VISIBLE) {
                showCollapse(views)
            } else {
                showViewDetails(views)
            }

            // The listener is replaced on every bind and acts only on this binding. The header and
            // the product list are always shown or hidden together.
            views.productsToggle.setOnClickListener {
                if (views.productsHeader.visibility == View.VISIBLE) { // hide products and show view-details text and arrow
                    views.productsHeader.visibility = View.GONE
                    views.products.visibility = View.GONE
                    showViewDetails(views)
                } else {
                    views.productsHeader.visibility = View.VISIBLE
                    views.products.visibility = View.VISIBLE
                    showCollapse(views)
                }
            }
        }
    }


    /**
     * rotation() animates to an absolute angle, so calling it again keeps the arrow at 180 rather
     * than turning it further.
     */
    private fun showCollapse(views: LayerContentApplicationItemBinding) {
        views.expandArrow.animate().rotation(180f)
        views.expandText.setText(R.string.common_COLLAPSE)
    }

    private fun showViewDetails(views: LayerContentApplicationItemBinding) {
        views.expandArrow.animate().rotation(0f)
        views.expandText.setText(R.string.common_VIEW_DETAILS)
    }

    /**
     * The collapsed subtitle shows only the start date next to the total amount. The expanded one
     * hides the total and shows the start and end, each written as a date, a line break and a
     * time.
     */
    private fun updateSubtitle(views: LayerContentApplicationItemBinding, application: SeasonCropInfo, expand: Boolean) {
        if (!expand) {
            views.fromTime.text = dateFormat.format(Date(application.liquidStartDate))
            views.timeSeparator.visibility = View.GONE
            views.toTime.visibility = View.GONE
            views.totalAmountContainer.visibility = View.VISIBLE
        } else {
            views.timeSeparator.visibility = View.VISIBLE
            views.toTime.visibility = View.VISIBLE
            views.totalAmountContainer.visibility = View.GONE

            val s = Date(application.liquidStartDate)
            val e = Date(application.liquidEndDate)
            val startTime = dateFormat.format(s) + "\n" + timeFormat.format(s)
            val endTime = dateFormat.format(e) + "\n" + timeFormat.format(e)
            views.fromTime.text = startTime
            views.toTime.text = endTime
        }
    }

    /**
     * An empty product list leaves the container empty.
     */
    private fun updateProducts(parent: LinearLayout, products: List<ApplicationDetail.ProductDetail>) {
        // Clears the container first, so binding the same view again never adds a second set of
        // product rows.
        parent.removeAllViews()

        var isFirst = true
        for (product in products) {
            val binding = DataBindingUtil.inflate(inflater, R.layout.layer_content_application_product_item, parent, false) as LayerContentApplicationProductItemBinding
            // The first product row gets bg_item_application_product and every later row gets the
            // three-side border drawable.
            if (isFirst) {
                binding.root.background = context.resources.getDrawable(R.drawable.bg_item_application_product)
                isFirst = false
            } else {
                binding.root.background = context.resources.getDrawable(R.drawable.bg_item_application_product_3side_border)
            }

            binding.name.text = product.productName
            val unit = formatter.getApplicationUnits(product.productUnit)
            // The product rate formatting uses the acres, the total amount and the average rate
            // together. The amount below uses only the total amount and the unit.
            val rate = formatter.formatProductRate(context, product.totalAcresApplied, product.totalAmountApplied, product.averageRate, unit)
            binding.rate.text = rate.first
            binding.rateUnit.text = rate.second

            val amount = formatter.formatProductAmount(context, product.totalAmountApplied, unit)
            binding.amount.text = amount.first
            binding.amountUnit.text = amount.second

            parent.addView(binding.root)
        }
    }
}
