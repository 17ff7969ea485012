package com.elnodor.android.season.models

import retrofit2.Response

class SeasonRules {
	// Not part of the JSON: transient, so Gson doesn't walk retrofit's Response (down into the JVM's
	// own I/O classes, which it can't read on a desktop JVM).
	@Transient
	var response: Response<SeasonRules>? = null

	/**
	 * Callers must handle a null results list.
	 */
	val results: List<SeasonRuleResult>? = null

}
