/*
 * Room row for one stored log message; the throwable is kept as text and the timestamp is taken
 * when the object is built, not when it is inserted.
 */
package com.elnodor.android.camel.log

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CamelLogEvent(val level: Int, val message: String, val e: String?) {
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo
    var time = System.currentTimeMillis()
}
