/*
 * Moshi adapter that reads and writes AgreementsStatus as a JSON object with two keys, handing
 * each nested value to an Agreements adapter taken from the given Moshi. Reading matches keys by
 * index against a prebuilt options table and skips unknown ones, while writing emits both keys
 * every time, as null when a value is absent.
 */
package com.elnodor.android.camel.agreements.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgreementsStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgreementsStatus>() {
    /**
     * The when branches in fromJson depend on this order: index 0 is acceptedAgreements and index
     * 1 is outstandingAgreements, so reordering the names swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("acceptedAgreements", "outstandingAgreements")
    
    /**
     * nullSafe turns a JSON null into a Kotlin null when reading, and writes null for a null
     * property instead of failing.
     */
    private val nullableAgreementsAdapter: JsonAdapter<Agreements?> =
        moshi.adapter<Agreements>(Agreements::class.java).nullSafe()
    
    override fun toString(): String = "GeneratedJsonAdapter(AgreementsStatus)"
    
    override fun fromJson(reader: JsonReader): AgreementsStatus {
        var acceptedAgreements: Agreements? = null
        var outstandingAgreements: Agreements? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> acceptedAgreements = nullableAgreementsAdapter.fromJson(reader)
                1 -> outstandingAgreements = nullableAgreementsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgreementsStatus(
            acceptedAgreements = acceptedAgreements,
            outstandingAgreements = outstandingAgreements
        )
    }
    
    override fun toJson(writer: JsonWriter, value: AgreementsStatus?) {
        // A top-level null is rejected here, while a nullSafe() wrapper handles null before this
        // method is called.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acceptedAgreements")
        nullableAgreementsAdapter.toJson(writer, value.acceptedAgreements)
        writer.name("outstandingAgreements")
        nullableAgreementsAdapter.toJson(writer, value.outstandingAgreements)
        writer.endObject()
    }
}
