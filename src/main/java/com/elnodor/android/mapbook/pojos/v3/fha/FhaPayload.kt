/*
 * Picks one payload out of a list by its meta type, matched case-insensitively against "preview"
 * or "full-size". The fallback finders return the first element when no match exists, and return
 * null only for a null or empty list.
 */
package com.elnodor.android.mapbook.pojos.v3.fha

class FhaPayload : GenericPayload<FhaPayloadMeta>() {

    companion object {

        @JvmStatic
        fun findPreview(payload: List<FhaPayload>?) : FhaPayload? {
            return payload?.find { it.isPreview }
        }
        @JvmStatic
        fun findPreviewOrFallback(payloadList: List<FhaPayload>?): FhaPayload? {
            var payload : FhaPayload? = null
            payloadList?.let { if(it.isNotEmpty()) {
                payload = findPreview(payloadList)
                // With no match, a list whose types are ["thumb", "raw"] yields its first entry.
                if(payload == null) payload = payloadList[0]
            }}
            return payload
        }

        @JvmStatic
        fun findFullSize(payload: List<FhaPayload>?) : FhaPayload? {
            return payload?.find { it.isFullSize }
        }
        @JvmStatic
        fun findFullSizeOrFallback(payloadList: List<FhaPayload>?): FhaPayload? {
            var payload : FhaPayload? = null
            payloadList?.let { if(it.isNotEmpty()) {
                payload = findFullSize(payloadList)
                if(payload == null) payload = payloadList[0]
            }}
            return payload
        }
    }

    val isPreview: Boolean get() {
        // A null meta or null type gives false, since the literal is the receiver.
        return "preview".equals(meta?.type, ignoreCase = true)
    }

    val isFullSize: Boolean get() {
        return "full-size".equals(meta?.type, ignoreCase = true)
    }
}
