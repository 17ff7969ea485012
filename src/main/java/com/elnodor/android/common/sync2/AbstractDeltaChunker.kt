/*
 * Applies the same 1-based page-to-offset step to delta queries, using the one limit shared with
 * plain chunks.
 */
package com.elnodor.android.common.sync2

abstract class AbstractDeltaChunker(private val limit: Int) : AbstractChunker(limit), DeltaChunker {

    override fun getDeltaChunks(page: Int): List<String>? {
        val offset = (page * limit) - limit
        return getDeltaChunks(offset, limit)
    }

    abstract fun getDeltaChunks(offset: Int, limit: Int): List<String>?
}
