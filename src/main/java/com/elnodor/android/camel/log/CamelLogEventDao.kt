/*
 * Room queries over stored log events, plus insertAndPrune, which inserts one event and then trims
 * the table so it holds at most maxRecords rows, deleting the rows with the smallest time first.
 */
package com.elnodor.android.camel.log

import androidx.room.Dao
import androidx.room.Query
import com.elnodor.android.camel.room.daos.BaseDao
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Dao
abstract class CamelLogEventDao: BaseDao<CamelLogEvent>() {

    @Query("SELECT * FROM CamelLogEvent WHERE time >= :since AND level >= :level")
    abstract suspend fun query(since: Long, level: Int): List<CamelLogEvent>

    @Query("SELECT * FROM CamelLogEvent WHERE time >= :since ORDER BY time")
    abstract suspend fun query(since: Long): List<CamelLogEvent>

    @Query("SELECT * FROM CamelLogEvent ORDER BY time")
    abstract suspend fun query(): List<CamelLogEvent>

    @Query("SELECT Count(*) from CamelLogEvent")
    abstract suspend fun count(): Int

    /**
     * The subquery picks ids by ascending time, so the limit removes the earliest events.
     */
    @Query("DELETE FROM CamelLogEvent WHERE id IN (SELECT id FROM CamelLogEvent ORDER BY time LIMIT :numToDelete)")
    abstract suspend fun deleteOldest(numToDelete: Int)

    /** Held through insertAndPrune, so concurrent calls do not each delete the same excess. */
    private val pruneLock = Mutex()

    suspend fun insertAndPrune(t: CamelLogEvent, maxRecords: Int) {
        pruneLock.withLock {
            insert(t)

            val count = count()
            // Example: with maxRecords 100 and a count of 103 after the insert, the 3 oldest rows
            // are deleted; a count at or below 100 deletes nothing.
            if(count > maxRecords) {
                deleteOldest(count - maxRecords)
            }
        }
    }

    @Query("DELETE FROM CamelLogEvent")
    abstract suspend fun clear()
}
