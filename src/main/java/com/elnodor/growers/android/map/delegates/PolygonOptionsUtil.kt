/*
 * Builds the style for a field's outline polygon according to the current overlay frame type. With
 * no frame type or with radar, it uses a fixed translucent fill. Any other frame type colours the
 * field by its last 24 hours of precipitation. Every branch draws a 4px white stroke.
 */
package com.elnodor.growers.android.map.delegates

import android.content.Context
import android.graphics.Color
import com.androidmapsextensions.PolygonOptions
import com.elnodor.growers.android.R
import com.elnodor.growers.android.managers.http.MappingTileManager
import com.elnodor.growers.android.managers.pojos.FieldLazyDetails

object PolygonOptionsUtil {

    @JvmStatic
    fun createPolygonOptions(context: Context, type: MappingTileManager.FrameType?, field: FieldLazyDetails): PolygonOptions {
        val polygonOptions = PolygonOptions()

        // The checks run in order, so the null case is handled before the RADAR comparison. Every
        // non-null type other than RADAR falls to the precipitation branch.
        when {
            type == null -> {
                // No overlay frame type
                polygonOptions.fillColor(0x4CABF54D)
                polygonOptions.strokeColor(Color.WHITE)
                polygonOptions.strokeWidth(4f)
            }
            type == MappingTileManager.FrameType.RADAR -> {
                // Radar overlay
                polygonOptions.fillColor(0x4CFFFFFF)
                polygonOptions.strokeColor(Color.WHITE)
                polygonOptions.strokeWidth(4f)
            }
            else -> {
                // Fill by the last 24 hours of precipitation, if there is any data
                val precipitation = field.lastTwentyFourHours
                polygonOptions.strokeColor(Color.WHITE)
                polygonOptions.strokeWidth(4f)
                // With no precipitation data, the options are returned early with a stroke but no
                // fill set.
                if (precipitation == null) return polygonOptions
                val precipInches = precipitation.inchesAsFloat
                // The bands are upper-exclusive and checked in order. For example, 0.3 inches
                // fails the 0.25 check and passes the 0.5 check, giving legend_radar_4. Values of
                // 3.0 inches or more are filled red.
                when {
                    precipInches < 0.01f -> polygonOptions.fillColor(context.resources.getColor(R.color.legend_radar_1))
                    precipInches < 0.1f -> polygonOptions.fillColor(context.resources.getColor(R.color.legend_radar_2))
                    precipInches < 0.25f -> polygonOptions.fillColor(context.resources.getColor(R.color.legend_radar_3))
                    precipInches < 0.5f -> polygonOptions.fillColor(context.resources.getColor(R.color.legend_radar_4))
                    precipInches < 0.75f -> polygonOptions.fillColor(context.resources.getColor(R.color.legend_radar_5))
                    precipInches < 1.0f -> polygonOptions.fillColor(context.resources.getColor(R.color.legend_radar_6))
                    precipInches < 2.0f -> polygonOptions.fillColor(context.resources.getColor(R.color.legend_radar_7))
                    precipInches < 3.0f -> polygonOptions.fillColor(context.resources.getColor(R.color.legend_radar_8))
                    else -> polygonOptions.fillColor(Color.RED)
                }

                // The chosen colour's alpha is replaced with 0x4C while its red, green and blue
                // are kept, so every band is equally translucent. For example, 0xFF112233 becomes
                // 0x4C000000 | 0x110000 | 0x2200 | 0x33 = 0x4C112233.
                val old: Int = polygonOptions.fillColor
                var red = Color.red(old)
                var green = Color.green(old)
                var blue = Color.blue(old)
                val alpha = 0x4C

                // Calculate the full color value
                red = red shl 16 // Shift red 16 bits and combine with the alpha
                val color = (alpha shl 24) or red
                green = green shl 8 // Shift green 8 bits and combine
                val color2 = color or green
                val newColor = color2 or blue

                polygonOptions.fillColor(newColor)
            }
        }

        return polygonOptions
    }

}
