package com.elnodor.android.common.sync2

/**
 * Class to ease paging through a giant amount of data from the DB in chunks of string ids. The
 * general pattern is like so:
 *
 *      val chunker = ...
 *      var page = 1
 *      while (true) {
 *          val chunk = chunker.getChunks(page++) ?: break
 *          transfer chunk
 *          if (chunk.size < limit) break;
 *      }
 */
interface Chunker {
    /**
     * Pages start at 1. A null or short chunk ends the paging loop.
     */
    fun getChunks(page: Int): List<String>?
}
