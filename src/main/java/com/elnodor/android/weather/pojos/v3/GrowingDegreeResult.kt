/*
 * Growing degree result for a required field id, serializable, with table and column names for its
 * median and mean values.
 */
package com.elnodor.android.weather.pojos.v3

import com.elnodor.android.common.pojos.ModifiablePojo

data class GrowingDegreeResult(
        val fieldId: String,
        val value: GrowingDegreeValue? = null) : ModifiablePojo(), java.io.Serializable {

    companion object {
        const val TABLE_NAME = "GrowingDegreeResult"

        const val COL_FIELD_ID = "fieldId"

        /**
         * Median and mean each map to a pair of columns, one with a _u suffix and one with a _q
         * suffix.
         */
        const val COL_MEDIAN_GDU_VALUE_U = "value_medianGdd_u"
        const val COL_MEDIAN_GDU_VALUE_Q = "value_medianGdd_q"

        const val COL_MEAN_GDU_VALUE_U = "value_meanGdd_u"
        const val COL_MEAN_GDU_VALUE_Q = "value_meanGdd_q"
    }
}
