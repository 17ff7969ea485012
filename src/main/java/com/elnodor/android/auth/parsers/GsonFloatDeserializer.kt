/*
 * Float counterpart: the element's string form goes to NumberUtil.parseFloat together with
 * defaultValue, which is 0.0f unless given.
 */
package com.elnodor.android.auth.parsers

import com.elnodor.android.auth.utils.NumberUtil
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GsonFloatDeserializer(val defaultValue: Float = 0.0f) : JsonDeserializer<Float> {

    override fun deserialize(elem: JsonElement, arg1: Type, arg2: JsonDeserializationContext): Float {
        return NumberUtil.parseFloat(elem.asString, defaultValue)
    }
}
