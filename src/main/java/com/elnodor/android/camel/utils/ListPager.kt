/*
 * Splits a list into fixed-size pages by rounding the item count up, so 10 items at pageSize 3
 * give 4 pages and the last page holds one item.
 */
package com.elnodor.android.camel.utils

import kotlin.math.ceil
import kotlin.math.min

class ListPager<T>(private val items: List<T>, private val pageSize: Int) : Pager<T> {

    override val pages: Int = if (items.isNotEmpty()) {
        ceil(items.size.toDouble() / pageSize).toInt()
    } else {
        0
    }

    override fun take(page: Int): List<T> {
        // Page 0 is allowed even when there are no pages, and it returns an empty list from
        // subList(0, 0).
        if (page >= pages && page > 0) {
            throw IllegalArgumentException("page: $page can not be greater than pageSize: $pageSize")
        }
        val offset = page * pageSize
        return items.subList(offset, min(offset + pageSize, items.size))
    }
}
