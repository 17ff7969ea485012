/*
 * A generic response holding a nullable list of MosaicData items typed by M and P.
 */
package com.elnodor.android.mapbook.pojos.v3

open class MosaicResponse<M, P> {

    open var data: List<MosaicData<M, P>>? = null
}
