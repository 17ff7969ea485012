package com.elnodor.android.auth.parsers

import com.elnodor.android.auth.utils.NumberUtil
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Used for the GsonBuilder Util Class to provide default values
 *for Int values that cannot be parsed
 */
class GsonIntegerDeserializer(val defaultValue: Int = 0 ) : JsonDeserializer<Int> {
    override fun deserialize(elem: JsonElement, arg1: Type, arg2: JsonDeserializationContext): Int {
        // The element is read as text; defaultValue covers unparseable input.
        return NumberUtil.parseInt(elem.asString, defaultValue)
    }
}
