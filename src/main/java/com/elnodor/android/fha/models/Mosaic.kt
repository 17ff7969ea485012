/*
 * Serializable mosaic record for one field layer at an event date. Each read of uniqueId
 * recomputes it, and the companion names a table and its columns.
 */
package com.elnodor.android.fha.models

import java.io.Serializable
import java.util.Date

class Mosaic(
        val fieldId: String,
        val layer: String,
        val eventDate: Date,
        val createdAt: Date,
        val updatedAt: Date,
        val deleted: Boolean,
        val meta: MosaicMeta,
        val payload: List<MosaicPayLoad>
) : Serializable {

    var uniqueId: String = ""
        get() {
            generateUniqueId()
            return field;
        }

    private fun generateUniqueId() {
        if (fieldId != null && layer != null && eventDate != null) {
            // For example, fieldId "f1", layer "ndvi" and eventDate millis 1000 give
            // "f1-ndvi-1000"; any value assigned from outside is overwritten on the next read.
            uniqueId = fieldId + "-" + layer + "-" + eventDate?.time
        } else {
            uniqueId = ""
        }
    }

    companion object {

        val TABLE_NAME = "Mosaic"
        val COL_FIELD_ID = "fieldId"
        val COL_FIELD_EVENT_DATE = "eventDate"
        val COL_FIELD_PAYLOAD ="payload"
    }

}
