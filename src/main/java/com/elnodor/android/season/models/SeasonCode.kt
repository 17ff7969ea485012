/*
 * Models a season as five parts (year, crop, region, ordinal and season type), parsed from and
 * printed back to a colon-separated code such as 2021:CROP:RG:1:TYPE. Missing parts are held as
 * null and printed as underscore placeholders, which parsing turns back into null, so toString
 * output round-trips through the string constructor. Instances are immutable. The display methods
 * resolve crop and season-type codes to localized strings through a Context, and compareTo sorts
 * newest first.
 */
package com.elnodor.android.season.models

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elnodor.android.common.utils.NumberUtils
import com.elnodor.android.log.Log
import com.elnodor.android.season.utils.LocalizedCropType
import com.elnodor.android.season.utils.LocalizedSeasonType
import com.elnodor.growers.android.R
import java.io.Serializable
import java.util.Locale

class SeasonCode : BaseObservable, Serializable, Comparable<SeasonCode> {

	val year: Int
	@get:Bindable
	val crop: String?

	@get:Bindable
	val yearStr: String
		get() = year.toString()
	val region: String?
	val ordinal: Int
	val seasonType: String?

	constructor(seasonCode: String?) {
		// A null code is treated as empty, which splits into a single empty part. Every part after
		// the year is then null and ordinal is -1.
		val code = seasonCode ?: ""
		val ss = code.split(":")
		// A wrong part count is only logged; parsing goes on with whatever parts exist.
		if (ss.size != 5) Log.e(TAG, "seasonCode argument contains invalid format, expect 'Year:Crop:Region:Ordinal:Seasontype'. Got " + code)

		year = if (ss.size >= 1) NumberUtils.parseInt(ss[0], -1) else Integer.MIN_VALUE
		// A part that is empty or holds "__" maps to null, which catches both placeholders, "__"
		// and "____", that toString writes.
		crop = if (ss.size >= 2 && !ss[1].contains("__") && !TextUtils.isEmpty(ss[1])) ss[1] else null
		region = if (ss.size >= 3 && !ss[2].contains("__") && !TextUtils.isEmpty(ss[2])) ss[2] else null
		ordinal = if (ss.size >= 4) NumberUtils.parseInt(ss[3], -1) else -1
		seasonType = if (ss.size >= 5) if (!ss[4].contains("__") && !TextUtils.isEmpty(ss[4])) ss[4] else null else null
	}

	constructor(year: Int, crop: String?, region: String?, ordinal: Int, seasonType: String?) {
		this.year = year
		this.crop = crop
		this.region = region
		this.seasonType = seasonType
		this.ordinal = ordinal
	}

	/**
	 * Also rejects the crop placeholder, which can arrive through the field constructor even
	 * though the string constructor already maps it to null.
	 */
	val isCropDefined: Boolean
		get() = !TextUtils.isEmpty(crop) && UNDEFINED_CROP != crop

	/**
	 * True only when all five parts are present; year 0 and ordinal 0 pass, since the bounds are
	 * greater than -1.
	 */
	val isValid: Boolean
		get() = year > -1 && !crop.isNullOrEmpty() && !region.isNullOrEmpty() && !seasonType.isNullOrEmpty() && ordinal > -1

	/**
	 * A null crop shows as an empty name. displaySeason picks the format that adds the localized
	 * season type, which is empty when seasonType is null.
	 */
	fun getDisplayString(context: Context, displaySeason: Boolean): String {
		val sCropName = if (crop != null) context.getString(LocalizedCropType.findByCode(crop).resourceId) else ""

		if (displaySeason) {
			var sSeasonType = ""
			if (seasonType != null)
				sSeasonType = context.getString(LocalizedSeasonType.findByCode(seasonType).resourceId)
			return context.getString(R.string.season_display_format_with_type, year, sCropName, sSeasonType)
		} else
			return context.getString(R.string.season_display_format_without_type, year, sCropName)
	}

	fun getDisplaySeasonType(context: Context): String {
		return context.getString(LocalizedSeasonType.findByCode(seasonType).resourceId)
	}

	/**
	 * Uses the same lookups as getDisplayString but leaves out the year; without displaySeason it
	 * returns the bare localized crop name.
	 */
	fun getDisplayCropName(context: Context, displaySeason: Boolean): String {
		val sCropName = if (crop != null) context.getString(LocalizedCropType.findByCode(crop).resourceId) else ""

		if (displaySeason) {
			var sSeasonType = ""

			if (seasonType != null)
				sSeasonType = context.getString(LocalizedSeasonType.findByCode(seasonType).resourceId)

			return context.getString(R.string.season_display_crop_name, sCropName, sSeasonType)
		} else
			return sCropName
	}

	/**
	 * String concatenation prints a null crop as "null", so year 2021 with no crop gives
	 * "2021null".
	 */
	val cropYearKey: String
		get() = yearStr + crop

	/**
	 * Compares all five fields, the same set that hashCode combines, so equal codes hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false

		val that = other as SeasonCode?

		if (year != that!!.year) return false
		if (ordinal != that.ordinal) return false
		if (crop != that.crop) return false
		if (if (seasonType != null) seasonType != that.seasonType else that.seasonType != null) return false
		return !if (region != null) region != that.region else that.region != null
	}

	override fun hashCode(): Int {
		var result = year
		result = 31 * result + (crop?.hashCode() ?: 0)
		result = 31 * result + (seasonType?.hashCode() ?: 0)
		result = 31 * result + (region?.hashCode() ?: 0)
		result = 31 * result + ordinal
		return result
	}

	override fun toString(): String {
		return toString(year, crop, region, ordinal, seasonType)
	}

	/**
	 * Gives for example "2021:____:__:-1:____", which hasOnlyYear recognizes once parsed back.
	 */
	fun toStringWithYearOnly(): String {
		return toString(year, null, null, -1, null)
	}

	/**
	 * Requires a positive year, so year 0 never counts as year-only.
	 */
	fun hasOnlyYear(): Boolean {
		return year > 0 && crop == null && region == null && ordinal == -1 && seasonType == null
	}

	//------------------------------------------------------------------------------------------------------------------
	// Override Comparable
	//------------------------------------------------------------------------------------------------------------------

	override fun compareTo(that: SeasonCode): Int {
		// Each difference is clamped to -1, 0 or 1 and weighted. With this=2020 ordinal 2 and
		// that=2021 ordinal 1: 100*1 + 10*(-1) = 90 > 0, so the older code sorts after. Region and
		// season type are not compared.
		return 0 + SORT_WEIGHT_YEAR *
				normalize(that.year - year) +
				SORT_WEIGHT_ORDINAL *
				normalize(that.ordinal - ordinal) +
				SORT_WEIGHT_CROP *
				normalize((crop ?: "").compareTo(that.crop ?: ""))
	}

	private fun normalize(n: Int): Int {
		return if (n < 0) -1 else if (n > 0) 1 else 0
	}

	companion object {
		private val TAG = SeasonCode::class.java.getSimpleName()

		private val serialVersionUID = 1L
		private val UNDEFINED_SEASON_TYPE = "____"
		private val UNDEFINED_REGION = "__"
		const val UNDEFINED_CROP = "____"

		/**
		 * Each weight exceeds the sum of all lower ones (100 > 10 + 1), so a lower key only
		 * decides when all higher keys tie.
		 */
		private val SORT_WEIGHT_YEAR = 100
		private val SORT_WEIGHT_ORDINAL = 10
		private val SORT_WEIGHT_CROP = 1

		//------------------------------------------------------------------------------------------------------------------
		// Helpers
		//------------------------------------------------------------------------------------------------------------------

		private fun toString(year: Int, crop: String?, region: String?, ordinal: Int, seasonType: String?): String {
			val sCrop = crop ?: UNDEFINED_CROP
			val sRegion = region ?: UNDEFINED_REGION
			val sSeasonType = seasonType ?: UNDEFINED_SEASON_TYPE

			// Locale.US keeps the numbers in ASCII digits whatever the device locale, so the
			// string constructor can parse them again.
			return java.lang.String.format(Locale.US, "%d:%s:%s:%d:%s", year, sCrop, sRegion, ordinal, sSeasonType)
		}

	}

}
