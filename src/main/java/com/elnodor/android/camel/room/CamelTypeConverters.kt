/*
 * Converts column types Room cannot store directly: location forms to text, dates to epoch
 * milliseconds, string lists to JSON arrays, and float values, locations, location properties and
 * geometry, crops, brands and seed products to JSON objects through an injected Moshi instance.
 * The object converters pass null straight through, so a null field becomes a NULL column and
 * back. Moshi is resolved from the camel Toothpick scope while an instance is constructed.
 */
package com.elnodor.android.camel.room

import androidx.room.TypeConverter
import com.elnodor.android.camel.TypeConverterModule
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.locations.Location
import com.elnodor.android.camel.locations.LocationGeometry
import com.elnodor.android.camel.locations.LocationProperties
import com.elnodor.android.camel.sprout.entities.Brand
import com.elnodor.android.camel.sprout.entities.Crop
import com.elnodor.android.camel.sprout.entities.SeedProduct
import com.elnodor.android.camel.type.LocationForm
import com.elnodor.android.camel.units.FloatValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import java.util.Date

class CamelTypeConverters {
    /**
     * Filled by the inject call in init. It stays public because the public inline helpers below
     * read it, and public inline code may not reference private members.
     */
    val moshi: Moshi by inject()

    init {
        // Installs TypeConverterModule into the opened scope, then injects this instance, so moshi
        // can be used only once construction has finished.
        KTP.openCamelScope().installModules(TypeConverterModule()).inject(this)
    }


    /**
     * A null form becomes the text "null", since toString on a null reference returns that string.
     */
    @TypeConverter
    fun toLocationForm(value: LocationForm?): String {
        return value.toString()
    }

    @TypeConverter
    fun fromLocationForm(value: String?): LocationForm {
        return LocationForm.safeValueOf(value)
    }

    /**
     * Both overloads map epoch milliseconds to a Date, e.g. 0 gives the epoch start; this one
     * keeps null as null, while the other takes a non-null primitive long.
     */
    @TypeConverter
    fun toDate(value: Long?): Date? {
        return value?.let { Date(value) }
    }

    @TypeConverter
    fun toDate(value: Long): Date = Date(value)

    /**
     * Stores a Date as milliseconds since the epoch; null stays null.
     */
    @TypeConverter
    fun toLong(value: Date?): Long? = value?.time

    /**
     * Parses a JSON array of strings, e.g. the text ["a","b"] gives a two-element list; the JSON
     * literal null gives null.
     */
    @TypeConverter
    fun fromString(value: String): List<String>? {
        val listType =
            Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(listType)
        return adapter.fromJson(value)
    }

    /**
     * Writes the list as a JSON array; an empty list becomes [].
     */
    @TypeConverter
    fun fromArrayList(list: List<String>): String {
        val listType =
            Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(listType)
        return adapter.toJson(list)
    }

    /**
     * These two helpers are not marked as converters. Reified T chooses the adapter from T's
     * class, so type arguments of a generic T are lost; null input returns null without calling
     * Moshi.
     */
    inline fun <reified T> toJson(value: T?): String? {
        if (value == null) { return null }
        val adapter = moshi.adapter(T::class.java)
        return adapter.toJson(value)
    }

    inline fun <reified T> fromJsonObj(value: String?): T? {
        if (value == null) { return null }
        val adapter = moshi.adapter(T::class.java)
        return adapter.fromJson(value)
    }

    /**
     * This and each converter below asks Moshi for the adapter on every call and maps null to
     * null; malformed stored JSON makes fromJson throw instead of returning null.
     */
    @TypeConverter
    fun toFloatValue(value: FloatValue?): String? = value?.let { moshi.adapter(FloatValue::class.java).toJson(value) }

    @TypeConverter
    fun fromFloatValue(value: String?): FloatValue? = value?.let { moshi.adapter(FloatValue::class.java).fromJson(value) }

    @TypeConverter
    fun toLocation(value: Location?): String? = value?.let {
        moshi.adapter(Location::class.java).toJson(value)
    }

    @TypeConverter
    fun fromLocation(value: String?): Location? = value?.let {
        moshi.adapter(Location::class.java).fromJson(value)
    }

    @TypeConverter
    fun toProperties(value: LocationProperties?): String? = value?.let {
        moshi.adapter(LocationProperties::class.java).toJson(value)
    }

    @TypeConverter
    fun fromProperties(value: String?): LocationProperties? = value?.let {
        moshi.adapter(LocationProperties::class.java).fromJson(value)
    }

    @TypeConverter
    fun toLocationGeometry(value: LocationGeometry?): String? = value?.let {
        moshi.adapter(LocationGeometry::class.java).toJson(value)
    }

    @TypeConverter
    fun fromLocationGeometry(value: String?): LocationGeometry? = value?.let {
        moshi.adapter(LocationGeometry::class.java).fromJson(value)
    }

    @TypeConverter
    fun toCrop(value: Crop?): String? = value?.let {
        moshi.adapter(Crop::class.java).toJson(value)
    }

    @TypeConverter
    fun fromCrop(value: String?): Crop? = value?.let {
        moshi.adapter(Crop::class.java).fromJson(value)
    }

    @TypeConverter
    fun toBrand(value: Brand?): String? = value?.let {
        moshi.adapter(Brand::class.java).toJson(value)
    }

    @TypeConverter
    fun fromBrand(value: String?): Brand? = value?.let {
        moshi.adapter(Brand::class.java).fromJson(value)
    }

    @TypeConverter
    fun toSeedProduct(value: SeedProduct?): String? = value?.let {
        moshi.adapter(SeedProduct::class.java).toJson(value)
    }

    @TypeConverter
    fun fromSeedProduct(value: String?): SeedProduct? = value?.let {
        moshi.adapter(SeedProduct::class.java).fromJson(value)
    }
}
