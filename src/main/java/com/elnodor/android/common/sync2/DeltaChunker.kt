package com.elnodor.android.common.sync2

/**
 * Versions of the Chunker interface that return only deltas, if any exist.
 */
interface DeltaChunker : Chunker {

    /**
     * Get a chunk of deltas. Returns null if no chunk can be returned.
     */
    fun getDeltaChunks(page: Int): List<String>?
}
