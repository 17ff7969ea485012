/*
 * Feeds season-to-date precipitation fields into the shared rainfall row, always through the
 * season formatting path. Each bound item passes its uuid, field id and name. The amount and units
 * come from value.variables.seasonPrecip.value, and a null value yields the dashed placeholder.
 * The diff callback matches rows by uuid and compares only the season amount.
 */
package com.elnodor.android.weather.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elnodor.android.weather.pojos.v3.SeasonPrecipField
import com.elnodor.growers.android.R

open class SeasonRainfallAdapter(context: Context)
    : RainfallAdapter<SeasonPrecipField>(context, DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RainfallAdapter<SeasonPrecipField>.ViewHolder {
        // Inflates the same layout as the base class.
        return ViewHolder(inflater.inflate(R.layout.weather_recent_rain_topic_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val field = getItem(position)
        // getItem returns null for placeholders that are not yet loaded; such rows are left as
        // they were.
        if (field != null) {
            val fieldUuid = field.uuid
            val fieldId = field.fieldId
            val fieldName = field.name
            if (field.value != null) {
                val precipCount = field.value!!.variables.seasonPrecip.value.q.toDouble()
                val precipUnits = field.value!!.variables.seasonPrecip.value.u
                holder.setValues(context, fieldUuid, fieldId, fieldName, precipCount, precipUnits, true)
            } else {
                holder.setValues(context, fieldUuid, fieldId, fieldName, null, null, true)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SeasonPrecipField> = object : DiffUtil
                .ItemCallback<SeasonPrecipField>() {

            override fun areItemsTheSame(oldItem: SeasonPrecipField, newItem: SeasonPrecipField): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: SeasonPrecipField, newItem: SeasonPrecipField): Boolean {
                // Contents count as equal only when both values are present and their q amounts
                // match, so any pair with a null value is always reported as changed and rebound.
                return (oldItem.value != null) && (newItem.value != null)
                        && (oldItem.value!!.variables.seasonPrecip.value.q ==
                        newItem.value!!.variables.seasonPrecip.value.q)
            }
        }
    }
}
