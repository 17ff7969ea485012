/*
 * Joins a delta chunker's delta pages and full-chunk pages into one sequence, with the delta pages
 * first.
 */
package com.elnodor.android.sync

import com.elnodor.android.common.sync2.AbstractDeltaChunker

class CompositePager(chunker: AbstractDeltaChunker) : AbstractChunkPager<String>() {

    private val deltaPager = DeltaPager(chunker)
    private val chunkPager = ChunkPager(chunker)

    override val pages: Int by lazy { deltaPager.pages + chunkPager.pages }

    override fun take(page: Int): List<String> {
        // The first read of deltaPager.pages counts pages by loading them until one is empty;
        // later reads reuse that count.
        return if (page < deltaPager.pages) {
            deltaPager.take(page)
        } else {
            // For example, with 3 delta pages, page 4 maps to chunk page 1.
            chunkPager.take(page - deltaPager.pages)
        }
    }
}
