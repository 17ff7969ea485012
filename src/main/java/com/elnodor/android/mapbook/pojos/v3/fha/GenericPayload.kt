package com.elnodor.android.mapbook.pojos.v3.fha

/**
 * One payload of a mosaic event: where its file is and what it is (typed by [M]).
 */
open class GenericPayload<M> {
    var uri: String? = null
    var meta: M? = null
}
