/*
 * Exposes a delta chunker's delta chunks as zero-based pages: page 0 reads delta chunk 1, and a
 * null result becomes an empty page.
 */
package com.elnodor.android.sync

import com.elnodor.android.common.sync2.AbstractDeltaChunker

class DeltaPager(private val chunker: AbstractDeltaChunker) :
    AbstractChunkPager<String>() {

    override fun take(page: Int): List<String> {
        return chunker.getDeltaChunks(page + 1) ?: emptyList()
    }
}
