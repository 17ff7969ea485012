/*
 * Maps short season codes to constants that carry their display string resources.
 */
package com.elnodor.android.season.utils

import com.elnodor.growers.android.R
import kotlin.jvm.JvmStatic

enum class LocalizedSeasonType(val code: String, val resourceId: Int) {

    WINTER("wnt", R.string.season_name_winter),
    SPRING("spr", R.string.season_name_spring),
    SUMMER("sum", R.string.season_name_summer),
    SAFRINHA("saf", R.string.season_name_safrinha),
    RABI("rab", R.string.season_name_rabi),
    KHARIF("kha", R.string.season_name_kharif),
    OTHER("other", R.string.season_crop_other);

    companion object {
        @JvmStatic
        fun findByCode(code: String?): LocalizedSeasonType {
            for (type in values()) {
                if (type.code.equals(code, ignoreCase = true)) {
                    return type
                }
            }

            return OTHER
        }
    }
}
