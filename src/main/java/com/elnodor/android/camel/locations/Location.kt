package com.elnodor.android.camel.locations

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elnodor.android.camel.type.LocationForm

/**
 * Embedded fields become columns of this table. Room reads all-null embedded columns back as null.
 */
@Entity(tableName = "locations")
data class Location(
    @PrimaryKey
    val id: String,
    val locationForm: LocationForm?,
    @Embedded
    val locationGeometry: LocationGeometry?,
    @Embedded
    val properties: LocationProperties?
) {
    companion object {
        const val TABLE_NAME = "Location"
        const val ID = "id"
        const val NAME = "properties_name"
    }
}
        const val TABLE_NAME = "locations"
        const val NAME = "name"
