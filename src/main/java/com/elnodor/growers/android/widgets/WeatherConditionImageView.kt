/*
 * Image view that shows an icon for a weather condition id, with lookups shared through companion
 * maps. setWeather turns null or empty input into the unknown id and resolves the drawable through
 * getWeatherResource. getComment resolves a matching string resource for captions. Both maps hold
 * a null key, and each lookup has a fallback so an unlisted id still yields a resource.
 */
package com.elnodor.growers.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.elnodor.growers.android.R

class WeatherConditionImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setWeather(weather: String?) {
        // Example: null or "" becomes "unknown" and shows the unknown-condition icon, while an
        // unlisted id such as "tornado" falls through to the sun icon.
        setImageResource(getWeatherResource(if (weather.isNullOrEmpty()) UNKNOWN else weather))
    }

    companion object {

        /**
         * The only public id; setWeather puts it in place of null or empty input.
         */
        const val UNKNOWN = "unknown"

        private const val CLOUDY = "cloudy"
        private const val DRIZZLE = "drizzle"
        private const val FOG = "fog"
        private const val FROZEN_RAIN = "frozen_rain"
        private const val HAZE = "haze"
        private const val RAIN = "rain"
        private const val RAIN_SNOW = "rain_snow"
        private const val SNOW = "snow"
        private const val SNOW_SHOWERS = "snow_showers"
        private const val CLEAR = "clear"
        private const val THUNDERSTORM = "thunderstorm"
        private const val PARTLY_CLOUDY_SHOWERS = "partly_cloudy_showers"
        private const val PARTLY_CLOUDY = "partly_cloudy"

        /* This maps string weather_id to app resource id */
        @JvmStatic
        var iconMap = object : HashMap<String?, Int>() {
            init {
                put(HAZE, R.drawable.haze)
                put(PARTLY_CLOUDY_SHOWERS, R.drawable.partly_cloudy_showers)
                put(FOG, R.drawable.fog)
                put(DRIZZLE, R.drawable.drizzle)
                put(RAIN, R.drawable.rain)
                // rain_snow and frozen_rain share one drawable, though commentMap gives them
                // separate strings.
                put(RAIN_SNOW, R.drawable.frozen_rain)
                put(SNOW, R.drawable.snow)
                put(SNOW_SHOWERS, R.drawable.snow_showers)
                put(THUNDERSTORM, R.drawable.thunder)
                put(CLEAR, R.drawable.sun)
                put(PARTLY_CLOUDY, R.drawable.partly_cloudy)
                put(CLOUDY, R.drawable.cloudy)
                put(FROZEN_RAIN, R.drawable.frozen_rain)
                put(UNKNOWN, R.drawable.unknown_null_weather_condition)

                // HashMap accepts a null key, so a direct null lookup gets the unknown icon
                // instead of the sun fallback.
                put(null, R.drawable.unknown_null_weather_condition)
            }
        }

        /* This maps string weather_id to resource string id */
        @JvmStatic
        val commentMap = object : HashMap<String?, Int>() {
            init {

                put(HAZE, R.string.weather_type_haze)
                put(PARTLY_CLOUDY_SHOWERS, R.string.weather_type_partly_cloudy_showers)
                put(FOG, R.string.weather_type_fog)
                put(DRIZZLE, R.string.weather_type_drizzle)
                put(RAIN, R.string.weather_type_rain)
                put(RAIN_SNOW, R.string.weather_type_rain_snow)
                put(SNOW, R.string.weather_type_snow)
                put(SNOW_SHOWERS, R.string.weather_type_snow_showers)
                put(THUNDERSTORM, R.string.weather_type_thunderstorm)
                put(CLEAR, R.string.weather_type_clear)
                put(PARTLY_CLOUDY, R.string.weather_type_partly_cloudy)
                put(CLOUDY, R.string.weather_type_cloudy)
                put(FROZEN_RAIN, R.string.weather_type_frozen_rain)
                put(UNKNOWN, R.string.weather_type_empty)

                // Serves as the fallback entry that getComment reads for unlisted ids.
                put(null, R.string.weather_type_empty)

            }
        }


        @JvmStatic
        @DrawableRes
        fun getWeatherResource(weather: String?): Int {
            // Ids match exactly, so any difference in case or spacing misses and yields the sun
            // icon.
            return iconMap[weather] ?: R.drawable.sun
        }

        @JvmStatic
        @StringRes
        fun getComment(weather: String?): Int {
            // Unlisted ids resolve through the null entry to weather_type_empty; the last fallback
            // only applies if that entry is removed.
            return commentMap[weather] ?: commentMap[null] ?: R.string.weather_type_empty
        }

    }
}
