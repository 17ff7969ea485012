/*
 * Holds a field's id and UUID; hasEmptyId is true if either is null or empty.
 */
package com.elnodor.android.common.pojos

import android.text.TextUtils

class FieldIds(val fieldId: String?, val fieldUuid: String?) {
    fun hasEmptyId(): Boolean {
        return TextUtils.isEmpty(fieldId) || TextUtils.isEmpty(fieldUuid)
    }
}
