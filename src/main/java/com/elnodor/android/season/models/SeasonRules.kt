package com.elnodor.android.season.models

import retrofit2.Response

class SeasonRules {
	var response: Response<SeasonRules>? = null

	/**
	 * Callers must handle a null results list.
	 */
	val results: List<SeasonRuleResult>? = null

}
