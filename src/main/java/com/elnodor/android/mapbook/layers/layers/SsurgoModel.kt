/*
 * Loads soil survey legend zones for a field and turns them into the app's own GeoZoneCollection.
 * loadGeoZoneCollection maps the layer Type to a query type and fetches legend values from the
 * injected repository on the IO dispatcher. Each returned zone is then converted: its hex color,
 * its area in square meters with display text, its geometry re-serialized and parsed as GeoJSON,
 * and a value string chosen by Type. The repository is injected in init, so it is ready before any
 * load call.
 */
package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import android.graphics.Color
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.legends.SsurgoLegendsValuesQuery
import com.elnodor.android.camel.legends.SsurgoLegendsValuesQuery.AsCECSoilSsurgoZone
import com.elnodor.android.camel.legends.SsurgoLegendsValuesQuery.AsDrainageSoilSsurgoZone
import com.elnodor.android.camel.legends.SsurgoLegendsValuesQuery.AsGroupSoilSsurgoZone
import com.elnodor.android.camel.legends.SsurgoLegendsValuesQuery.AsOMSoilSsurgoZone
import com.elnodor.android.camel.legends.SsurgoLegendsValuesQuery.AsSoilTypeSoilSsurgoZone
import com.elnodor.android.camel.ssurgolayer.SsurgoLayersRepository
import com.elnodor.android.camel.type.GeoZoneCollectionTypes
import com.elnodor.android.camel.uom.formatting.AreaFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.layers.layers.SoilSsurgoLayer.Type
import com.elnodor.android.mapbook.layers.pojos.ssurgo.Area
import com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZone
import com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZoneCollection
import com.cocoahero.android.geojson.GeoJSON
import com.cocoahero.android.geojson.Geometry
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class SsurgoModel(val context: Context) {

  private val ssurgoLayerRepository: SsurgoLayersRepository by inject()

  init {
    // Fills the injected repository field; loadGeoZoneCollection depends on this having run.
    KTP.openCamelScope().inject(this)
  }

  suspend fun loadGeoZoneCollection(fieldId: String, type: SoilSsurgoLayer.Type): GeoZoneCollection {
    // Both the repository call and the mapping run on the IO dispatcher, so the caller gets a
    // finished domain collection.
    return withContext(CamelDispatchers.IO) {
      ssurgoLayerRepository.getSsurgoLayersLegendsValues(fieldId, convertType(type))
          .let { toDomain(geoZoneCollectionApollo = it, type = type) }
    }
  }

  /**
   * Every Type has exactly one query type, so adding a Type means adding a branch here and in
   * parseValue.
   */
  private fun convertType(type: Type): GeoZoneCollectionTypes {
    return when (type) {
      Type.DRAINAGE -> GeoZoneCollectionTypes.DRAINAGE_SOIL_SSURGO
      Type.OM -> GeoZoneCollectionTypes.OM_SOIL_SSURGO
      Type.GROUP -> GeoZoneCollectionTypes.GROUP_SOIL_SSURGO
      Type.CEC -> GeoZoneCollectionTypes.CEC_SOIL_SSURGO
      Type.TYPE -> GeoZoneCollectionTypes.SOIL_TYPE_SOIL_SSURGO
    }
  }

  private fun toDomain(
    geoZoneCollectionApollo: SsurgoLegendsValuesQuery.GeoZoneCollection?,
    type: Type
  ): com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZoneCollection {
    val zones = mutableListOf<GeoZone>()
    // A null collection or a null zone list gives an empty GeoZoneCollection rather than an error.
    geoZoneCollectionApollo?.let { its ->
        its.geoZones()?.map { zones.add(this@SsurgoModel.toDomain(it, type)) }
      }

    return com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZoneCollection(
        geoZones = zones)
  }

  private fun toDomain(
      apolloZone: SsurgoLegendsValuesQuery.GeoZone,
      type: Type
  ): com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZone {

    val colorInHex: String? = apolloZone.color()
    // Zones without a color get a random, fully transparent one
    val color: Int =
      if (colorInHex.isNullOrEmpty()) {
        Color.argb(0, (Math.random() * 255).toInt(), (Math.random() * 255).toInt(), (Math.random() * 255).toInt())
      } else {
        Color.parseColor(colorInHex)
      }

    val units = Uom.getInstance().getUnits(Uom.Item.LAND_AREA)
    val inputUnit = AreaFormat.getUnit(apolloZone.area().unit())
    // Converts the zone's area to square meters; if its unit string is not recognized, inputUnit
    // is null and so is the result.
    val convertedValue = inputUnit?.convert(context, AreaFormat.getUnit("sq m"), apolloZone.area().value())
    // Formatting takes the square-meter value and renders it in the user's land-area unit, using
    // 0.0 when conversion failed.
    val formatted = AreaFormat.formatQuantity(context, convertedValue ?: 0.0, "sq m", Uom.Item.LAND_AREA)


    // An unconvertible area becomes quantity 0.0 with empty text, while the display unit still
    // comes from the user's settings.
    val area = convertedValue?.let {
       Area(displayUnit = units.unit, quantity = it, parsedArea = formatted)
     } ?: run {
       Area(displayUnit = units.unit, quantity = 0.0, parsedArea = "")
     }

    // The geometry object is re-serialized with Gson so its field names can be rewritten as text
    // before GeoJSON parsing.
    val jsonGeometry = Gson().toJson(apolloZone.geometry())
    val value = type.parseValue(apolloZone)

    return GeoZone(
        type = type,
        color = color,
        area = area,
        value = value,
        geometry = parseGeometry(jsonGeometry))
  }


  private fun parseGeometry(geometry: String): Geometry {
    // The API's coordinate keys are renamed to the GeoJSON "coordinates" key
    val jsonWithIteratedArray = geometry
        .replace("polygonCoordinates", "coordinates")
        .replace("multiPolygonCoordinates", "coordinates")
        .replace("pointCoordinates", "coordinates")
        
    // The cast assumes the parsed JSON is a geometry and not a Feature or FeatureCollection.
    return GeoJSON.parse(jsonWithIteratedArray) as Geometry
  }

  /**
   * Each Type expects the zone to be its matching query subtype, so the cast throws if the two
   * disagree; null values become an empty string.
   */
  private fun Type.parseValue(apolloZone: SsurgoLegendsValuesQuery.GeoZone): String {
    return when (this) {
      Type.GROUP -> (apolloZone as AsGroupSoilSsurgoZone).group()
      Type.DRAINAGE -> (apolloZone as AsDrainageSoilSsurgoZone).drainage()
      Type.TYPE -> (apolloZone as AsSoilTypeSoilSsurgoZone).soilType()
      // Numeric CEC and OM values are shown through toString, for example 12.5 becomes "12.5".
      Type.CEC -> (apolloZone as AsCECSoilSsurgoZone).cec()?.toString()
      Type.OM -> (apolloZone as AsOMSoilSsurgoZone).om()?.toString()
    } ?: ""
  }
}
