/*
 * Provides a single ApolloClient through a Toothpick module. On construction it injects itself
 * from the opened Camel scope and asks CamelNetwork for an Apollo client. It then adds adapters
 * for three custom GraphQL scalars and binds the result as an instance. That scope must already
 * supply CamelNetwork and Moshi, since the init block reads both.
 */
package com.elnodor.android.camel.network

import com.apollographql.apollo.ApolloClient
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.type.CustomType
import com.elnodor.android.camel.units.FloatValue
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import com.squareup.moshi.Moshi
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class NetworkModule : Module() {

    private val network: CamelNetwork by inject()
    private val moshi: Moshi by inject()

    init {
        // Must come before network or moshi is read, because both delegates resolve from this
        // injection.
        KTP.openCamelScope().inject(this)
        val client = network.createApolloClient {

            // Date-time values pass through as their raw string text, unparsed, in both
            // directions.
            val dateTimeAdapter = object : CustomTypeAdapter<String> {

                override fun decode(value: CustomTypeValue<*>): String = value.value.toString()

                override fun encode(value: String): CustomTypeValue<*> = CustomTypeValue.fromRawValue(value)
            }

            val floatValueAdapter = object : CustomTypeAdapter<FloatValue> {

                // Parses the scalar's string form as FloatValue JSON; Moshi's fromJson can return
                // null, which the nullable return type allows.
                override fun decode(value: CustomTypeValue<*>): FloatValue? =
                    moshi.adapter(FloatValue::class.java).fromJson(value.value.toString())

                // Converts the FloatValue to JSON text with Moshi, matching what decode reads.
                override fun encode(value: FloatValue): CustomTypeValue<*> =
                    CustomTypeValue.fromRawValue(moshi.adapter(FloatValue::class.java).toJson(value))

            }

            // Keeps GeoJSON coordinates as the raw string form of the value rather than parsing
            // them.
            val geoJsonCoordinatesCustomAdapter = object : CustomTypeAdapter<String> {

                override fun decode(value: CustomTypeValue<*>): String = value.value.toString()

                override fun encode(value: String): CustomTypeValue<*> = CustomTypeValue.fromRawValue(value)
            }

            addCustomTypeAdapter(CustomType.DATETIME, dateTimeAdapter)
            addCustomTypeAdapter(CustomType.VALUEUNIT, floatValueAdapter)
            addCustomTypeAdapter(CustomType.GEOJSONCOORDINATES, geoJsonCoordinatesCustomAdapter)
        }
        // Anything injecting ApolloClient from a scope using this module gets this one prebuilt
        // client.
        bind(ApolloClient::class.java).toInstance(client)
    }
}
