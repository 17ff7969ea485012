package com.elnodor.android.sync

import com.elnodor.android.camel.utils.Pager

abstract class AbstractChunkPager<T> : Pager<T> {

    // Counts pages by taking them one by one until an empty page is found.
    override val pages: Int by lazy {
        // Pages are zero-based, e.g. pages 0 to 2 with items and page 3 empty gives 3.
        var page = 0
        var loading = true

        while (loading) {
            val items = take(page)

            if (items.isNullOrEmpty()) {
                loading = false
            } else {
                page++
            }
        }

        page
    }
}
