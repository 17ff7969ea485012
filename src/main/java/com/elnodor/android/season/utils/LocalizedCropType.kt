/*
 * Maps crop codes to enum constants that carry a display string resource, so stored or received
 * codes can be shown as localized crop names. findByCode is the core lookup. It accepts two
 * soybean aliases, compares codes without regard to case and falls back to OTHER through default.
 * The two deprecated helpers go through the Room database. findById turns a numeric crop id into a
 * code and then into a constant, and cropCodeToId looks up a legacy id from a code.
 */
package com.elnodor.android.season.utils

import android.content.Context
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.growers.android.R
import kotlin.jvm.JvmStatic

/**
 * Each constant pairs a lowercase hyphenated code, which findByCode compares without regard to
 * case, with the string resource used to display it.
 */
enum class LocalizedCropType (
    var code: String,
    val resourceId: Int
) {

    ALFALFA("alfalfa", R.string.season_crop_alfalfa),
    BARLEY("barley", R.string.season_crop_barley),
    BEANS_BLACK("beans-black", R.string.season_crop_bean_black),
    BEANS_EDIBLE("beans-edible", R.string.season_crop_beans_edible),
    BEANS_GREEN("beans-green", R.string.season_crop_bean_green),
    BEANS_NAVY("beans-navy", R.string.season_crop_bean_navy),
    BEANS_PINTO("beans-pinto", R.string.season_crop_bean_pinto),
    CANARY_SEED("canary-seed", R.string.season_crop_canaryseed),
    CANOLA("canola", R.string.season_crop_canola),
    CHICKPEA("chickpea", R.string.season_crop_chickpea),
    CLOVER("clover", R.string.season_crop_clover),
    CORN("corn", R.string.season_crop_corn),
    CORN_SEED("corn-seed", R.string.season_crop_corn_seed),
    CORN_SILAGE("corn-silage", R.string.season_crop_silage_corn),
    CORN_SWEET("corn-sweet", R.string.season_crop_corn_sweet),
    CORN_WHITE("corn-white", R.string.season_crop_corn_white),
    COTTON("cotton", R.string.season_crop_cotton),
    CUCUMBER("cucumber", R.string.season_crop_cucumber),
    FALLOW("fallow", R.string.season_crop_fallow),
    FLAX("flax", R.string.season_crop_flax),
    GARLIC("garlic", R.string.season_crop_garlic),
    GRASS_SEED("grass-seed", R.string.season_crop_grass_seed),
    HEMP("hemp", R.string.season_crop_hemp),
    LENTILS("lentils", R.string.season_crop_lentils),
    LENTILS_RED("lentils-red", R.string.season_crop_lentils_red),
    LENTILS_GREEN("lentils-green", R.string.season_crop_lentils_green),
    MILLET("millet", R.string.season_crop_millet_pearl),
    MEADOWFOAM("meadowfoam", R.string.season_crop_meadowfoam),
    MUSTARD("mustard", R.string.season_crop_mustard),
    OATS("oats", R.string.season_crop_oats),
    OILSEED_SPRING("oilseed-spring", R.string.season_crop_oilseed_rape_spring),
    OILSEED_WINTER("oilseed-winter", R.string.season_crop_oilseed_rape_winter),
    OTHER("other", R.string.season_crop_other),
    PEANUTS("peanuts", R.string.season_crop_peanuts),
    PEAS("peas", R.string.season_crop_peas),
    PEAS_GREEN("peas-green", R.string.season_crop_peas_green),
    PEAS_YELLOW("peas-yellow", R.string.season_crop_peas_yellow),
    POTATOES_SWEET("potatoes-sweet", R.string.season_crop_potato_sweet),
    POPCORN_YELLOW("popcorn-yellow", R.string.season_crop_popcorn_yellow),
    POPCORN_WHITE("popcorn-white", R.string.season_crop_popcorn_white),
    POTATOES("potatoes", R.string.season_crop_potatoes),
    PUMPKIN("pumpkin", R.string.season_crop_pumpkins),
    QUINOA("quinoa", R.string.season_crop_quinoa),
    RICE("rice", R.string.season_crop_rice_long),
    RYE("rye", R.string.season_crop_rye),
    RADISH("radish", R.string.season_crop_radish),
    SOYBEANS("soybeans", R.string.season_crop_soybeans),
    SUGARBEETS("sugarbeets", R.string.season_crop_sugarbeets),
    SUNFLOWER_CONFECTIONERY("sunflower-confectionery", R.string.season_crop_sunflower_confectionery),
    SUNFLOWER_OILSEED("sunflower-oilseed", R.string.season_crop_sunflower_oilseed),
    SORGHUM("sorghum", R.string.season_crop_sorghum),
    SQUASH_SUMMER("squash-summer", R.string.season_crop_squash_summer),
    SQUASH_WINTER("squash-winter", R.string.season_crop_squash_winter),
    SUGARCANE("sugarcane", R.string.season_crop_sugarcane),
    TRITICALE("triticale", R.string.season_crop_triticale),
    WATERMELON("watermelon", R.string.season_crop_watermelon),
    WHEAT("wheat", R.string.season_crop_wheat),
    WHEAT_CANADA_PRAIRIE_SPRING_RED("wheat-canada-prairie-spring-red", R.string.season_crop_wheat_canada_prairie_spring_red),
    WHEAT_CANADA_PRAIRIE_SPRING_WHITE("wheat-canada-prairie-spring-white", R.string.season_crop_wheat_canada_prairie_spring_white),
    WHEAT_DURUM("wheat-durum", R.string.season_crop_wheat_durum),
    WHEAT_HARD_RED_SPRING("wheat-hard-red-spring", R.string.season_crop_wheat_hard_red_spring),
    WHEAT_HARD_RED_WINTER("wheat-hard-red-winter", R.string.season_crop_wheat_hard_red_winter),
    WHEAT_SPRING("wheat-spring", R.string.season_crop_wheat_hard_white_spring),
    WHEAT_SOFT_RED_SPRING("wheat-soft-red-spring", R.string.season_crop_wheat_soft_red_spring),
    WHEAT_SOFT_WHITE_SPRING("wheat-soft-white-spring", R.string.season_crop_wheat_soft_white_spring),
    WHEAT_SOFT_WHITE_WINTER("wheat-soft-white-winter", R.string.season_crop_wheat_soft_white_winter),
    WHEAT_SOFT_RED_WINTER("wheat-soft-red-winter", R.string.season_crop_wheat_soft_red_winter),
    WHEAT_WINTER("wheat-winter", R.string.season_crop_wheat_hard_white_winter);

    /**
     * id and uuid are stored on the enum constant itself rather than per lookup, so they hold
     * whatever findById last wrote for that crop. Every constant starts with id 0 and a null uuid.
     */
    var id: Int = 0
    @JvmField
    var uuid: String? = null

    companion object {
        @JvmStatic
        fun findByCode(code: String?): LocalizedCropType {
            // Neither alias equals any constant's code, because SOYBEANS is stored as "soybeans",
            // so they need this separate check.
            if("soy".equals(code, ignoreCase = true) ||
                    "soybean".equals(code, ignoreCase = true)) {
                return SOYBEANS
            }
            for(crop in values()) {
                if(crop.code.equals(code, ignoreCase = true)) {
                    return crop
                }
            }
            return default
        }

        /**
         * Computed on each read and always OTHER; findByCode and findById both fall back to it.
         */
        @JvmStatic
        val default: LocalizedCropType
            get() = OTHER

        @Deprecated("")
        @JvmStatic
        fun findById(context: Context, id: Int): LocalizedCropType {
            val db = ClimateDb.getDatabase(context)
            return db.canonicalCropDatumDao.getIdentity(id)?. let { identity ->
                findByCode(identity.code).apply {
                        this.id = id
                        this.uuid = identity.uuid
                    }
            } ?: default
        }

        @Deprecated("")
        @JvmStatic
        fun cropCodeToId(context: Context, code: String?): Int {
            // A null code is replaced by a fixed placeholder string so the query always receives a
            // value, and a missing legacy id comes back as 0.
            return ClimateDb.getDatabase(context).canonicalCropDatumDao.getLegacyId(code ?: "____") ?: 0
        }
    }
}
