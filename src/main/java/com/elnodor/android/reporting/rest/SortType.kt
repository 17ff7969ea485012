/*
 * Sort orders for report data, each with a lowercase parameter name.
 */
package com.elnodor.android.reporting.rest

enum class SortType(val parameterName: String) {

    TITLE("title"),
    AREA("area"),
    YIELD("yield");

}
