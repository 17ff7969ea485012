/*
 * Gson deserializer that reads a JSON value as text and parses it to Double. It passes
 * defaultValue, 0.0 unless given, to NumberUtil.
 */
package com.elnodor.android.auth.parsers

import com.elnodor.android.auth.utils.NumberUtil
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GsonDoubleDeserializer(val defaultValue: Double = 0.0) : JsonDeserializer<Double> {

    override fun deserialize(elem: JsonElement, arg1: Type, arg2: JsonDeserializationContext): Double {
        // A JSON number 2.5 and a JSON string "2.5" both reach this line as the text 2.5.
        return NumberUtil.parseDouble(elem.asString, defaultValue)
    }
}
