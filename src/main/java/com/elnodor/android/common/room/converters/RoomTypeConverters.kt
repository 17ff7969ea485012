/*
 * Converts the model objects and lists that Room columns hold to and from JSON text, so each value
 * is stored as a single string. Every writing converter goes through toJson, which yields null for
 * null input. Every reading converter builds a TypeToken for its exact target type and hands it,
 * with the stored text, to Gson. Each call builds a fresh Gson from createGson, so no Gson
 * instance or date formatter is shared between calls. Dates inside any of these objects pass
 * through UtcDateAdapter both ways, so a value written here reads back at the same millisecond.
 */
package com.elnodor.android.common.room.converters

import androidx.room.TypeConverter
import com.elnodor.android.fha.models.MosaicMeta
import com.elnodor.android.fha.models.MosaicPayLoad
import com.elnodor.android.homestead.models.Boundary
import com.elnodor.android.planting.v3.pojos.Geometry
import com.elnodor.android.planting.v3.pojos.PlannedPrescriptionZones
import com.elnodor.android.planting.v3.pojos.TypedQuantity
import com.elnodor.android.scoutinglib.model.Asset
import com.elnodor.android.scoutinglib.model.Comment
import com.elnodor.android.seedproduct.pojos.v3.Mapping
import com.elnodor.android.seedproduct.pojos.v3.NameTranslations
import com.elnodor.android.seedproduct.pojos.v3.Operation
import com.elnodor.android.weather.pojos.v3.WeatherGDUAcumulated
import com.elnodor.android.weather.pojos.v3.WeatherGDUField
import com.elnodor.android.weather.pojos.v3.WeatherGDUValue
import com.elnodor.android.weather.pojos.v3.WeatherGDUVariables
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Room matches each converter to a column by its parameter and return types, not by its name, so
 * the names here do not show direction: toTypedQuantity writes a string while toListMapping reads
 * one.
 */
class RoomTypeConverters {
    /**
     * Builds a new Gson on every call, with a new UtcDateAdapter and so its own ThreadLocal
     * formatter. Converters must use this rather than a plain Gson(), or Date fields would fall
     * back to Gson's default date format.
     */
    fun createGson(): Gson {
        return GsonBuilder().apply {
            registerTypeAdapter(Date::class.java, UtcDateAdapter())
        }.create()
    }

    @TypeConverter
    fun toTypedQuantity(value: List<TypedQuantity>?): String? =
        toJson(value)

    @TypeConverter
    fun fromTypedQuantity(value: String?): List<TypedQuantity>? {
        // The anonymous TypeToken subclass keeps the element type List<TypedQuantity> at runtime.
        // With a raw List class instead, Gson would lack the element type and elements would come
        // back as generic maps.
        val listType = object : TypeToken<List<TypedQuantity>>() {}.type
        // Gson returns null when the stored text is null, so a null column reads back as a null
        // list, matching what toTypedQuantity writes for a null list.
        return createGson().fromJson<List<TypedQuantity>>(value, listType)
    }

    @TypeConverter
    fun toBoundary(value: Boundary?): String? = toJson(value)

    @TypeConverter
    fun fromBoundary(value: String?): Boundary? {
        // listType holds the token for a single Boundary object, not a list.
        val listType = object : TypeToken<Boundary>() {}.type
        return createGson().fromJson<Boundary>(value, listType)
    }

    @TypeConverter
    fun fromFloatList(floatList: List<Float>?): String? =
        toJson(floatList)

    @TypeConverter
    fun toFloatList(string: String?): List<Float>? {
        val listType = object : TypeToken<List<Float>>() {}.type
        return createGson().fromJson<List<Float>>(string, listType)
    }

    @TypeConverter
    fun fromDoubleList(doubleList: List<Double>?): String? =
        toJson(doubleList)

    @TypeConverter
    fun toDoubleList(string: String?): List<Double>? {
        val listType = object : TypeToken<List<Double>>() {}.type
        return createGson().fromJson<List<Double>>(string, listType)
    }

    @TypeConverter
    fun fromCommentList(commentList: List<Comment>?): String? =
        toJson(commentList)

    @TypeConverter
    fun toCommentList(string: String?): List<Comment>? {
        val listType = object : TypeToken<List<Comment>>() {}.type
        return createGson().fromJson<List<Comment>>(string, listType)
    }

    @TypeConverter
    fun fromAssetList(assetList: List<Asset>?): String? =
        toJson(assetList)

    @TypeConverter
    fun toAssetList(string: String?): List<Asset>? {
        val listType = object : TypeToken<List<Asset>>() {}.type
        return createGson().fromJson<List<Asset>>(string, listType)
    }

    @TypeConverter
    fun toGeometry(value: Geometry?): String? {
        return toJson(value)
    }

    @TypeConverter
    fun fromGeometry(value: String?): Geometry? {
        val listType = object : TypeToken<Geometry>() {}.type
        return createGson().fromJson<Geometry>(value, listType)
    }


    @TypeConverter
    fun toWeatherGDUAcumulated(value: WeatherGDUAcumulated?): String? =
        toJson(value)

    @TypeConverter
    fun fromWeatherGDUAcumulated(value: String?): WeatherGDUAcumulated? {
        val type = object : TypeToken<WeatherGDUAcumulated>() {}.type
        return createGson().fromJson<WeatherGDUAcumulated>(value, type)
    }

    /**
     * Converts WeatherGDUVariables, not WeatherGDUValue. It shares its name with the converter
     * below, and Room tells the two apart by parameter type.
     */
    @TypeConverter
    fun toWeatherGDUValue(value: WeatherGDUVariables?): String? =
        toJson(value)

    @TypeConverter
    fun fromWeatherGDUVariables(value: String?): WeatherGDUVariables? {
        val type = object : TypeToken<WeatherGDUVariables>() {}.type
        return createGson().fromJson<WeatherGDUVariables>(value, type)
    }

    @TypeConverter
    fun toWeatherGDUValue(value: WeatherGDUValue?): String? =
        toJson(value)

    @TypeConverter
    fun fromWeatherGDUValue(value: String?): WeatherGDUValue? {
        val type = object : TypeToken<WeatherGDUValue>() {}.type
        return createGson().fromJson<WeatherGDUValue>(value, type)
    }

    @TypeConverter
    fun toWeatherGDUField(value: WeatherGDUField?): String? =
        toJson(value)

    @TypeConverter
    fun fromWeatherGDUField(value: String?): WeatherGDUField? {
        val type = object : TypeToken<WeatherGDUField>() {}.type
        val gson = createGson()
        return gson.fromJson<WeatherGDUField>(value, type)
    }

    inline fun <reified T> fromJsonList(
        value: String?,
        type: Type
    ): List<T>? =
        createGson().fromJson<List<T>>(value, type)

    inline fun <reified T> fromJsonObj(
        value: String?
    ): T? {
        // Because T is reified and the function is inlined, the anonymous TypeToken is built at
        // each call site with the concrete T. Gson therefore receives the real target type rather
        // than an unresolved type variable.
        val listType = object : TypeToken<T>() {}.type
        return createGson().fromJson<T>(value, listType)
    }

    /**
     * Shared by every writing converter. A null input gives a null column instead of the JSON text
     * "null", and non-null values are serialized by a fresh Gson with the UTC date adapter.
     */
    inline fun <reified T> toJson(
        value: T
    ): String? =
        if (value == null) null else createGson().toJson(value)


    /**
     * Gson adapter that writes each Date as text in UTC and reads the same layout back; createGson
     * registers it for Date.
     */
    class UtcDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
        // SimpleDateFormat is not thread-safe, so each thread keeps its own instance
        private val formatter: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
            // Runs once per thread, on that thread's first get call. Locale.US keeps the digits
            // and layout the same whatever the device locale.
            override fun initialValue(): SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                    // The Z in the pattern is only a literal character, so this zone setting is
                    // what makes the text UTC: the epoch start formats as 1970-01-01T00:00:00.000Z
                    // on any device.
                    timeZone = TimeZone.getTimeZone("UTC")
                }
        }

        override fun serialize(
            src: Date?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            return JsonPrimitive(formatter.get()?.format(src));
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Date? {
            // Parsing uses the same pattern, so text without the milliseconds part or the trailing
            // Z makes parse throw a ParseException instead of returning a Date.
            return formatter.get()?.parse(json?.asString)
        }
    }

    @TypeConverter
    fun fromPlannedPrescriptionZones(value: String?): List<PlannedPrescriptionZones>? {
        // Reading side for PlannedPrescriptionZones lists; its writer, toPlannedPrescriptionZones,
        // follows below.
        val listType: Type = object : TypeToken<List<PlannedPrescriptionZones>>() {}.type
        return createGson().fromJson<List<PlannedPrescriptionZones>>(value, listType)
    }

    @TypeConverter
    fun toPlannedPrescriptionZones(value: List<PlannedPrescriptionZones>?): String? {
        return toJson(value)
    }

    /**
     * Reads stored text into a Mapping list, and fromListMapping below writes it. The prefixes run
     * the other way from the TypedQuantity pair.
     */
    @TypeConverter
    fun toListMapping(value: String?): List<Mapping>? {
        val listType: Type = object : TypeToken<List<Mapping>>() {}.type
        return createGson().fromJson<List<Mapping>>(value, listType)
    }

    @TypeConverter
    fun fromListMapping(value: List<Mapping>?): String? {
        return toJson(value)
    }

    /**
     * Same direction as the Mapping pair: toListOperation reads and fromListOperation writes.
     */
    @TypeConverter
    fun toListOperation(value: String?): List<Operation>? {
        val listType: Type = object : TypeToken<List<Operation>>() {}.type
        return createGson().fromJson<List<Operation>>(value, listType)
    }

    @TypeConverter
    fun fromListOperation(value: List<Operation>?): String? {
        return toJson(value)
    }

    @TypeConverter
    fun fromNameTranslations(value: NameTranslations?): String? {
        return toJson(value)
    }

    @TypeConverter
    fun toNameTranslations(value: String?): NameTranslations? {
        // NameTranslations is stored as one object, so the token names the type itself rather than
        // a list.
        val type: Type = object : TypeToken<NameTranslations>() {}.type
        return createGson().fromJson<NameTranslations>(value, type)
    }

    // mosaic converters

    @TypeConverter
    fun toMosaicPayLoad(value: List<MosaicPayLoad>?): String? =
        toJson(value)

    /**
     * Pairs with toMosaicPayLoad above, reading the stored text back into a list of MosaicPayLoad.
     */
    @TypeConverter
    fun fromMosaicPayLoad(value: String?): List<MosaicPayLoad>? {
        val type = object : TypeToken<List<MosaicPayLoad>>() {}.type
        return createGson().fromJson<List<MosaicPayLoad>>(value, type)
    }

    @TypeConverter
    fun toMosaicMeta(value: MosaicMeta?): String? =
        toJson(value)

    @TypeConverter
    fun fromMosaicMeta(value: String?): MosaicMeta? {
        // MosaicMeta is stored as a single object, so the token names the type directly.
        val type = object : TypeToken<MosaicMeta>() {}.type
        return createGson().fromJson<MosaicMeta>(value, type)
    }

}
