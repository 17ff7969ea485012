/*
 * Shows paged crop types in a RecyclerView list and reports which one the user taps. The paging
 * library supplies CanonicalCropIdentity items; onBindViewHolder copies each item's id, uuid and
 * code into its ViewHolder and sets the label from LocalizedCropType. Each ViewHolder installs one
 * click listener when it is created, and that listener reads those fields at tap time, so the
 * callback gets whatever was bound last. DIFF_CALLBACK lets the paged list match items by uuid
 * when the list changes.
 */
package com.elnodor.android.plantingui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.season.utils.LocalizedCropType
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropIdentity
import com.elnodor.growers.android.R

/**
 * Adapter class for crop types.
 * @param onItemSelectedListener function for handling when a crop is chosen
 */
class CropAdapter(
    context: Context,
    private val onItemSelectedListener: (Long, String, String?, String?) -> Unit
) : PagedListAdapter<CanonicalCropIdentity, CropAdapter.ViewHolder>(DIFF_CALLBACK) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.planting_list_item, parent, false))
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val crop = getItem(position)
        // A null item is a paging placeholder not yet loaded; the holder is then cleared and
        // disabled until the item is bound.
        vh.itemView.isEnabled = crop != null
        if (crop != null) {
            // The legacy id is passed to the listener as a Long; a cropId of 0 marks a holder with
            // no crop bound.
            vh.cropId = crop.legacyId.toLong()
            vh.cropUuid = crop.uuid
            vh.cropCode = crop.code
            vh.cropText.setText(LocalizedCropType.findByCode(vh.cropCode).resourceId)
        } else {
            // All fields are reset because holders are recycled; without this a placeholder would
            // still report the previous crop when tapped.
            vh.cropId = 0
            vh.cropUuid = null
            vh.cropCode = null
            vh.cropText.text = ""
        }
    }

    /**
     * A ViewHolder for a crop type item.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cropText: TextView = itemView.findViewById(R.id.item_name)
        var cropId: Long = 0
        var cropUuid: String? = null
        var cropCode: String? = null

        init {
            itemView.setOnClickListener {
                // The label is read back from the TextView, so the listener gets the localized
                // text rather than the crop code.
                onItemSelectedListener(cropId, cropText.text.toString(), cropUuid, cropCode)
            }
        }
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CanonicalCropIdentity>() {
            override fun areItemsTheSame(oldItem: CanonicalCropIdentity, newItem: CanonicalCropIdentity): Boolean =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CanonicalCropIdentity, newItem: CanonicalCropIdentity): Boolean =
                oldItem == newItem
        }
    }
}
