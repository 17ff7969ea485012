/*
 * Orders soil legend items by descending high value, so the largest high sorts first and equal
 * highs tie.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.mapbook.pojos.v3.soil.SoilLegendItem

internal object SoilLegendComparator : Comparator<SoilLegendItem> {
    override fun compare(lhs: SoilLegendItem, rhs: SoilLegendItem): Int {
        return if (lhs.high > rhs.high) -1 else if (lhs.high == rhs.high) 0 else 1
    }
}
