package com.elnodor.android.common.sync2

import com.elnodor.android.common.room.ChunkDao

/**
 * A DeltaChunker that handles chunking for tables with farmIds.
 */
class FarmIdDeltaChunker(
    private val chunkDao: ChunkDao,
    private val tableName: String,
    private val idColumnName: String,
    limit: Int = 50,
) : AbstractDeltaChunker(limit) {

    /**
     * Construct a default version of the chunker.
     */
    constructor(chunkDao: ChunkDao) : this(chunkDao, "EvaField", "farmId", 100)

    /**
     * Deltas come from a fixed DAO query. tableName and idColumnName are used only by getChunks.
     */
    override fun getDeltaChunks(offset: Int, limit: Int): List<String>? {
        return chunkDao.queryFarmIdDeltas(offset, limit)
    }

    /**
     * Builds a raw query over the configured table and column, paged by offset and limit.
     */
    override fun getChunks(offset: Int, limit: Int): List<String>? {
        val query = chunkDao.createRawNotInFarmIdQuery(tableName, idColumnName, offset, limit)
        return chunkDao.queryNotInTable(query)
    }
}
