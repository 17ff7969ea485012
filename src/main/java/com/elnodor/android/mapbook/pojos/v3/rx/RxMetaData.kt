/*
 * Per-record metadata whose season and activityType decide which records RxMosaicResponse filters
 * keep.
 */
package com.elnodor.android.mapbook.pojos.v3.rx

data class RxMetaData (
    var activityType: String? = null,
    var name: String? = null,
    var id: String? = null,
    var isPrimary: Boolean = false,
    var season: String? = null
)
