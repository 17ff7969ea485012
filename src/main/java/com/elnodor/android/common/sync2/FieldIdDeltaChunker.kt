/*
 * Pages string ids from a named table and column through ChunkDao raw queries. Deltas come from a
 * paged query and plain chunks from a not-in query.
 */
package com.elnodor.android.common.sync2

import com.elnodor.android.common.room.ChunkDao

/**
 * With no limit given, each page holds up to 50 ids.
 */
class FieldIdDeltaChunker(
    private val chunkDao: ChunkDao,
    private val tableName: String,
    private val idColumnName: String,
    limit: Int = 50,
) : AbstractDeltaChunker(limit) {

    override fun getDeltaChunks(offset: Int, limit: Int): List<String>? {
        val query = chunkDao.createRawPagedQuery(tableName, idColumnName, offset, limit)
        return chunkDao.queryDeltas(query)
    }

    override fun getChunks(offset: Int, limit: Int): List<String>? {
        val query = chunkDao.createRawNotInIdQuery(tableName, idColumnName, offset, limit)
        return chunkDao.queryNotInTable(query)
    }
}
