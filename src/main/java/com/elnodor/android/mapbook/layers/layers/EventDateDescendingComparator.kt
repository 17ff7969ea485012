/*
 * Orders MosaicData items newest event date first by swapping the arguments, so null dates sort
 * last.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.mapbook.pojos.v3.MosaicData
import java.util.Comparator

class EventDateDescendingComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?) = compareValues((b as MosaicData<*,*>).getEventDate(), (a as MosaicData<*,*>).getEventDate())
}
