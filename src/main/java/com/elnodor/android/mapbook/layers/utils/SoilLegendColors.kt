/*
 * Picks colours for a legend with a given number of entries from an integer-array resource, using
 * a fixed, ascending set of palette indices for each length from 1 to 24. Each length's index set
 * is the previous length's set plus one more index, so the colours already chosen stay in use as
 * entries are added. The highest index is 24, so the resource needs at least 25 entries or slice
 * throws. A length of 0 gives an empty list, and any length above 24 or below 0 falls to else and
 * returns the whole palette.
 */
package com.elnodor.android.mapbook.layers.utils

import android.content.Context
import com.elnodor.growers.android.R

class SoilLegendColors(
    val context: Context
) {

    // Picks spread-out entries of the legend palette for the requested number of steps
    fun getColors(
        length: Int
    ): List<Int> {

        // The resource array is read again on every call.
        val colors = context.resources.getIntArray( R.array.soil_legend_colors ).toList()

        // Example: length 3 picks indices 5, 11 and 20. Length 4 adds 8, giving 5, 8, 11, 20 in
        // palette order. Index 12 is never picked by any listed length; only the whole-palette
        // else branch includes it.
        return when( length ) {
            0 -> listOf()
            // A single entry takes the colour at index 5, which is also in every longer set.
            1 -> listOf( colors[ 5 ] )
            2 -> colors.slice( listOf( 5, 20 ) )
            3 -> colors.slice( listOf( 5, 11, 20 ) )
            4 -> colors.slice( listOf( 5, 8, 11, 20 ) )
            5 -> colors.slice( listOf( 5, 8, 11, 16, 20 ) )
            6 -> colors.slice( listOf( 3, 5, 8, 11, 16, 20 ) )
            7 -> colors.slice( listOf( 3, 5, 8, 11, 16, 20, 22 ) )
            8 -> colors.slice( listOf( 0, 3, 5, 8, 11, 16, 20, 22 ) )
            9 -> colors.slice( listOf( 0, 3, 5, 8, 11, 16, 20, 22, 24 ) )
            10 -> colors.slice( listOf( 0, 3, 5, 8, 11, 16, 18, 20, 22, 24 ) )
            11 -> colors.slice( listOf( 0, 3, 5, 8, 11, 13, 16, 18, 20, 22, 24 ) )
            12 -> colors.slice( listOf( 0, 3, 5, 7, 8, 11, 13, 16, 18, 20, 22, 24 ) )
            13 -> colors.slice( listOf( 0, 3, 5, 7, 8, 11, 13, 16, 18, 20, 22, 23, 24 ) )
            14 -> colors.slice( listOf( 0, 1, 3, 5, 7, 8, 11, 13, 16, 18, 20, 22, 23, 24 ) )
            15 -> colors.slice( listOf( 0, 1, 3, 5, 7, 8, 9, 11, 13, 16, 18, 20, 22, 23, 24 ) )
            16 -> colors.slice( listOf( 0, 1, 3, 5, 7, 8, 9, 11, 13, 14, 16, 18, 20, 22, 23, 24 ) )
            17 -> colors.slice( listOf( 0, 1, 3, 5, 7, 8, 9, 11, 13, 14, 16, 18, 20, 21, 22, 23, 24 ) )
            18 -> colors.slice( listOf( 0, 1, 3, 4, 5, 7, 8, 9, 11, 13, 14, 16, 18, 20, 21, 22, 23, 24 ) )
            19 -> colors.slice( listOf( 0, 1, 3, 4, 5, 7, 8, 9, 11, 13, 14, 15, 16, 18, 20, 21, 22, 23, 24 ) )
            20 -> colors.slice( listOf( 0, 1, 2, 3, 4, 5, 7, 8, 9, 11, 13, 14, 15, 16, 18, 20, 21, 22, 23, 24 ) )
            21 -> colors.slice( listOf( 0, 1, 2, 3, 4, 5, 7, 8, 9, 11, 13, 14, 15, 16, 18, 19, 20, 21, 22, 23, 24 ) )
            22 -> colors.slice( listOf( 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 14, 15, 16, 18, 19, 20, 21, 22, 23, 24 ) )
            23 -> colors.slice( listOf( 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 ) )
            24 -> colors.slice( listOf( 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 ) )
            else -> colors
        }
    }
}
