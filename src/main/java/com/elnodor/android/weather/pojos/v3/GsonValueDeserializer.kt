/*
 * Turns a JSON object into a Value. The units string is read from "u" and the quantities are read
 * from "q" as a list of floats.
 */
package com.elnodor.android.weather.pojos.v3

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class GsonValueDeserializer : JsonDeserializer<Value> {
    @Throws(JsonParseException::class)
    override fun deserialize(elem: JsonElement,
                             type: Type,
                             context: JsonDeserializationContext): Value? {
        val json = elem.asJsonObject
        val units = json.get(FIELD_U).asString
        val quantities: JsonElement = json.get(FIELD_Q)
        // An array gives one float per element. A single primitive gives a one-element list. Any
        // other shape, such as an object or JSON null, returns null.
        return if (quantities.isJsonArray) {
            val array = quantities.asJsonArray
            val doubles = ArrayList<Float>()
            val size = array.size()
            var i = 0
            while (i < size) {
                if (!array.get(i).isJsonNull) {
                    doubles.add(array[i].asFloat)
                } else {
                    // A JSON null inside the array becomes 0f, so the list keeps the array's
                    // length and positions. For example, [1.5, null, 2] gives [1.5, 0.0, 2.0].
                    doubles.add(0f)
                }
                i++
            }
            Value(units, doubles)
        } else if (quantities.isJsonPrimitive) {
            val doubles = ArrayList<Float>()
            doubles.add(quantities.asFloat)
            Value(units, doubles)
        } else {
            null
        }
    }

    companion object {
        private const val FIELD_U = "u"
        private const val FIELD_Q = "q"
    }
}
