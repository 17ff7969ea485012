/*
 * Orders mosaic data newest event date first; compareValues puts null dates last, and null
 * elements throw.
 */
package com.elnodor.android.mapbook.biz.v3

import com.elnodor.android.mapbook.pojos.v3.MosaicData

class EventDateDescendingComparator<T : MosaicData<*, *>?> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(rhs!!.eventDate, lhs!!.eventDate)
    }
}
