/*
 * Carries a payload's uuid, meta, content type and uri; every property is nullable and defaults to
 * null.
 */
package com.elnodor.android.mapbook.pojos.v3.ssurgo

data class SsurgoPayload(
    var uuid: String? = null,
    var meta: SsurgoPayloadMeta? = null,
    var contentType: String? = null,
    var uri: String? = null
)
