/*
 * Exposes a chunker's full chunk lists as zero-based pages.
 */
package com.elnodor.android.sync

import com.elnodor.android.common.sync2.Chunker

class ChunkPager(private val chunker: Chunker) : AbstractChunkPager<String>() {

    override fun take(page: Int): List<String> {
        // Page 0 reads chunk 1. A null result becomes an empty page, which ends the page count.
        return chunker.getChunks(page + 1) ?: emptyList()
    }
}
