/*
 * Holds per-mosaic metadata parsed by Gson, with SerializedName mapping the hyphenated JSON keys.
 * The rank map is built lazily from mdzs on first access. The five rankNPercent getters read that
 * map and return -1 when mdzs is null or the key is absent.
 */
package com.elnodor.android.mapbook.pojos.v3.fha

import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.math.floor

class FhaRankAndAbsMeta {

    @SerializedName("cci-variability")
    var cciVariability: Double = Double.NaN

    @SerializedName("cci-buckets")
    var cciBuckets: DoubleArray? = null

    @SerializedName("mask-percentages")
    var maskPercentages: FhaMetaMaskPercentages? = null

    @SerializedName("reference-date")
    var referenceDate: Date? = null

    var product: String? = null

    @SerializedName("veg-color-scheme")
    var vegColorScheme: String? = null

    var mdzs: HashMap<String, Double>? = null

    val isVegColorScheme2: Boolean
    get() {
        return "2.0" == vegColorScheme
    }

    val isVegColorSchemeLatest: Boolean
    get() {
        // Any value other than "1.0", null included, counts as latest.
        return "1.0" != vegColorScheme
    }

    // Drops the pixel-count entries from mdzs before converting the rest to percentages
    val rank: Map<String, Int>? by lazy {
        mdzs?.let { values ->
            values.keys.removeAll { it.contains("pixels") }
            convertToRoundedPercentages(values)
        }
    }

    val rank1Percent : Int
    get() {
        return rank?.get("rank_1_percent") ?: -1
    }

    val rank2Percent: Int
    get() {
        return rank?.get("rank_2_percent") ?: -1
    }

    val rank3Percent: Int
    get() {
        return rank?.get("rank_3_percent") ?: -1
    }

    val rank4Percent: Int
    get() {
        return rank?.get("rank_4_percent") ?: -1
    }

    val rank5Percent: Int
    get() {
        return rank?.get("rank_5_percent") ?: -1
    }

    //helper methods
    // Scales fractions to whole percentages, handing the points lost by flooring
    // to the entries with the largest remainders.
    fun convertToRoundedPercentages(values: Map<String, Double>): Map<String, Int> {
        val scaledSum = values.mapValues { it.value * 100 }
        val baseValues = scaledSum.mapValues { floor(it.value) }
        val allValues = scaledSum.values.sum()
        val resultSum = baseValues.values.sum()

        // Sorting by floor minus value puts the largest fractional parts first.
        val sortedMap = scaledSum.toList()
            .sortedBy { floor(it.second) - it.second}
            .toMap()

        val result = HashMap<String, Int>()

        sortedMap.entries.forEachIndexed{ i, kv ->
            if(i < allValues - resultSum) {
                result[kv.key] = (floor(kv.value) + 1).toInt()
            } else {
                result[kv.key] = floor(kv.value).toInt()
            }
        }

        return result
    }
}
