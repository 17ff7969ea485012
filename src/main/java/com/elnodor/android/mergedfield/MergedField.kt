/*
 * Holds table.column names for a query that joins field, farm, CanonicalCropDatum, EvaField and
 * ProductAsset rows into one merged field row, plus the full projection that selects them. The
 * projection repeats field.id as BaseColumns._ID, so cursors built from it carry the _id column
 * that Android adapters look for. Farm and crop names are aliased through uniqueColumn, which
 * turns dots into underscores, because field, farm and CanonicalCropDatum each supply a name
 * column. The projection is built when the object is first loaded, and it calls uniqueColumn
 * during that initialization.
 */
package com.elnodor.android.mergedfield

import android.provider.BaseColumns

/**
 * A denormalized representation of a field which includes all of the relevant EVA and Homestead metadata for a field
 */
object MergedField {
    /* Center point for the field or sub field */
    const val COL_FIELD_CENTROID_LATITUDE = "field.centroid_latitude"
    /**
     * Latitude and longitude are separate columns, read alongside centroid_type in the projection.
     */
    const val COL_FIELD_CENTROID_LONGITUDE = "field.centroid_longitude"
    const val COL_FIELD_CENTROID_TYPE = "field.centroid_type"
    /**
     * ProductAsset columns, one per product feature; the projection selects all of them, in a
     * different order from these declarations.
     */
    const val COL_FIELD_MANUALSCRIPTING = "ProductAsset.manualScripting"
    const val COL_FIELD_ADVANCEDZONE = "ProductAsset.advancedZone"
    const val COL_FIELD_REMOTEVIEW = "ProductAsset.remoteView"
    const val COL_FIELD_ADVANCEDRATE = "ProductAsset.advancedRate"
    const val COL_FIELD_CLU = "ProductAsset.clu"
    const val COL_FIELD_SPLITVIEW = "ProductAsset.splitView"
    const val COL_FIELD_FIELDREGIONREPORT = "ProductAsset.fieldRegionReport"
    const val COL_FIELD_HISTORICWEATHER = "ProductAsset.historicWeather"
    const val COL_FIELD_HAIL = "ProductAsset.hail"
    const val COL_FIELD_PENDINGWEATHER = "ProductAsset.pendingWeather"
    const val COL_FIELD_NITROGENADVISOR = "ProductAsset.nitrogenAdvisor"
    const val COL_FIELD_FIELDHEALTHADVISOR= "ProductAsset.fieldHealthAdvisor"
    const val COL_FIELD_YIELDANALYSIS = "ProductAsset.yieldAnalysis"
    const val COL_FIELD_WEATHER = "ProductAsset.weather"
    const val COL_FIELD_RAINFALL = "ProductAsset.rainfall"
    const val COL_FIELD_RADAR = "ProductAsset.radar"
    /**
     * Despite its name, this selects ProductAsset.productId, which the projection places next to
     * the crop columns.
     */
    const val COL_FIELD_PRO = "ProductAsset.productId"
    /**
     * EvaField columns give the operation and sharing details of the field; all five are selected
     * unaliased.
     */
    const val COL_FIELD_EVA_SHARING_SOURCE = "EvaField.sharingSource"
    const val COL_FIELD_EVA_PERMISSION = "EvaField.permission"
    const val COL_FIELD_EVA_OPERATION_OWNER_ID = "EvaField.operationOwnerId"
    const val COL_FIELD_EVA_OPERATION_NAME = "EvaField.operationName"
    const val COL_FIELD_EVA_OPERATION_ID = "EvaField.operationId"
    const val COL_FIELD_PRODUCT_TYPE = "CanonicalCropDatum.productType"
    /**
     * Selected as CanonicalCropDatum.name as CanonicalCropDatum_name, so it does not clash with
     * field.name or farm.name.
     */
    const val COL_FIELD_CROP = "CanonicalCropDatum.name"
    const val COL_FIELD_CROP_CODE = "CanonicalCropDatum.code"
    const val COL_FIELD_GROWER_NAME = "farm.growerName"
    /**
     * Selected as farm.name as farm_name; growerName on the next line is already unique and stays
     * unaliased.
     */
    const val COL_FIELD_FARM_NAME = "farm.name"
    const val COL_FIELD_SYMMETRIC_OVERLAP_PERCENT = "field.symmetricOverlapPercent"
    const val COL_FIELD_FARM_ID = "field.farmId"
    const val COL_FIELD_BOUNDARY = "field.boundary"
    const val COL_FIELD_SOURCE_BOUNDARY = "field.source_boundary"
    const val COL_FIELD_SOURCE_ATTRIBUTES = "field.source_attributes"
    const val COL_FIELD_SOURCE_METADATA = "field.sourceMetadata"
    /**
     * The only name column left unaliased in the projection.
     */
    const val COL_FIELD_NAME = "field.name"
    const val COL_FIELD_ENABLED = "field.enabled"
    const val COL_FIELD_TIMESTAMP = "field.timestamp"
    const val COL_FIELD_VERSION = "field.version"
    /**
     * Unqualified form; it equals uniqueColumn(COL_FIELD_UUID), since "field.uuid" becomes
     * "field_uuid".
     */
    const val COL_FIELD_UUID_ALIAS = "field_uuid"
    const val COL_FIELD_UUID = "field.uuid"
    const val COL_FIELD_ID = "field.id"
    /**
     * Area is split into a quantity column and a units column, and both are selected so the two
     * can be read together.
     */
    const val COL_FIELD_AREA = "field.area_q"
    const val COL_FIELD_AREA_UNITS = "field.area_u"

    /* Full list of columns to select for a merged field */
    @JvmField
    val MERGED_FIELD_PROJECTION_FULL =
        arrayOf(
            "$COL_FIELD_ID as ${BaseColumns._ID}",
            COL_FIELD_ID,
            COL_FIELD_NAME,
            COL_FIELD_SOURCE_BOUNDARY,
            COL_FIELD_SOURCE_ATTRIBUTES,
            COL_FIELD_BOUNDARY,
            COL_FIELD_SOURCE_METADATA,
            COL_FIELD_FARM_ID,
            "${COL_FIELD_FARM_NAME} as ${uniqueColumn(COL_FIELD_FARM_NAME)}",
            COL_FIELD_GROWER_NAME,
            COL_FIELD_SYMMETRIC_OVERLAP_PERCENT,
            COL_FIELD_AREA,
            COL_FIELD_AREA_UNITS,
            COL_FIELD_UUID,
            COL_FIELD_VERSION,
            COL_FIELD_TIMESTAMP,
            COL_FIELD_ENABLED,
            "${COL_FIELD_CROP} as ${uniqueColumn(COL_FIELD_CROP)}",
            COL_FIELD_CROP_CODE,
            COL_FIELD_PRODUCT_TYPE,
            COL_FIELD_PRO,
            COL_FIELD_CENTROID_TYPE,
            COL_FIELD_CENTROID_LATITUDE,
            COL_FIELD_CENTROID_LONGITUDE,
            COL_FIELD_EVA_OPERATION_ID,
            COL_FIELD_EVA_OPERATION_NAME,
            COL_FIELD_EVA_OPERATION_OWNER_ID,
            COL_FIELD_EVA_PERMISSION,
            COL_FIELD_EVA_SHARING_SOURCE,
            COL_FIELD_WEATHER,
            COL_FIELD_RAINFALL,
            COL_FIELD_HISTORICWEATHER,
            COL_FIELD_RADAR,
            COL_FIELD_HAIL,
            COL_FIELD_PENDINGWEATHER,
            COL_FIELD_NITROGENADVISOR,
            COL_FIELD_FIELDHEALTHADVISOR,
            COL_FIELD_YIELDANALYSIS,
            COL_FIELD_MANUALSCRIPTING,
            COL_FIELD_ADVANCEDZONE,
            COL_FIELD_ADVANCEDRATE,
            COL_FIELD_CLU,
            COL_FIELD_SPLITVIEW,
            COL_FIELD_FIELDREGIONREPORT,
            COL_FIELD_REMOTEVIEW
        )

    /**
     * Given a column and a table, prefixes the table when the column has no "." yet and returns a unique
     * column name without ".".
     * @param table - table name
     * @param column - field name
     */
    @JvmStatic
    fun uniqueColumn(table: String, column: String): String {
        // The table is prefixed only when the column has no dot, so uniqueColumn("farm", "name")
        // gives farm_name, while uniqueColumn("farm", "field.name") ignores the table and gives
        // field_name.
        val fieldCombo = if (column.contains(".")) column else "$table.$column"
        // Every dot is replaced, not just the first, so a.b.c becomes a_b_c.
        return uniqueColumn(fieldCombo)
    }

    /**
     * Given a table.fieldname return a column name that replaces each "." with "_".
     * @param column - name of the sql field
     */
    @JvmStatic
    fun uniqueColumn(column: String): String = column.replace(".", "_")
}
