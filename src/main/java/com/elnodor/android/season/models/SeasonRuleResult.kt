/*
 * Holds one season rule: conditions matched against activity type, crop, geopolitical code and a
 * start/end range, and the resulting outcome of region, season, ordinal, season type and year. The
 * companion's string keys name these flattened fields, each prefixed by the part it belongs to.
 */
package com.elnodor.android.season.models

data class SeasonRuleResult(var conditions: Conditions? = null,
							var outcome: Outcome? = null,
							var updatedAt: String? = null,
							var deleted:Boolean = false,
							var id:String = "") {
	companion object {
		const val COL_CONDITIONS_ACTIVITY_TYPE = "conditions_activityTypeCode"
		const val COL_CONDITIONS_CROP_CODE = "conditions_cropCode"
		const val COL_CONDITIONS_GEOPOLITICAL_CODE = "conditions_activityGeopoliticalCode"
		const val COL_CONDITIONS_END = "conditions_end"
		const val COL_CONDITIONS_START = "conditions_start"

		const val COL_DELETED = "deleted"
		const val COL_RULE_ID = "id"

		const val COL_OUTCOME_REGION_CODE = "outcome_regionCode"
		const val COL_OUTCOME_SEASON = "outcome_season"
		const val COL_OUTCOME_ORDINAL_POSITION = "outcome_ordinalPosition"
		const val COL_OUTCOME_SEASON_TYPE_CODE = "outcome_seasonTypeCode"
		const val COL_OUTCOME_YEAR = "outcome_year"
	}
}
