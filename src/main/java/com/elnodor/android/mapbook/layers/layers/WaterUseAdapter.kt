/*
 * Backs a RecyclerView list of water-use layer entries, with a label row at position 0 followed by
 * one row per MosaicData item. Each item row loads a preview image through Mirage with an
 * authenticated URL factory and shows the average crop water use and the event date. The label row
 * opens a tooltip from its info view. Taps on item rows go to onClickListener with the index into
 * data, not the adapter position.
 */
package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.camel.uom.formatting.LengthFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.common.utils.FormatUtils
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload
import com.elnodor.android.mapbook.pojos.v3.wateruse.WaterUseMeta
import com.elnodor.android.mirageext.MirageAuthUrlFactory
import com.elnodor.android.tooltips.ToolTipPopup
import com.elnodor.android.utils.PxUtil
import com.elnodor.growers.android.R
import com.elnodor.growers.android.databinding.LayerWaterUseItem2Binding
import com.elnodor.growers.android.databinding.LayerWaterUseItemBinding
import com.elnodor.mirage.Mirage
import com.elnodor.mirage.load.UrlFactory

/** Recycler view adapter for the water use layer */
class WaterUseAdapter(private val context: Context, private val data: List<MosaicData<WaterUseMeta, FhaPayload>>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is an item row and every other type is the label row; see getItemViewType.
        return if (viewType == 1) {
            Holder(LayerWaterUseItemBinding.inflate(inflater, parent, false))
        } else {
            LabelHolder(LayerWaterUseItem2Binding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // One extra slot is added for the label row, so null or empty data still shows the label.
        return (data?.size ?: 0) + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Holder) {
            // Adapter positions are shifted by one for the label row, for example position 3 binds
            // data[2].
            val item = data?.get(position - 1)
            // Stored so the click handler created in init reports the data index of the row it is
            // currently bound to.
            holder.currentPosition = position - 1
            val fhaPayload = FhaPayload.findPreviewOrFallback(item?.payload)
            Mirage.get(context)
                .load(fhaPayload?.uri)
                .urlFactory(MirageAuthUrlFactory(context) as UrlFactory)
                .into(holder.binding.imageView)
                .go()
            val waterUseMeta = item?.meta
            // A missing average becomes 0.0 with an empty unit and is still formatted rather than
            // hidden.
            val avgWaterUse = waterUseMeta?.avgCropWaterUse?.q ?: 0.0
            val avgWaterUseUnits = waterUseMeta?.avgCropWaterUse?.u ?: ""
            val avgWaterUseText = LengthFormat.format(context, avgWaterUse, avgWaterUseUnits, Uom.Item.WATER_USE)
            val eventDate = FormatUtils.formatDate(item?.eventDate, 2)
            holder.binding.avgUse.text = avgWaterUseText
            holder.binding.date.text = eventDate
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position is the label row.
        return if (position == 0) 0 else 1
    }

    inner class Holder(val binding: LayerWaterUseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays -1 until the holder is bound for the first time.
         */
        var currentPosition = -1

        init {
            binding.root.setOnClickListener { onClickListener?.onClick(currentPosition) }
        }
    }

    inner class LabelHolder(val binding: LayerWaterUseItem2Binding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The 26 is converted to pixels and used for all four tooltip margins.
            binding.info.setOnClickListener { anchor ->
                val padding = PxUtil.toPx(context, 26)
                ToolTipPopup.Builder(context)
                    .setTargetView(anchor)
                    .setContentView(R.layout.layer_water_use_tooltip2)
                    .setPlacement(Gravity.BOTTOM)
                    .addCaretBackground(true)
                    .setMargins(padding, padding, padding, padding)
                    .setLayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .show()
            }
        }
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }
}
