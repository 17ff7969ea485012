package com.elnodor.android.camel.uom.formatting.uom

import android.content.Context
import com.elnodor.android.camel.logout.LogoutObserver
import com.elnodor.android.camel.uom.conversions.uom.UomConversion
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds display units keyed by label and unit conversions keyed by unit name, both parsed from
 * JSON; logout drops the shared instance.
 */
class Uom : LogoutObserver {
    val measurementsMap = HashMap<String, UomDisplay>()
    val conversionsMap = HashMap<String, UomConversion>()
    private var loader: UomLoader? = null

    /**
     * Call to allow UOM to parse the values from a loaded json document [json]
     */
    fun consume(json: JSONObject?) {
        // A null document leaves the current units in place rather than clearing them.
        if (json == null) {
            return
        }

        // Replaces every display unit, including any added earlier through addUnitOfMeasure.
        measurementsMap.clear()
        val all = getNode("displayUnits", json)
        val iter = all.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            val node = getNode(key, all)
            addUnitOfMeasure(key, parseDisplay(node))
        }
    }

    /**
     * Call to allow UOM to parse the unit conversions from a loaded json document [jsonObject]
     */
    @Throws(JSONException::class)
    fun consumeConversionJson(jsonObject: JSONObject) {
        conversionsMap.clear()
        val units = jsonObject.getJSONObject("units")
        val itemIterator = units.keys()
        while (itemIterator.hasNext()) {
            val itemKey = itemIterator.next()

            // Each item maps unit names to their ratio, constant and optional base flag.
            val itemUnitConversions = units[itemKey] as JSONObject
            val itemUnitIterator = itemUnitConversions.keys()
            while (itemUnitIterator.hasNext()) {
                val unitKey = itemUnitIterator.next()

                val unitConversion = itemUnitConversions[unitKey] as JSONObject
                val ratio = unitConversion.getDouble("ratio")
                val constant = unitConversion.getDouble("constant")
                // A conversion with no "base" flag is treated as non-base.
                val base =
                    if (unitConversion.has("base")) unitConversion.getBoolean("base") else false
                val detailConversion = UomConversion(
                    itemKey,
                    unitKey,
                    ratio,
                    constant,
                    base,
                )
                // Keyed by unit name alone, so a unit name repeated under two items keeps only the
                // last one read. The item key is still stored inside the UomConversion.
                conversionsMap[unitKey] = detailConversion
            }
        }
    }

    /**
     * Allows for reaching deep into a json document,
     * a node string such as "some.long.json.path" will reach deep into the json document
     * to be able to do an extract such as object.getString("display.units")
     */
    private fun getNode(key: String, json: JSONObject): JSONObject {
        var node: JSONObject = json
        val idx = key.indexOf(".")
        // A dotted key such as "a.b" descends one level per segment. When a segment is absent, the
        // object reached so far is returned unchanged.
        if (idx > -1) {
            val firstLevel = key.substring(startIndex = 0, endIndex = idx)
            val restOfKey = key.substring(startIndex = idx + 1, endIndex = key.length)
            if (json.has(firstLevel)) {
                val nested = json.optJSONObject(firstLevel) ?: JSONObject()
                node = getNode(restOfKey, nested)
            }
        } else {
            node = json.optJSONObject(key) ?: JSONObject()
        }

        return node
    }

    /**
     * parse and create instance of UomDisplay from a caller specified [json] object
     * json object must contain two properties
     * "unit" the string that should be displayed in the view "%s ac", measurement, <- displayed via %s
     * "precision" the number of digits (signed unit)
     * that should be carried through to controller logic
     */
    private fun parseDisplay(json: JSONObject?): UomDisplay {
        // A missing node yields an empty unit with zero precision.
        return if (json == null) {
            UomDisplay()
        } else UomDisplay(
            unit = json.optString("unit", ""),
            precision = json.optInt("precision"),
        )
    }

    /**
     * Allows consuming library to add additional measurements with a dynamic key and units
     */
    fun addUnitOfMeasure(item: Item, units: UomDisplay) {
        measurementsMap[item.toString()] = units
    }

    /**
     * Allows consuming library to add additional measurements with a dynamic key and units,
     * will over-write core item measurements were [label] collides
     */
    fun addUnitOfMeasure(label: String, units: UomDisplay) {
        measurementsMap[label] = units
    }

    /**
     * Potentially call to allow for late initialization queue (singleton construction)
     */
    fun init(loader: UomLoader) {
        this.loader = loader
    }

    fun hasData(): Boolean {
        // Reflects only display units; conversions are tracked separately.
        return measurementsMap.size > 0
    }

    fun getUnits(item: Item?): UomDisplay {
        return getUnits(item?.toString())
    }

    fun getUnits(item: Item?, cropCode: String?): UomDisplay {
        return getUnits(item?.toString(), cropCode)
    }

    fun getUnits(
        label: String?,
        cropCode: String?,
    ): UomDisplay {
        // A null or empty label returns the empty display without triggering a load.
        if (label.isNullOrEmpty()) return UomDisplay()
        // Lazy load on the first lookup. It runs synchronously on the calling thread, including
        // asset reads, and only after init has supplied a loader.
        loader?.let {
            if (!hasData()) {
                it.initSync()
            }
        }

        // Lookup falls back by trimming the last "-" segment. For example, label "seed-density"
        // with crop "corn" tries "seed-density-corn", then "seed-density", then "seed", and then
        // returns the empty display.
        var mutableKey = cropCode?.let { "$label-$it" } ?: label

        while (mutableKey.isNotEmpty()) {
            measurementsMap[mutableKey]?.let { return it }
            val idx = mutableKey.lastIndexOf("-")
            if (idx > -1) {
                mutableKey = mutableKey.substring(startIndex = 0, endIndex = idx)
            } else {
                return UomDisplay()
            }
        }

        // Reached only when trimming leaves an empty key, as with a key that starts with "-".
        return UomDisplay()
    }

    fun getUnits(label: String?): UomDisplay {
        return getUnits(label, null)
    }

    /**
     * Conversions are loaded on demand only while the map is empty. With no loader or no context,
     * the lookup runs on the empty map and returns null.
     */
    fun getConversion(context: Context?, conversionUnit: String?): UomConversion? {
        if (conversionsMap.isEmpty()) {
            if (loader != null && context != null) {
                loader?.loadConversions(context)
            }
        }

        // A null or unknown unit returns null.
        return conversionsMap[conversionUnit]
    }

    override suspend fun notifyLogout(context: Context) {
        // Drops the shared instance. This object keeps its maps and loader, but the next
        // getInstance starts empty with no loader until init is called again.
        reset()
    }

    /**
     * Each value's toString gives its JSON key, which is the map key used by lookups.
     */
    enum class Item(private val jsonPath: String) {
        RAINFALL("rainfall"),
        ELEVATION("elevation"),
        TRAVEL_DISTANCE("travel-distance"),
        MACHINE_LENGTH("machine-settings"),
        SOIL_DEPTH("soil-depth"),
        LAND_AREA("land-area"),
        WATER_USE("crop-water-use"),
        MASS_YIELD_WEIGHTED("yield-mass-weighted-crop"),
        MASS_YIELD_UNWEIGHTED("yield-mass-unweighted-crop"),
        MASS_DRY("dry-mass"),
        MASS_WET("wet-mass"),
        MASS_DRY_APPLICATION("dry-application-mass"),
        FIELD_AREA_DENSITY("field-area-density"),
        AREA_DENSITY_YIELD_WEIGHTED("yield-density-weighted-crop"),
        AREA_DENSITY_YIELD_UNWEIGHTED("yield-density-unweighted-crop"),
        AREA_DENSITY_APPLICATION("field-application-density"),
        AREA_DENSITY_DRY_FERTILIZER("dry-application-rate"),
        AREA_DENSITY_SOLID_NITROGEN("solid-nitrogen-application-density"),
        SEED_DENSITY("seed-density"),
        SEED_DENSITY_SHORT("seed-density-short"),
        SEED_DENSITY_AIR("seed-mass-density"),
        LAND_SPEED("land-speed"),
        WIND_SPEED("wind-speed"),
        CEC("cec"),
        TEMPERATURE("temperature"),
        VOLUME("volume"),
        VOLUMETRIC_DENSITY("volumetric-density"),
        GDU("crop-heat-index"),
        MOISTURE("moisture"),
        /**
         * These four share one path, so they always resolve to the same display unit.
         */
        ORGANIC_MATTER(RATIO_ITEM_JSON_PATH),
        CLEAN_FURROW(RATIO_ITEM_JSON_PATH),
        FURROW_MOISTURE(RATIO_ITEM_JSON_PATH),
        UNIFORM_FURROW(RATIO_ITEM_JSON_PATH),
        NOMINAL_WEIGHT("nominal-weight"),
        ;

        override fun toString(): String {
            return jsonPath
        }
    }

    companion object {
        private const val RATIO_ITEM_JSON_PATH = "organic-matter"

        private var instance: Uom? = null

        /**
         * Creates the instance on first call; after reset, the next call builds a new, empty one.
         */
        @JvmStatic
        fun getInstance(): Uom {
            if (instance != null) {
                return instance!!
            }
            val uom = Uom()
            instance = uom

            return uom
        }

        @JvmStatic
        fun reset() {
            instance = null
        }
    }
}
