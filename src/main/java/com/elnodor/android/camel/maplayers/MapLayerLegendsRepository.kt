/*
 * Fetches the legend values for a field's planting or harvest map layer through an injected API
 * and turns each value from the generated query classes into a flat LegendValue entity. Both
 * public suspend methods follow the same path: call the API, walk the nullable response down to
 * the legend, convert each value with the legend's unit, then log every error in the response. If
 * the response, data or legend is missing, the result is an empty list rather than an exception.
 */
package com.elnodor.android.camel.maplayers

import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.legends.HarvestLegendsValuesQuery
import com.elnodor.android.camel.legends.PlantingLegendsValuesQuery
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.maplayers.entities.LegendValue
import com.elnodor.android.camel.type.HarvestMapLayerTypes
import com.elnodor.android.camel.type.PlantingMapLayerTypes
import toothpick.ktp.delegate.EagerDelegateProvider

class MapLayerLegendsRepository {

    /**
     * The API comes from Toothpick's eager delegate rather than being built here.
     */
    private val mapLayerApi by EagerDelegateProvider(MapLayerLegendsApi::class.java)

    suspend fun getPlantingLegendsValues(fieldId: String, seasonTag: String,
                                         type: PlantingMapLayerTypes): List<LegendValue> {
        val legendValuesList = mutableListOf<LegendValue>()
        val response = mapLayerApi.getPlantingLegendValues(fieldId, seasonTag, type)
        // Each level of the safe-call chain may be null, and any null level makes legend null.
        val legend = response?.data()?.run {
            field()?.season()?.planting()?.mapLayer()?.legend()
        }
        // The legend's unit is passed with every value, but the converters keep it only for number
        // and range values.
        legend?.let {
            legend.legendValues()?.forEach {
                legendValuesList.add(convertToEntity(it, legend.unit()))
            }
        }
        // Errors are logged after conversion, so a response with both data and errors returns a
        // non-empty list and logs the errors too.
        with(Log) {
            response?.errors()?.forEach {
                e(this@MapLayerLegendsRepository.LOG_TAG, "getPlantingLegendsValues: ${it.message()}")
            }
        }
        return legendValuesList
    }

    suspend fun getHarvestLegendsValues(fieldId: String, seasonTag: String,
                                        type: HarvestMapLayerTypes): List<LegendValue> {
        val legendValuesList = mutableListOf<LegendValue>()
        val response = mapLayerApi.getHarvestLeyendValues(fieldId, seasonTag, type)
        val legend = response?.data()?.run {
            field()?.season()?.harvest()?.mapLayer()?.legend()
        }
        legend?.let {
            legend.legendValues()?.forEach {
                legendValuesList.add(convertToEntity(it, legend.unit()))
            }
        }
        with(Log) {
            response?.errors()?.forEach {
                e(this@MapLayerLegendsRepository.LOG_TAG, "getHarvestLegendsValues: ${it.message()}")
            }
        }
        return legendValuesList
    }

    /**
     * For a range, the number is min, or max when min is null, so a range with no min and a max of
     * 10 gives 10f. String and date-time values carry neither number nor unit. The else branch
     * assumes the value is the generic AsLegendValue form.
     */
    private fun convertToEntity(apolloLegendValue: PlantingLegendsValuesQuery.LegendValue, unit: String?): LegendValue =
        when (apolloLegendValue) {
            is PlantingLegendsValuesQuery.AsNumberRangeLegendValue -> LegendValue(
                apolloLegendValue.valueFormatted(),
                apolloLegendValue.min()?.toFloat() ?: apolloLegendValue.max()?.toFloat(),
                unit,
                apolloLegendValue.color()
            )
            is PlantingLegendsValuesQuery.AsStringLegendValue -> LegendValue(apolloLegendValue.valueFormatted(), null, null, apolloLegendValue.color())
            is PlantingLegendsValuesQuery.AsNumberLegendValue -> LegendValue(apolloLegendValue.valueFormatted(), apolloLegendValue.num()?.toFloat(), unit, apolloLegendValue.color())
            is PlantingLegendsValuesQuery.AsDateTimeLegendValue -> LegendValue(apolloLegendValue.dateTime().toString(), null, null, apolloLegendValue.color())
            else -> LegendValue((apolloLegendValue as PlantingLegendsValuesQuery.AsLegendValue).valueFormatted(), null, null, apolloLegendValue.color())
        }

    /**
     * Works like the planting converter, except that string values use the raw str() rather than
     * valueFormatted().
     */
    private fun convertToEntity(apolloLegendValue: HarvestLegendsValuesQuery.LegendValue, unit: String?): LegendValue =
            when (apolloLegendValue) {
                is HarvestLegendsValuesQuery.AsNumberRangeLegendValue -> LegendValue(
                        apolloLegendValue.valueFormatted(),
                        apolloLegendValue.min()?.toFloat() ?: apolloLegendValue.max()?.toFloat(),
                        unit,
                        apolloLegendValue.color()
                )
                is HarvestLegendsValuesQuery.AsStringLegendValue -> LegendValue(apolloLegendValue.str(), null, null, apolloLegendValue.color())
                is HarvestLegendsValuesQuery.AsNumberLegendValue -> LegendValue(apolloLegendValue.valueFormatted(), apolloLegendValue.num()?.toFloat(), unit, apolloLegendValue.color())
                is HarvestLegendsValuesQuery.AsDateTimeLegendValue -> LegendValue(apolloLegendValue.dateTime().toString(), null, null, apolloLegendValue.color())
                else -> LegendValue((apolloLegendValue as HarvestLegendsValuesQuery.AsLegendValue).valueFormatted(), null, null, apolloLegendValue.color())
            }
}
