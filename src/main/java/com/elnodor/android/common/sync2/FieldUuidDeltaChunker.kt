package com.elnodor.android.common.sync2

import com.elnodor.android.common.room.ChunkDao

class FieldUuidDeltaChunker(
   private val chunkDao: ChunkDao,
   private val tableName: String,
   private val uuidColumnName: String,
   limit: Int = 50,
) : AbstractDeltaChunker(limit) {

    override fun getDeltaChunks(offset: Int, limit: Int): List<String>? {
        // Any exception from building or running the query is passed on to the caller, so the
        // paging loop does not mistake it for no more chunks.
        return try {
            val query = chunkDao.createRawPagedQuery(tableName, uuidColumnName, offset, limit)
            chunkDao.queryDeltas(query)
        } catch( ex: Exception ) { throw ex }
    }

    /**
     * Same here: a failure propagates instead of ending paging.
     */
    override fun getChunks(offset: Int, limit: Int): List<String>? {
        return try {
            val query = chunkDao.createRawNotInUuidQuery(tableName, uuidColumnName, offset, limit)
            chunkDao.queryNotInTable(query)
        } catch( ex: Exception ) { throw ex }
    }
}
