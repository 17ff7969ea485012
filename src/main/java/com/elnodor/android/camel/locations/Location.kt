package com.elnodor.android.camel.locations

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elnodor.android.camel.type.LocationForm

/**
 * Embedded fields become columns of this table. Room reads all-null embedded columns back as null.
 */
@Entity(tableName = Location.TABLE_NAME)
data class Location(
    @PrimaryKey
    val id: String,
    val locationForm: LocationForm?,
    @Embedded
    val locationGeometry: LocationGeometry?,
    @Embedded(prefix = "properties_")
    val properties: LocationProperties?
) {
    companion object {
        /** The table and columns as ClimateDb creates them (the properties are embedded with a prefix). */
        const val TABLE_NAME = "Location"
        const val ID = "id"
        const val NAME = "properties_name"
    }
}
