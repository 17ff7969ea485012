/*
 * Holds a completeness flag and recent results, and inherits error tracking from HasErrors.
 */
package com.elnodor.android.weather.pojos.v3

data class RecentResults(
        val complete: Boolean = false,
        val results: List<RecentResult>? = null
) : HasErrors() {
    fun resolveResults(type: String) {
        if (results != null) {
            for (item in results) {
                // The type must be set first, because the combined key is built from fieldId and
                // this new type. For example, "f1" and "past24" give "f1_past24".
                item.type = type
                item.setFieldIdAndType(item.fieldId + "_" + item.type)
            }
        }
    }

    companion object {
        const val TYPE_PAST24 = "past24"
        const val TYPE_PAST72 = "past72"
    }
}
