/*
 * Shows each field's precipitation from yesterday in a list, binding one nullable DailyPrecipField
 * per row into a ViewHolder from RainfallAdapter. List updates go through a DiffUtil callback that
 * treats rows with an equal uuid as the same item and redraws a row only when its yesterday
 * precipitation changes.
 */
package com.elnodor.android.weather.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elnodor.android.weather.pojos.v3.DailyPrecipField
import com.elnodor.growers.android.R

open class YesterdayRainfallAdapter(context: Context) :
    RainfallAdapter<DailyPrecipField?>(context, DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item skips binding, so a recycled holder keeps whatever values it showed for the
        // row it last bound.
        getItem(position)?.let {
            holder.setValues(
                context,
                it.uuid,
                it.fieldId,
                it.fieldName,
                it.precipYesterday.toDouble(),
                it.precipYesterdayUnits,
                false
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.weather_recent_rain_topic_list_item,
                parent,
                false
            )
        )
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DailyPrecipField?> =
            object : DiffUtil.ItemCallback<DailyPrecipField?>() {
                override fun areItemsTheSame(
                    oldItem: DailyPrecipField,
                    newItem: DailyPrecipField
                ): Boolean {
                    return oldItem.uuid == newItem.uuid
                }

                override fun areContentsTheSame(
                    oldItem: DailyPrecipField,
                    newItem: DailyPrecipField
                ): Boolean {
                    // Only precipYesterday is compared, so a change to fieldName or units alone on
                    // the same uuid does not rebind the row.
                    return oldItem.precipYesterday == newItem.precipYesterday
                }
            }
    }
}
