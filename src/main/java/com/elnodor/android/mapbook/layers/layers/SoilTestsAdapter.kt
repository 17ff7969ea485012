/*
 * Turns a list of soil-test mosaics into one flat RecyclerView list, where each mosaic with meta
 * yields a date row followed by its measurement rows, depth by depth. The constructor runs
 * flattenData once. It builds one group per mosaic, sorts each depth's measurements by nutrient
 * rank and the groups newest first, then concatenates them into flattenedData. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all index that one list and pick a date divider or a
 * measurement holder for each row. Measurement rows show source, nutrient, min/avg/max, depth and
 * a payload image, and report clicks through onClickListener.
 */
package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnodor.android.camel.uom.formatting.LengthFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.common.utils.FormatUtils
import com.elnodor.android.mapbook.layers.layers.SoilTestsLayer.DataHolder
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.soil.SoilDepth
import com.elnodor.android.mapbook.pojos.v3.soil.SoilMeasurements
import com.elnodor.android.mapbook.pojos.v3.soil.SoilMeta
import com.elnodor.android.mapbook.pojos.v3.soil.SoilPayload
import com.elnodor.android.mirageext.MirageAuthUrlFactory
import com.elnodor.growers.android.R
import com.elnodor.growers.android.databinding.LayerSoilItemBinding
import com.elnodor.mirage.Mirage

import org.apache.commons.lang3.StringUtils

import java.util.Collections

/**
 * A null dataList leaves flattenedData empty, so the adapter shows no rows.
 */
internal class SoilTestsAdapter(private val context: Context, private val dataList: List<MosaicData<SoilMeta?, SoilPayload?>>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    /**
     * Holds every row in adapter order, date rows included. It is filled once from the constructor
     * and never rebuilt, so its indexes are the positions RecyclerView passes in.
     */
    private val flattenedData: MutableList<DataHolder> = ArrayList()
    /**
     * Read at click time rather than captured per holder, so a listener set after binding still
     * gets clicks; while it is null, clicks are ignored.
     */
    var onClickListener: OnClickListener? = null

    /**
     * Orders mosaic groups by the date on their first holder, newest first. A null or empty group,
     * or a missing date, yields 0, a tie for the stable Collections.sort.
     */
    private class DateComparator : Comparator<List<DataHolder?>?> {
        override fun compare(lhs: List<DataHolder?>?, rhs: List<DataHolder?>?): Int {
            var result = 0
            if (lhs != null && rhs != null && !lhs.isEmpty() && !rhs.isEmpty() && lhs[0]!!.date != null && rhs[0]!!.date != null) {
                // Negating compareTo reverses the natural order: an earlier date compared with a
                // later one gives a negative value, which becomes positive, so the later group
                // sorts ahead.
                result = lhs[0]!!.date!!.compareTo(rhs[0]!!.date) * -1
            }
            return result
        }
    }

    /**
     * Orders measurements within one depth: pH first and CES last, matched ignoring case. Other
     * nutrients, OM among them, compare equal, so the stable sort keeps them in input order.
     */
    private class DataHolderComparator : Comparator<DataHolder?> {
        /**
         * A null holder, or one without measurements, ties with everything instead of being
         * ranked.
         */
        override fun compare(lhs: DataHolder?, rhs: DataHolder?): Int {
            if (lhs != null && rhs != null && lhs!!.measurements != null && rhs!!.measurements != null) {
                return rank(lhs).compareTo(rank(rhs))
            }
            return 0
        }

        /**
         * Example: nutrients K, CES and pH rank 0, 1 and -1, so sorting gives pH, K, CES; OM's
         * explicit 0 equals the default for unlisted nutrients.
         */
        private fun rank(dataHolder: DataHolder): Int {
            if ("ph".equals(dataHolder.measurements?.nutrient, ignoreCase = true)) {
                return -1
            } else if ("om".equals(dataHolder.measurements?.nutrient, ignoreCase = true)) {
                return 0
            } else if ("ces".equals(dataHolder.measurements?.nutrient, ignoreCase = true)) {
                return 1
            }
            return 0
        }
    }

    /**
     * Returns a fresh copy without divider rows, so its indexes differ from adapter positions:
     * with rows [divider, pH, K], pH is at position 1 but index 0 here.
     */
    val dataItemsOnly: List<DataHolder?>
        get() {
            val rv: MutableList<DataHolder> = ArrayList(flattenedData)
            val iterator: MutableIterator<DataHolder> = rv.iterator()
            while (iterator.hasNext()) {
                val dataHolder: DataHolder = iterator.next()
                if (dataHolder.isDividerOnly) {
                    iterator.remove()
                }
            }
            return rv
        }

    /**
     * viewType 0 gets the date layout; any other value gets the measurement layout through view
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view: View = inflater.inflate(R.layout.layer_soil_item_date, parent, false)
            return SoilHolderDivider(view)
        }
        val binding: LayerSoilItemBinding = LayerSoilItemBinding.inflate(inflater, parent, false)
        return SoilHolder(binding)
    }

    /**
     * Rows whose holder has isDividerOnly set are type 0 and all others are type 1;
     * onCreateViewHolder depends on exactly these values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!flattenedData.get(position).isDividerOnly) 1 else 0
    }

    /**
     * itemPosition is stored before bind, so the click listener, created once per holder, reports
     * the row that is bound now.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataHolder: DataHolder = flattenedData.get(position)
        if (holder is SoilHolder) {
            holder.itemPosition = position
            holder.bind(dataHolder)
        } else if (holder is SoilHolderDivider) {
            holder.bindDivider(dataHolder)
        }
    }

    override fun getItemCount(): Int {
        return flattenedData.size
    }

    /**
     * Builds one group per mosaic with meta, then sorts the groups and appends them in order.
     * Mosaics with null meta produce no rows.
     */
    private fun flattenData() {
        if (dataList == null) {
            return
        }
        // Keeping each mosaic's rows in their own list lets the date sort move a date row together
        // with its measurements.
        val preSortDates: MutableList<MutableList<DataHolder>> = ArrayList()
        var mosaicData: MosaicData<SoilMeta?, SoilPayload?>
        var i = 0
        val len1 = dataList.size
        while (i < len1) {
            mosaicData = dataList.get(i)
            val soilMeta: SoilMeta? = mosaicData.meta
            if (soilMeta != null) {
                // Carries only the event date and heads the group; it stays first because only the
                // measurement sublists are sorted.
                val dateHolder: DataHolder = DataHolder()
                dateHolder.date = mosaicData.eventDate
                val dateList: MutableList<DataHolder> = ArrayList()
                dateList.add(dateHolder)
                preSortDates.add(dateList)
                val depths = soilMeta.depths
                // With null depths the group is just its date row, and a depth with null
                // measurements adds nothing.
                if (depths != null) {
                    var j = 0
                    val len2 = depths.size
                    while (j < len2) {
                        val depth: SoilDepth = depths.get(j)
                        val measurements: List<SoilMeasurements?>? = depth.measurements
                        if (measurements != null) {
                            val preSortMeasurements: MutableList<DataHolder> = ArrayList()
                            var k = 0
                            val len3 = measurements.size
                            while (k < len3) {
                                // Each row repeats the event date and its depth, so it can be
                                // drawn and reported on its own.
                                val dataHolder: DataHolder = DataHolder()
                                dataHolder.date = mosaicData.eventDate
                                dataHolder.measurements = measurements.get(k)
                                dataHolder.depth = depths.get(j)
                                preSortMeasurements.add(dataHolder)
                                //Find the payload associated with this measure
                                var l = 0
                                val len4 = if (mosaicData.payload != null) mosaicData.payload!!.size else 0
                                while (l < len4) {
                                    // The first payload whose meta tag equals the measurement's
                                    // tag wins; with none, payload stays null and no image is
                                    // shown. Kotlin's == treats two nulls as equal, so an untagged
                                    // measurement takes the first payload lacking meta or a tag.
                                    if (dataHolder.measurements?.metadataTag == mosaicData.payload?.get(l)?.meta?.metadataTag) {
                                        dataHolder.payload = mosaicData.payload?.get(l)
                                        break
                                    }
                                    l++
                                }
                                k++
                            }
                            // Sorting per depth keeps depths in input order while pH moves to the
                            // top of each depth and CES to the bottom.
                            Collections.sort(preSortMeasurements, DataHolderComparator())
                            dateList.addAll(preSortMeasurements)
                        }
                        j++
                    }
                }
            }
            i++
        }
        Collections.sort(preSortDates, DateComparator())

        //Do a second pass and flatten the arrays
        var i2 = 0
        val len2 = preSortDates.size
        // Concatenating the sorted groups gives the final order, for example [newer date, pH, K,
        // older date, pH].
        while (i2 < len2) {
            val dates = preSortDates.get(i2)
            flattenedData.addAll(dates)
            i2++
        }
    }

    /**
     * position is the adapter position, which counts date rows, not an index into dataItemsOnly.
     */
    internal interface OnClickListener {
        fun onItemClick(position: Int, dataHolder: DataHolder)
    }

    internal inner class SoilHolderDivider(val view: View) : RecyclerView.ViewHolder(view) {
        val dateView: TextView = view.findViewById<View>(R.id.dateView) as TextView

        fun bindDivider(dataHolder: DataHolder) {
            val date = FormatUtils.formatDate(dataHolder.date, 2, true)
            dateView.setText(date)
        }
    }

    internal inner class SoilHolder(var binding: LayerSoilItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        internal val min: TextView = binding.view1
        internal val avg: TextView = binding.view2
        internal val max: TextView = binding.view3
        internal var itemPosition: Int = 0
        internal var dataHolder: DataHolder? = null

        init {

            // Reads the current itemPosition and dataHolder at click time; dataHolder must already
            // be set by bind.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (onClickListener != null) {
                        onClickListener!!.onItemClick(itemPosition, dataHolder!!)
                    }
                }
            })
        }

        /**
         * Each branch either fills or clears its view, so a recycled holder keeps no text or image
         * from the row it showed before.
         */
        fun bind(dataHolder: DataHolder) {
            this.dataHolder = dataHolder
            val soilMeasurements: SoilMeasurements? = dataHolder.measurements
            val soilDepth: SoilDepth? = dataHolder.depth
            val mirageMetaTag: SoilPayload? = dataHolder.payload
            val ctx = itemView.getContext()
            if (soilMeasurements != null && !TextUtils.isEmpty(soilMeasurements!!.source)) {
                // Only the first letter is upper-cased, so "soil lab" becomes "Soil lab"; an empty
                // source hides the line.
                val capitalized = StringUtils.capitalize(soilMeasurements.source)
                binding.source.setText(ctx.getString(R.string.layer_soil_tests_source_item, capitalized))
                binding.source.setVisibility(View.VISIBLE)
            } else {
                binding.source.setVisibility(View.GONE)
            }
            if (soilMeasurements != null && soilMeasurements!!.nutrient != null) {
                binding.nutrient.setText(ctx.getString(R.string.layer_soil_tests_nutrient_label, soilMeasurements.nutrient))
            } else {
                binding.nutrient.setText("")
            }
            if (soilMeasurements != null && soilMeasurements!!.min != null) {
                val min = FormatUtils.formatDecimalToString(if (soilMeasurements.min != null) soilMeasurements.min!!.q.toDouble() else 0.0)
                val minLabel: String = ctx.getString(R.string.layer_soil_tests_item_min)
                val builder: SpannableStringBuilder = SpannableStringBuilder()
                builder.append(min)
                builder.append("\n")
                builder.append(minLabel)
                // For a value "6.5", the title span covers indexes 0 to 3, and the subhead span
                // covers the newline and label from 3 to the end; avg and max repeat this.
                builder.setSpan(TextAppearanceSpan(ctx, R.style.ClimateTextAppearance_Title), 0, min.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(TextAppearanceSpan(ctx, R.style.ClimateTextAppearance_Subhead), min.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.min.setText(builder)
            } else {
                this.min.setText("")
            }
            if (soilMeasurements != null && soilMeasurements!!.avg != null) {
                val avg = FormatUtils.formatDecimalToString(if (soilMeasurements.avg != null) soilMeasurements.avg!!.q.toDouble() else 0.0)
                val avgLabel: String = ctx.getString(R.string.layer_soil_tests_item_avg)
                val builder: SpannableStringBuilder = SpannableStringBuilder()
                builder.append(avg)
                builder.append("\n")
                builder.append(avgLabel)
                builder.setSpan(TextAppearanceSpan(ctx, R.style.ClimateTextAppearance_Title), 0, avg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(TextAppearanceSpan(ctx, R.style.ClimateTextAppearance_Subhead), avg.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.avg.setText(builder)
            } else {
                this.avg.setText("")
            }
            if (soilMeasurements != null && soilMeasurements!!.max != null) {
                val max = FormatUtils.formatDecimalToString(if (soilMeasurements.max != null) soilMeasurements.max!!.q.toDouble() else 0.0)
                val maxLabel: String = ctx.getString(R.string.layer_soil_tests_item_max)
                val builder: SpannableStringBuilder = SpannableStringBuilder()
                builder.append(max)
                builder.append("\n")
                builder.append(maxLabel)
                builder.setSpan(TextAppearanceSpan(ctx, R.style.ClimateTextAppearance_Title), 0, max.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(TextAppearanceSpan(ctx, R.style.ClimateTextAppearance_Subhead), max.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.max.setText(builder)
            } else {
                this.max.setText("")
            }
            if (soilDepth != null && soilDepth!!.end != null) {
                // A missing start becomes -1, and both values are scaled by 100 before formatting
                // in cm. Start 0.15 and end 0.3 give a 15–30 label, while a missing or zero start
                // gives -100 or 0 and only the end label.
                val start: Float = (if (soilDepth.start != null) soilDepth.start!!.q else -1f) * 100
                val end: Float = (if (soilDepth.end != null) soilDepth.end!!.q else -1f) * 100
                val endStr = LengthFormat.format(ctx, end.toDouble(), "cm", Uom.Item.MACHINE_LENGTH)
                if (start > 0) {
                    val startStr = LengthFormat.format(ctx, start.toDouble(), "cm", Uom.Item.MACHINE_LENGTH)
                    binding.depth.setText(ctx.getString(R.string.layer_soil_tests_x_dash_x_depth_label, startStr, endStr))
                } else {
                    binding.depth.setText(ctx.getString(R.string.layer_soil_tests_depth_label, endStr))
                }
            } else {
                binding.depth.setText("")
            }
            if (mirageMetaTag != null && mirageMetaTag!!.meta != null) {
                val url = mirageMetaTag.uri
                val request = Mirage.get(ctx).load(url)
                request.urlFactory(MirageAuthUrlFactory(ctx))
                        .into(binding.imageView)
                        .fit()
                        .fade()
                        .go()
            } else {
                // Cancelling the view's request and clearing the drawable stops an earlier row's
                // image, even one still loading, from showing on a recycled holder.
                Mirage.get(ctx).cancelRequest(binding.imageView)
                binding.imageView.setImageDrawable(null)
            }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay after flattenedData's
     * initializer; otherwise flattenData would add to an uninitialized list.
     */
    init {
        inflater = LayoutInflater.from(context)
        flattenData()
    }
}
