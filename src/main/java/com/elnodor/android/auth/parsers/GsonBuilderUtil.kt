/*
 * Builds Gson builders that read Int, Float, Long and Double values through text-based
 * deserializers with a zero default. getGsonBuilder adds lower-case dashed field naming on top of
 * that.
 */
package com.elnodor.android.auth.parsers

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

class GsonBuilderUtil {
    companion object {

        @JvmStatic
        fun getNumberSafeBuilder(): GsonBuilder {
            val builder = GsonBuilder()
            builder.registerTypeAdapter(
                Int::class.java,
                GsonIntegerDeserializer()
            )
            builder.registerTypeAdapter(
                Float::class.java,
                GsonFloatDeserializer()
            )
            builder.registerTypeAdapter(
                Long::class.java,
                GsonLongDeserializer()
            )
            builder.registerTypeAdapter(
                Double::class.java,
                GsonDoubleDeserializer()
            )

            return builder
        }

        //Number-safe builder that also maps field names to lower case with dashes
        @JvmStatic
        fun getGsonBuilder(): GsonBuilder {
            val builder = getNumberSafeBuilder()
            // For example, a property named fieldName maps to the JSON key field-name.
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
            return builder
        }
    }
}
