/*
 * Bridges Moshi and org.json: fromJson reads any JSON value and wraps it in a JSONObject when it
 * is an object, and toJson writes the object's serialized text back out unchanged.
 */
package com.elnodor.android.camel.uom.formatting.uom

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class UomJsonObjectAdapter : JsonAdapter<JSONObject>() {
    @FromJson
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JSONObject? {
        // Top-level arrays or primitives fail this cast, so the result is null.
        val map = reader.readJsonValue() as? Map<*, *>
        return map?.let {
            try {
                JSONObject(it)
            } catch (error: JSONException) {
                null
            }
        }
    }

    @ToJson
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: JSONObject?) {
        if (value != null) {
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}
