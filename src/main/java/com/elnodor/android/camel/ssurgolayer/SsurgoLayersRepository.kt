/*
 * Fetches a field's legend values through the injected API, logs each GraphQL error the response
 * carries, and returns only its geo zone collection.
 */
package com.elnodor.android.camel.ssurgolayer

import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.legends.SsurgoLegendsValuesQuery
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.type.GeoZoneCollectionTypes

class SsurgoLayersRepository {

    private val ssurgoLayerApi: SsurgoLayerApi by toothpick.ktp.delegate.EagerDelegateProvider(
        SsurgoLayerApi::class.java
    )


    @Throws
    suspend fun getSsurgoLayersLegendsValues(
        fieldId: String,
        type: GeoZoneCollectionTypes
    ): SsurgoLegendsValuesQuery.GeoZoneCollection? {

        val response = ssurgoLayerApi.getSsurgoLegendsValues(fieldId, type)
        response?.errors()?.forEach { error ->
            Log.e(LOG_TAG, "getSsurgoLayersLegendsValues: ${error.message()}")
        }

        // Null comes back when the request failed or when data, field or collection is missing,
        // even after errors were logged above.
        return response?.data()?.field()?.geoZoneCollection()
    }

}
