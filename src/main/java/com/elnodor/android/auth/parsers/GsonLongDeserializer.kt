package com.elnodor.android.auth.parsers

import com.elnodor.android.auth.utils.NumberUtil
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Used for the GsonBuilder Util Class to provide default values
 *for Long values that cannot be parsed
 */
class GsonLongDeserializer (val defaultValue: Long = 0) : JsonDeserializer<Long>{

    override fun deserialize(elem: JsonElement, arg1: Type, arg2: JsonDeserializationContext): Long {
        // The element is read as text, so 42 and "42" both parse; defaultValue, 0 unless given, is
        // the fallback.
        return NumberUtil.parseLong(elem.asString, defaultValue)
    }
}
