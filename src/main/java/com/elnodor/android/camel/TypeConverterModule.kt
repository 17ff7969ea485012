/*
 * Binds the Moshi instance the library uses for JSON conversion.
 */
package com.elnodor.android.camel

import com.elnodor.android.camel.uom.formatting.uom.UomJsonObjectAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import toothpick.config.Module

class TypeConverterModule : Module() {
  init {
    // Provides Moshi with the date, unit-of-measure and Kotlin adapters.
    bind(Moshi::class.java).toProviderInstance {
      // Moshi tries adapters in the order they were added, so the reflective Kotlin factory comes
      // last and the date and unit adapters win for their types; nullSafe passes JSON null through
      // as null.
      return@toProviderInstance Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(UomJsonObjectAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
    }
  }
}
