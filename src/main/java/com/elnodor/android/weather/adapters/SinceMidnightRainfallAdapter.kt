/*
 * Feeds since-midnight precipitation fields into the shared rainfall row through the daily path,
 * where trace amounts and colour bands apply. Rows are matched by uuid and count as unchanged when
 * their since-midnight sums are equal.
 */
package com.elnodor.android.weather.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elnodor.android.weather.pojos.v3.DailyPrecipField
import com.elnodor.growers.android.R

open class SinceMidnightRainfallAdapter(context: Context)
    : RainfallAdapter<DailyPrecipField>(context, DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RainfallAdapter<DailyPrecipField>.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.weather_recent_rain_topic_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val field = getItem(position)
        if (field != null) {
            val fieldUuid = field.uuid
            val fieldId = field.fieldId
            // Unlike in the season adapter, the name comes from fieldName and an amount is always
            // passed; setValues still shows dashes if the units are null.
            val fieldName = field.fieldName
            val precipCount = field.precipSinceMidnightSum.toDouble()
            val precipUnits = field.precipSinceMidnightUnits
            holder.setValues(context, fieldUuid, fieldId, fieldName, precipCount, precipUnits, false)
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DailyPrecipField> = object : DiffUtil
        .ItemCallback<DailyPrecipField>() {

            override fun areItemsTheSame(oldItem: DailyPrecipField, newItem: DailyPrecipField): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: DailyPrecipField, newItem: DailyPrecipField): Boolean {
                // Only the sum is compared, so a change to the name or units alone, with an equal
                // sum, does not rebind the row.
                return oldItem.precipSinceMidnightSum == newItem.precipSinceMidnightSum
            }
        }
    }
}
