/*
 * Ways report data can be grouped, each with a lowercase parameter name.
 */
package com.elnodor.android.reporting.rest

enum class GroupByType(val parameterName: String) {

    FIELD("field"),
    PRODUCT("product"),
    SOIL("soil");

}
