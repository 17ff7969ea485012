/*
 * Turns a 1-based page number into an offset, so with limit 50, page 3 starts at row 100.
 */
package com.elnodor.android.common.sync2

abstract class AbstractChunker(private val limit: Int) : Chunker {

    override fun getChunks(page: Int): List<String>? {
        val offset = (page * limit) - limit
        return getChunks(offset, limit)
    }

    abstract fun getChunks(offset: Int, limit: Int): List<String>?
}
