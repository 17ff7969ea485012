/*
 * Lists paged crop varieties (CatalogProductDatum) and passes the tapped product to a callback.
 * Binding writes a brand-and-name label and stores the product on the ViewHolder. The click
 * listener, set once per holder, sends that stored product. Items are matched by uuid when the
 * paged list changes.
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
import com.elnodor.android.seedproduct.pojos.v3.CatalogProductDatum
import com.elnodor.growers.android.R

/**
 * Adapter class for crop varieties.
 * @param onItemSelectedListener function for handling when a crop variety is chosen
 */
class SeedAdapter(
    private val context: Context,
    private val onItemSelectedListener: (CatalogProductDatum?) -> Unit
) : PagedListAdapter<CatalogProductDatum, SeedAdapter.ViewHolder>(DIFF_CALLBACK) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.planting_list_item, parent, false))
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val seed: CatalogProductDatum? = getItem(position)
        // A null item is a paging placeholder; the holder is left as it was, so any recycled text
        // and product stay until a real item is bound.
        if (seed != null) {
            // An empty brand name falls back to the na_unknown string; for example, brand "" with
            // name X shows that string together with X.
            val brandName = seed.brandName.ifEmpty {context.getString(R.string.na_unknown)}
            vh.seedText.text = context.getString(R.string.seed_adapter_item_format, brandName, seed.name)
            vh.product = seed
        }
    }

    /**
     * A ViewHolder for a crop variety item.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val seedText: TextView = itemView.findViewById(R.id.item_name)
        /**
         * This stays null until the first bind, so a tap on a holder that was never bound calls
         * the listener with null.
         */
        var product: CatalogProductDatum? = null

        init {
            view.setOnClickListener {
                onItemSelectedListener(product)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CatalogProductDatum>() {
            override fun areItemsTheSame(oldItem: CatalogProductDatum, newItem: CatalogProductDatum): Boolean =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CatalogProductDatum, newItem: CatalogProductDatum): Boolean =
                oldItem == newItem
        }
    }
}
