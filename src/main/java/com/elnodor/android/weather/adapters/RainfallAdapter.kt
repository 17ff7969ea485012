/*
 * Binds paged field rainfall rows into one shared list item layout. Subclasses supply the item
 * type and a diff callback, and call ViewHolder.setValues from onBindViewHolder. setValues tags
 * the row with the field ids and wires a tap that opens the map screen for that field. It also
 * loads the thumbnail and fills the value, either as a daily amount with trace and colour bands or
 * as a season total. The pending thumbnail request for a row's image view is cancelled when the
 * row is recycled.
 */
package com.elnodor.android.weather.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.uom.formatting.LengthFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.common.pojos.FieldIds
import com.elnodor.android.common.utils.NumberUtils
import com.elnodor.android.common.widgets.numpad.UomTextView
import com.elnodor.android.common.widgets.numpad.editvalues.RainfallUomEditValue
import com.elnodor.android.homestead.utils.FieldThumbnail
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.android.weather.analytics.WeatherAnalytics
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.elnodor.mirage.Mirage
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

abstract class RainfallAdapter<T>(
        val context: Context, callback: DiffUtil.ItemCallback<T>)
    : PagedListAdapter<T, RainfallAdapter<T>.ViewHolder>(callback) {
    /**
     * Created once from the constructor's context and reused by this class and by the subclasses'
     * onCreateViewHolder overrides.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Gets its value from the injection in init and is read only when a row is tapped.
     */
    internal val weatherAnalytics: WeatherAnalytics by inject()

    init {
        // Must run during construction, because the inject() delegate above has no value until
        // this instance is injected into the scope opened here.
        KTP.openCamelScope().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.weather_recent_rain_topic_list_item, parent, false))
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Cancels the thumbnail load started in setValues, so a reused holder does not keep a
        // request for the field it showed before.
        holder.recycle()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These getters call findViewById on every access; the holder caches no view reference.
         */
        val valueText: TextView
            get() = itemView.findViewById<UomTextView>(R.id.value)

        val fieldNameText: TextView
            get() = itemView.findViewById(R.id.field_name)

        val thumbnailView: ImageView
            get() = itemView.findViewById(R.id.thumbnail)

        fun recycle() {
            val mirage = Mirage.get(itemView.context)
            mirage.cancelRequest(itemView.findViewById<ImageView>(R.id.thumbnail))
        }

        fun setValues(
                context: Context,
                fieldUuid: String?,
                fieldId: String?,
                fieldName: String?,
                precipCount: Double?,
                precipUnits: String?,
                isSeasonRainfall: Boolean) {
            // The ids are stored on the view itself and read back by the click listener, so
            // rebinding the row to another field changes what a tap opens.
            itemView.tag = FieldIds(fieldId, fieldUuid)

            // Each bind replaces the previous listener. A tap does nothing when the tag is
            // missing, when fieldId is null or empty, or when fieldUuid is null. Otherwise it
            // builds the map screen intent with this field preselected and its summary
            // auto-expanded, records the entry point and the selection, then starts the screen.
            itemView.setOnClickListener { v ->
                if (v.tag != null) {
                    val ids = v.tag as FieldIds
                    if (!ids.fieldId.isNullOrEmpty() && ids.fieldUuid != null) {
                        val intent = MapbookActivityImpl.createStartIntent(context)
                        MapbookActivity.addDefaultField(intent, ids.fieldId, ids.fieldUuid)
                        MapbookActivity.addAutoExpandSummary(intent)
                        MapbookAnalytics.setEntry("overview_rainfall_card")
                        if (fieldUuid != null) {
                            weatherAnalytics.rainfallFieldSelected(context, fieldUuid)
                        }
                        context.startActivity(intent)
                    }
                }
            }
            FieldThumbnail.loadThumbnail(itemView.findViewById<ImageView>(R.id.thumbnail), fieldUuid)
            itemView.findViewById<TextView>(R.id.field_name)!!.text = fieldName

            // Both the amount and the units are needed; if either is null, the value shows double
            // dashes in the low-rain colour.
            if (precipCount != null && precipUnits != null) {
                val value = precipCount.toDouble()
                if (isSeasonRainfall){
                    setSeasonRainfallValue(itemView.findViewById<UomTextView>(R.id.value), value, precipUnits)
                } else {
                    setRainfallValue(itemView.findViewById<UomTextView>(R.id.value), value, precipUnits)
                }
            } else {
                itemView.findViewById<UomTextView>(R.id.value).setText(context.getString(R.string.empty_double_dashes))
                itemView.findViewById<UomTextView>(R.id.value).setTextColor(ContextCompat.getColor(context, R.color.module_weather_overview_topic_low_rain_text))
            }
        }

        /**
         * The trace check uses the amount converted from rainfallUnits to the user's preferred
         * rainfall unit, falling back to the raw amount when the conversion yields null. The text
         * itself is formatted from the raw amount and units. For example, a converted 0.03 shows
         * the trace string, while exactly 0 is not trace and is formatted normally.
         */
        private fun setRainfallValue(textView: UomTextView, rainfallValue: Double, rainfallUnits: String) {
            var convertedValue: Double? = LengthFormat.getUnit(rainfallUnits)?.convert(
                context,
                LengthFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.RAINFALL).unit),
                rainfallValue)
            if (convertedValue == null) {
                convertedValue = rainfallValue
            }
            // Colour bands use the unconverted amount at precision 1. It is compared with the inch
            // thresholds when the preferred rainfall unit is "in" and with the metric thresholds
            // otherwise.
            val displayValue = NumberUtils.precisionRound(rainfallValue, 1)
            if (convertedValue < TRACE_RAINFALL && convertedValue > 0) {
                textView.setText(context.getString(R.string.module_weather_trace))
            } else {
                textView.setText(LengthFormat.format(context, rainfallValue, rainfallUnits, Uom.Item.RAINFALL))
            }

            val isInches = Uom.getInstance().getUnits(Uom.Item.RAINFALL).unit == "in"
            val lowRange = if (isInches) RAINFALL_LOW_RANGE else RAINFALL_LOW_RANGE_METRIC
            val midRange = if (isInches) RAINFALL_MID_RANGE else RAINFALL_MID_RANGE_METRIC

            // Above mid is high, from low up to and including mid is medium, and below low keeps
            // the low-rain colour. For example, 0.3 with inches is not above 0.5 but is at least
            // 0.1, so it gets the medium colour.
            if (displayValue > midRange) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.module_weather_high_rainfall_color))
            } else if (displayValue >= lowRange) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.module_weather_medium_rainfall_color))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.module_weather_overview_topic_low_rain_text))
            }
        }

        /**
         * Season totals are formatted by RainfallUomEditValue with no trace handling. Only an
         * amount of exactly 0.0 gets the low-rain colour; any other amount, however small, uses
         * the above-average colour.
         */
        private fun setSeasonRainfallValue(textView: UomTextView, rainfallValue: Double, rainfallUnits: String) {
            textView.setValue(RainfallUomEditValue(context, rainfallValue, rainfallUnits))
            if (rainfallValue == 0.0) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.module_weather_overview_topic_low_rain_text))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.module_weather_season_to_date_above_avg))
            }
        }
    }

    companion object {
        /**
         * Converted amounts strictly between 0 and this value are shown as trace.
         */
        private const val TRACE_RAINFALL = 0.05

        /**
         * These colour thresholds are compared with the rounded raw amount; the _METRIC pair
         * applies whenever the preferred rainfall unit is not "in".
         */
        private const val RAINFALL_LOW_RANGE = 0.1
        private const val RAINFALL_MID_RANGE = 0.5
        private const val RAINFALL_LOW_RANGE_METRIC = 0.11811
        private const val RAINFALL_MID_RANGE_METRIC = 0.511811
    }
}
