package com.elnodor.android.camel.log

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @param isClearOnStart will wipe old logs in DB when start
 * @param maxRecords how many log records you want to keep; when not positive, nothing is pruned
 *
 */
class RoomLogger(
        private val dao: CamelLogEventDao,
        isClearOnStart: Boolean = false,
        private val maxRecords: Int = 1000,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AbstractLogger() {

    @Volatile
    private var clearJob: Job? = null

    init {
        if (isClearOnStart) {
            // The clear runs in the background, so the constructor returns without waiting for it.
            clearJob = GlobalScope.launch(dispatcher) {
                dao.clear()
            }
        }
    }

    override fun log(level: Int, tag: String, message: String, e: Throwable?) {
        // A null e is stored as the text "null", and tag is not stored.
        val event = CamelLogEvent(level, message, e.toString())
        // The write runs later on dispatcher, so log returns at once.
        GlobalScope.launch(dispatcher) {
            clearJob?.join()
            // Zero or negative maxRecords keeps every record.
            if (maxRecords > 0) {
                dao.insertAndPrune(event, maxRecords)
            } else {
                dao.insert(event)
            }
        }


    }
}
