/*
 * Builds a Gson request body from a PlantingRecorded, the user email and the air-seeder flag.
 * Every derived field is computed once, when the object is constructed, from plantingRecord. The
 * make and model are the same fixed text for every body.
 */
package com.elnodor.android.fieldviewplus.pojos

import com.elnodor.android.planting.v3.pojos.PlantingRecorded
import com.google.gson.annotations.SerializedName

data class PlantingEventBody(
    val userEmail: String,

    @SerializedName(value = "isAirSeeder")
    val isAirSeeder: Boolean,

    val plantingRecord: PlantingRecorded
) {

    val make = "Custom Planter"
    val model = "Custom Planter"

    /**
     * Always a one-entry list. A null seed product gives an empty hybrid name instead of a null
     * one.
     */
    val boundaries = listOf(
        Boundaries(
            population = plantingRecord.population.q,
            millisecondsSinceEpoch = plantingRecord.date.time,
            hybrid = plantingRecord.seedProduct?.name.orEmpty()
        )
    )

    /**
     * Duplicates userEmail so that both keys are serialized.
     */
    val username = userEmail

    @SerializedName(value = "manualDatFileType")
    var manualDatFileType = 0

    @SerializedName(value = "fieldUUID")
    val fieldUUID = plantingRecord.fieldUuid.toUpperCase()

    @SerializedName(value = "cropId")
    val cropId = plantingRecord.cropId.toInt()

}
