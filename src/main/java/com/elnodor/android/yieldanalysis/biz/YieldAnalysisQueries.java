/*
 * Builds the SQL behind the yield analysis screens and the adjustment sync, runs it against the
 * Room database from ClimateDb, and writes local field and crop adjustments. The list, summary and
 * overview readers each build a base query that joins harvest slices with crop, field, operation,
 * product-asset and slice-attribute tables. Each adds optional filters whose bound parameters
 * follow placeholder order, then hands the text to applyCropAdjustmentsCalc, which wraps it in an
 * outer query that derives dry mass and yield from the CALC_* fragments. The two
 * temporary-adjustment summaries replace a persisted adjustment table with a one-row derived
 * table, so edited values can be previewed without writing them. The update methods stamp changed
 * values with the SYNC source and a dirty flag, the ForSync queries select rows by that source,
 * and the remaining helpers read operations, fields and season codes into small tuple classes.
 */
package com.elnodor.android.yieldanalysis.biz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.eva.utils.EvaCursorDataUtil;
import com.elnodor.android.log.Log;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.yieldanalysis.api.rogue.model.ModifiedFieldRQ;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.models.EvaOperation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okio.ByteString;

/**
 * Every member is static and opens the database through ClimateDb.getDatabase(context), so the
 * class holds no state between calls.
 */
public class YieldAnalysisQueries {

    /**
     * Log tag used when updateFieldAdjustments cannot resolve a crop id and returns without
     * writing.
     */
    private static final String TAG = YieldAnalysisQueries.class.getSimpleName();

    /**
     * The productType value that getYieldHybridList maps to item type 3. Any other value,
     * including NULL from an unmatched crop, falls to the ELSE branch and becomes 4.
     */
    public static final String VAL_PRODUCT_TYPE_HYBRID = "hybrid";

    private static final String COMMA = ",";
    /**
     * Starts as the separator before the first SET assignment in the update builders, so the first
     * attribute group gets no leading comma.
     */
    private static final String EMPTY = "";
    /**
     * Result-column aliases shared by the queries below. Cursor readers and the *_SORT constants
     * refer to columns by these names, so renaming one means changing every query that emits it.
     */
    static final String COL_ITEM_TYPE = "itemType";
    static final String COL_ITEM_ID = "itemId";
    public static final String COL_ITEM_NAME = "itemName";
    static final String COL_ITEM_CAPTION = "itemCaption";
    static final String COL_SEASON_CODE = "seasonCode";
    static final String COL_CROP_NAME = "cropName";
    static final String COL_OPERATION_ID = "operationId";
    static final String COL_CROP_ID = "cropId";
    /**
     * Produced only by the outer query built in applyCropAdjustmentsCalc, as dry mass divided by
     * sumArea. It is not a column of any base query.
     */
    public static final String COL_SUM_YIELD = "sumYield";
    /**
     * Dry mass of a group, produced by the outer query from CALC_DRY_MASS.
     */
    static final String COL_SUM_WEIGHT = "sumWeight";
    /**
     * This column, sumMoisture and avgMoisture come from CALC_FIELDS, so every base query that
     * appends CALC_FIELDS exposes all three.
     */
    static final String COL_SUM_WET_MASS = "sumWetMass";
    static final String COL_SUM_MOISTURE = "sumMoisture";
    static final String COL_AVG_MOISTURE = "avgMoisture";
    /**
     * The nominal weight read from CropAdjustments, or from the temporary table in
     * getYieldSummaryTempCropAdjustments. It is NULL when no adjustment row joins, and
     * COL_SUM_YIELD_SORT then divides by 1 instead.
     */
    static final String COL_NOMINAL_WEIGHT = "cropNominalWeight";
    static final String COL_PRODUCT_TYPE = "productType";
    static final String COL_AVG_YIELD = "avgYield";
    public static final String COL_SUM_AREA = "sumArea";
    static final String COL_AREA_UNIT = "areaUnit";
    static final String COL_MASS_UNIT = "massUnit";
    static final String COL_LAST_MODIFIED = "lastModified";
    /**
     * Alias for FieldAdjustments.fieldId in getFieldAdjustmentsForSync, so readers of that cursor
     * take the field id from a column named uuid.
     */
    static final String COL_FIELD_ID = "uuid";

    // adjustments columns
    static final String COL_ADJUSTMENTS_CROP_ID = "cropId";
    /**
     * Aliases for the adjustment sync cursors. Each attribute is reported with its value, its
     * updatedAt timestamp and its source, and field attributes also carry their multiplier.
     */
    static final String COL_ADJUSTMENTS_AREA_UPDATED_AT = "areaUpdatedAt";
    static final String COL_ADJUSTMENTS_AREA_SOURCE = "areaSource";
    static final String COL_ADJUSTMENTS_AREA_MULTIPLIER = "areaMultiplier";
    static final String COL_ADJUSTMENTS_AREA = "area";
    static final String COL_ADJUSTMENTS_MOISTURE_UPDATED_AT = "moistureUpdatedAt";
    static final String COL_ADJUSTMENTS_MOISTURE_SOURCE = "moistureSource";
    static final String COL_ADJUSTMENTS_MOISTURE_MULTIPLIER = "moistureMultiplier";
    static final String COL_ADJUSTMENTS_MOISTURE = "moisture";
    static final String COL_ADJUSTMENTS_WET_MASS_UPDATED_AT = "wetMassUpdatedAt";
    static final String COL_ADJUSTMENTS_WET_MASS_SOURCE = "wetMassSource";
    static final String COL_ADJUSTMENTS_WET_MASS_MULTIPLIER = "wetMassMultiplier";
    static final String COL_ADJUSTMENTS_WET_MASS = "wetMass";
    static final String COL_ADJUSTMENTS_NOMINAL_WEIGHT_UPDATED_AT = "nominalWeightUpdatedAt";
    static final String COL_ADJUSTMENTS_NOMINAL_WEIGHT_SOURCE = "nominalWeightSource";
    static final String COL_ADJUSTMENTS_NOMINAL_WEIGHT_CANONICAL = "nominalWeight_q";
    static final String COL_ADJUSTMENTS_NOMINAL_WEIGHT = "nominalWeight";
    static final String COL_ADJUSTMENTS_NOMINAL_MOISTURE_UPDATED_AT = "nominalMoistureUpdatedAt";
    static final String COL_ADJUSTMENTS_NOMINAL_MOISTURE_SOURCE = "nominalMoistureSource";
    static final String COL_ADJUSTMENTS_NOMINAL_MOISTURE_CANONICAL = "nominalMoisture_q";
    static final String COL_ADJUSTMENTS_NOMINAL_MOISTURE = "nominalMoisture";
    static final String COL_ADJUSTMENTS_SHRINK_FACTOR_UPDATED_AT = "shrinkFactorUpdatedAt";
    static final String COL_ADJUSTMENTS_SHRINK_FACTOR_SOURCE = "shrinkFactorSource";
    static final String COL_ADJUSTMENTS_SHRINK_FACTOR_CANONICAL = "shrinkFactor_";
    static final String COL_ADJUSTMENTS_SHRINK_FACTOR = "shrinkFactor";

    /**
     * Hectares in one acre.
     */
    private static final double ACRES_TO_HECTARES = 0.404686;
    /**
     * One tenth of an acre in hectares: 0.1 × 0.404686 = 0.0404686.
     */
    public static final double MINIMUM_HECTARES = 0.0404686;
    /**
     * The same threshold as MINIMUM_HECTARES, expressed in acres.
     */
    private static final double MINIMUM_ACRES = 0.1;
    /**
     * A complete ORDER BY term list passed as sortColName. Rows with a NULL caption sort after all
     * others, then rows order by yield divided by nominal weight. For example, sumYield 180 with
     * cropNominalWeight 60 sorts as 3.0, and a NULL nominal weight leaves the yield undivided.
     */
    public static final String COL_SUM_YIELD_SORT = "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumYield / ifnull(cropNominalWeight, 1)";
    /**
     * Same NULL-caption-last rule as COL_SUM_YIELD_SORT, then ordered by the adjusted area.
     */
    public static final String COL_SUM_AREA_SORT = "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumArea";
    /**
     * Same NULL-caption-last rule, then ordered by the item name text.
     */
    public static final String COL_ITEM_NAME_SORT = "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, itemName";
    /**
     * Source marker written by updateCropAdjustments and updateFieldAdjustments for each value
     * they change. getFieldAdjustmentsForSync and getCropAdjustmentsForSync select rows by it.
     */
    public static final String SYNC = "sync";

    /**
     * Slice area scaled by the field's area multiplier. With no FieldAdjustments row, or a NULL
     * multiplier, ifnull uses 1.0 and keeps the raw area; for example, area 40 with multiplier 1.1
     * gives 44.
     */
    private static final String CALC_AREA = "(sa.total_area_quantity * ifnull(fa.attributes_area_multiplier_value, 1.0))";
    /**
     * Slice wet mass scaled by the field's wet-mass multiplier, defaulting to 1.0 the same way as
     * CALC_AREA.
     */
    private static final String CALC_WETMASS = "(sa.total_wetMass_quantity * ifnull(fa.attributes_wetMass_multiplier_value, 1.0))";
    /**
     * The moisture quantity is scaled by the moisture-ratio multiplier and also by the wet-mass
     * multiplier, so the wet-mass multiplier cancels when avgMoisture divides by adjusted wet
     * mass. For example, moisture 20, wet mass 100 and wet-mass multiplier 1.2 give 24 / 120 =
     * 0.2, the same ratio as before.
     */
    private static final String CALC_MOISTURE = "(sa.total_moisture_quantity * ifnull(fa.attributes_moistureRatio_multiplier_value, 1.0) * ifnull(fa.attributes_wetMass_multiplier_value, 1.0))";

    /**
     * Aggregate columns that applyCropAdjustmentsCalc reads by alias, so every base query must
     * append this fragment after a column that ends in a comma and before FROM. avgMoisture is
     * weighted by wet mass: slices (moisture 20, wet 100) and (30, 200) give 50 / 300 ≈ 0.167. A
     * zero total wet mass makes the SQLite division NULL. The three crop values are not
     * aggregated, so SQLite takes them from one row of each group.
     */
    private static final String CALC_FIELDS = " ca.attributes_nominalWeight_absolute_value AS nominalWeightAbs, " +
            " ca.attributes_nominalMoisture_absolute_value AS nominalMoistureAbs, " +
            " ca.attributes_shrinkFactor_absolute_value AS shrinkFactorAbs, " +
            " sum(" + CALC_AREA + ") AS sumArea, " +
            " sum(" + CALC_WETMASS + ") AS sumWetMass, " +
            " sum(" + CALC_MOISTURE + ") AS sumMoisture, " +
            " sum(" + CALC_MOISTURE + ") / sum(" + CALC_WETMASS + ") AS avgMoisture ";

    // *** CALCULATE CROP ADJUSTMENTS ***
    // All calculations MUST use CALC_* constants above.
    private static final String CALC_DRY_MASS = " (CASE " +
            "       WHEN sumWetMass = 0 " +
            "         THEN 0 " +
            "       WHEN avgMoisture <= nominalMoistureAbs " +
            "         THEN sumWetMass " +
            "       ELSE sumWetMass * (CASE " +
            "         WHEN shrinkFactorAbs IS NULL " +
            "           THEN (1.0 - avgMoisture) / (1.0 - nominalMoistureAbs) " +
            "           ELSE (1.0 - (avgMoisture - nominalMoistureAbs ) * shrinkFactorAbs ) END) " +
            " END) ";

    /**
     * Dry mass is 0 when wet mass is 0, and equals wet mass when moisture is at or below nominal.
     * Otherwise it is shrunk by the moisture ratio or by the shrink factor. Example: wet 1000,
     * avgMoisture 0.20, nominal 0.15 gives 1000 × 0.80 / 0.85 ≈ 941.2 with no shrink factor, and
     * 1000 × (1 − 0.05 × 1.4) = 930 with shrink factor 1.4. A NULL nominal moisture fails the
     * comparison and yields NULL. sumYield and avgYield divide by sumArea, and a zero area gives
     * NULL in SQLite.
     */
    private static final String CALC_CROP_ADJUSTMENT_FIELDS =
            CALC_DRY_MASS +
            " AS sumWeight, " +
            CALC_DRY_MASS +
            " / sumArea AS sumYield, " +
            " sum(" +
            CALC_DRY_MASS +
            ") / sumArea AS avgYield ";

    /**
     * Turns a grouped base query into the final result by selecting all of its columns plus
     * sumWeight, sumYield and avgYield, computed from its aliases. The base query must expose
     * sumWetMass, avgMoisture, nominalMoistureAbs, shrinkFactorAbs and sumArea, plus every column
     * named in the chosen GROUP BY. sortColName is inserted as raw ORDER BY text.
     */
    private static String applyCropAdjustmentsCalc(String query, String sortColName, boolean ascending, boolean includeItem) {

        // Wrap passed in query as subquery using calculated fields
        String finalQuery = " SELECT *, " +
                CALC_CROP_ADJUSTMENT_FIELDS +
                " FROM (" + query + ")";

        // Apply grouping clause
        if (includeItem) {
            // Item-level grouping for the three list queries. The base query must alias itemType,
            // itemId and itemName for these names to resolve.
            finalQuery += " GROUP BY " +
                    " itemType, " +
                    "  itemId, " +
                    "  itemName, " +
                    "  seasonCode, " +
                    "  areaUnit, " +
                    "  massUnit, " +
                    "  operationId ";
        } else {
            // Summary grouping for base queries that expose no item columns, which is why
            // getYieldSummary, getYieldOverview and the temporary summaries pass includeItem
            // false.
            finalQuery += " GROUP BY seasonCode, areaUnit, massUnit, operationId";
        }

        // Apply sort clause
        if (sortColName != null) {
            // The suffix attaches only to the last term of sortColName, so with the *_SORT
            // constants the NULL-caption rule stays ascending and rows without a caption still
            // come last.
            finalQuery += " ORDER BY " + sortColName + (ascending ? " DESC" : EMPTY);
        }

        return finalQuery;
    }

    /**
     * Returns one row per product and season for the yield-by-hybrid list. Each filter argument
     * that is null or empty is skipped, and each filter that is applied adds its bound value in
     * the same order as its placeholder.
     */
    public static Cursor getYieldHybridList(final Context context, final String selectedSeason, final String operationIdList, final String selectedFieldId, final String selectedProductId, final String selectedSoilName, final String filterName, final String sortColName, boolean ascending) {
        String harvestByHybridQuery = "    SELECT ";
        final List<String> harvestByHybridQueryParams = new ArrayList<>();
        // Item type 3 marks hybrid crops and 4 marks every other product type, so one list can
        // carry both kinds.
        harvestByHybridQuery += "CASE cc.productType ";
        harvestByHybridQuery += "               WHEN '" + VAL_PRODUCT_TYPE_HYBRID + "' THEN 3 ";
        harvestByHybridQuery += "               ELSE 4 ";
        harvestByHybridQuery += "           END AS " + COL_ITEM_TYPE + ", ";
        harvestByHybridQuery += "           ev.operationId as " + COL_OPERATION_ID + COMMA + " ";
        harvestByHybridQuery += "           sa.attributes_product AS " + COL_ITEM_ID + COMMA + " ";
        // The product name and brand come from the catalog when the product id matches a legacyId
        // there, and otherwise from the custom products. Both are NULL when neither matches, which
        // the *_SORT constants push to the end.
        harvestByHybridQuery += "           ifnull(sd.name, scp.name) AS " + COL_ITEM_NAME + COMMA + " ";
        harvestByHybridQuery += "           ifnull(sd.brandName, scp.brandName) AS " + COL_ITEM_CAPTION + COMMA + " ";
        harvestByHybridQuery += "           cc.name AS " + COL_CROP_NAME + COMMA + " ";
        harvestByHybridQuery += "           cc.productType AS " + COL_PRODUCT_TYPE + COMMA + " ";
        harvestByHybridQuery += "           ca.attributes_nominalWeight_absolute_value AS " + COL_NOMINAL_WEIGHT + COMMA + " ";
        harvestByHybridQuery += "           hs.seasonCode AS " + COL_SEASON_CODE + COMMA + " ";
        harvestByHybridQuery += "           sa.total_area_unit AS " + COL_AREA_UNIT + COMMA + " ";
        harvestByHybridQuery += "           sa.total_dryMass_unit AS " + COL_MASS_UNIT + COMMA + " ";
        harvestByHybridQuery += CALC_FIELDS;
        harvestByHybridQuery += "      FROM harvestSlice AS hs ";
        // The WHERE clause requires pa.yieldAnalysis = 1, so slices without a flagged ProductAsset
        // row drop out despite these LEFT JOINs.
        harvestByHybridQuery += " LEFT JOIN CanonicalCropDatum AS cc ";
        harvestByHybridQuery += "        ON hs.season_crop = cc.code ";
        harvestByHybridQuery += " LEFT JOIN field AS fl ";
        harvestByHybridQuery += "        ON hs.fieldId = fl.uuid ";
        harvestByHybridQuery += " LEFT JOIN EvaField AS ev ";
        harvestByHybridQuery += "        ON hs.fieldId = ev.uuid ";
        harvestByHybridQuery += " LEFT JOIN ProductAsset pa ";
        harvestByHybridQuery += "        ON ev.uuid = pa.entityUuid ";
        harvestByHybridQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        harvestByHybridQuery += "        ON hs.sliceUuid = sa.parentId ";
        harvestByHybridQuery += " LEFT OUTER JOIN CatalogProductDatum AS sd ";
        harvestByHybridQuery += "        ON sa.attributes_product = sd.legacyId ";
        // Custom products without a matching Brand row get the brand text 'CUSTOM', so they still
        // carry a non-NULL caption.
        harvestByHybridQuery += " LEFT OUTER JOIN (SELECT a.uuid AS uuid, a.name AS name, ifnull(b.name, 'CUSTOM') AS brandName ";
        harvestByHybridQuery += "                  FROM SeedCustomProducts AS a ";
        harvestByHybridQuery += "                  LEFT OUTER JOIN Brand AS b ON b.brandUuid = a.brandUUid) AS scp ";
        harvestByHybridQuery += "        ON sa.attributes_product = scp.uuid ";
        // Field multipliers are matched per season and field. Crop values are matched per crop and
        // operation on the next join.
        harvestByHybridQuery += " LEFT OUTER JOIN FieldAdjustments AS fa ";
        harvestByHybridQuery += "        ON fa.season = hs.seasonCode AND fa.fieldId = fl.uuid ";
        harvestByHybridQuery += " LEFT OUTER JOIN CropAdjustments AS ca ";
        harvestByHybridQuery += "        ON ca.cropId = hs.cropId AND ca.operationId = ev.operationId ";
        harvestByHybridQuery += "     WHERE pa.yieldAnalysis = 1 ";
        // The filter text is wrapped in wildcards, so "corn" becomes the bound pattern "%corn%"
        // and matches the text anywhere in the name.
        if (!TextUtils.isEmpty(filterName)) {
            harvestByHybridQuery += "   AND " + COL_ITEM_NAME + " like ? ";
            harvestByHybridQueryParams.add("%" + filterName + "%");
        }
        if (!TextUtils.isEmpty(selectedSeason)) {
            harvestByHybridQuery += "   AND hs.seasonCode = ? ";
            harvestByHybridQueryParams.add(selectedSeason);
        }
        // operationIdList is appended as literal SQL after "in", so it must already be a complete
        // parenthesized list. It adds no bound parameter, which keeps the remaining parameters
        // aligned with their placeholders.
        if (!TextUtils.isEmpty(operationIdList)) {
            harvestByHybridQuery += "   AND ev.operationId in " + operationIdList + " ";
        }
        if (!TextUtils.isEmpty(selectedFieldId)) {
            harvestByHybridQuery += "   AND hs.fieldId = ? ";
            harvestByHybridQueryParams.add(selectedFieldId);
        }
        // The "(missing_id)" marker selects slices that have no product at all, rather than
        // matching a product id equal to that text.
        if (TextUtils.equals("(missing_id)", selectedProductId)) {
            harvestByHybridQuery += "   AND sa.attributes_product IS NULL ";
        } else if (!TextUtils.isEmpty(selectedProductId)) {
            harvestByHybridQuery += "   AND sa.attributes_product = ? ";
            harvestByHybridQueryParams.add(selectedProductId);
        }
        if (!TextUtils.isEmpty(selectedSoilName)) {
            harvestByHybridQuery += "   AND sa.attributes_expandedDetails_soils_petonName = ? ";
            harvestByHybridQueryParams.add(selectedSoilName);
        }
        // The inner grouping matches the item-level outer grouping in applyCropAdjustmentsCalc, so
        // each outer group starts from the inner rows of one item, season, unit pair and
        // operation.
        harvestByHybridQuery +=  "  GROUP BY " + COL_ITEM_TYPE + COMMA  + " " +
                                    COL_ITEM_ID + COMMA  + " " +
                                    COL_ITEM_NAME + COMMA  + " " +
                                    COL_SEASON_CODE + COMMA  + " " +
                                    COL_AREA_UNIT + COMMA + " " +
                                    COL_MASS_UNIT + COMMA + " " +
                                    "ev.operationId ";

        // Only after wrapping does the query contain sumWeight, sumYield and avgYield.
        harvestByHybridQuery = applyCropAdjustmentsCalc(harvestByHybridQuery, sortColName, ascending, true);

        // The list order matches placeholder order because each filter appended its text and its
        // value together.
        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(harvestByHybridQuery, harvestByHybridQueryParams.toArray(new String[0]));
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getYieldAnalysisDao().getYieldHybridList(sqLiteQuery);
    }

    public static Cursor getYieldSoilList(final Context context, final String selectedSeason, final String operationIdList, final String selectedFieldId, final String selectedProductId, final String selectedSoilName, final String filterName, final String sortColName, boolean ascending) {
        String harvestBySoilNameQuery = "    SELECT ";
        final List<String> harvestBySoilNameQueryParams = new ArrayList<>();
        // Item type 2 marks soil rows. The alias is written without AS, which SQLite accepts.
        harvestBySoilNameQuery += "2 " + COL_ITEM_TYPE + COMMA + " ";
        // The soil name serves as both the id and the name of a soil item.
        harvestBySoilNameQuery += "           sa.attributes_expandedDetails_soils_petonName AS " + COL_ITEM_ID + COMMA + " ";
        harvestBySoilNameQuery += "           sa.attributes_expandedDetails_soils_petonName AS " + COL_ITEM_NAME + COMMA + " ";
        // The caption is an empty string rather than NULL, so the *_SORT constants do not move
        // soil rows to the end.
        harvestBySoilNameQuery += "           '' " + COL_ITEM_CAPTION + COMMA + " ";
        harvestBySoilNameQuery += "           cc.name AS " + COL_CROP_NAME + COMMA + " ";
        harvestBySoilNameQuery += "           ev.operationId as " + COL_OPERATION_ID + COMMA + " ";
        harvestBySoilNameQuery += "           cc.productType AS " + COL_PRODUCT_TYPE + COMMA + " ";
        harvestBySoilNameQuery += "           ca.attributes_nominalWeight_absolute_value AS " + COL_NOMINAL_WEIGHT + COMMA + " ";
        harvestBySoilNameQuery += "           hs.seasonCode AS " + COL_SEASON_CODE + COMMA + " ";
        harvestBySoilNameQuery += "           sa.total_area_unit AS " + COL_AREA_UNIT + COMMA + " ";
        harvestBySoilNameQuery += "           sa.total_dryMass_unit AS " + COL_MASS_UNIT + COMMA + " ";
        harvestBySoilNameQuery += CALC_FIELDS;
        harvestBySoilNameQuery += "      FROM harvestSlice AS hs ";
        harvestBySoilNameQuery += " LEFT JOIN CanonicalCropDatum AS cc ";
        harvestBySoilNameQuery += "        ON hs.season_crop = cc.code ";
        harvestBySoilNameQuery += " LEFT JOIN field AS fl ";
        harvestBySoilNameQuery += "        ON hs.fieldId = fl.uuid ";
        harvestBySoilNameQuery += " LEFT JOIN EvaField AS ev ";
        harvestBySoilNameQuery += "        ON hs.fieldId = ev.uuid";
        harvestBySoilNameQuery += " LEFT JOIN ProductAsset pa ";
        harvestBySoilNameQuery += "        ON ev.uuid = pa.entityUuid ";
        harvestBySoilNameQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        harvestBySoilNameQuery += "        ON hs.sliceUuid = sa.parentId ";
        harvestBySoilNameQuery += " LEFT OUTER JOIN FieldAdjustments AS fa ";
        harvestBySoilNameQuery += "        ON fa.season = hs.seasonCode AND fa.fieldId = fl.uuid ";
        harvestBySoilNameQuery += " LEFT OUTER JOIN CropAdjustments AS ca ";
        harvestBySoilNameQuery += "        ON ca.cropId = hs.cropId AND ca.operationId = ev.operationId ";
        harvestBySoilNameQuery += "     WHERE pa.yieldAnalysis = 1 ";
        if (!TextUtils.isEmpty(filterName)) {
            harvestBySoilNameQuery += "   AND " + COL_ITEM_NAME + " like ? ";
            harvestBySoilNameQueryParams.add("%" + filterName + "%");
        }
        if (!TextUtils.isEmpty(selectedSeason)) {
            harvestBySoilNameQuery += "   AND hs.seasonCode = ? ";
            harvestBySoilNameQueryParams.add(selectedSeason);
        }
        if (!TextUtils.isEmpty(operationIdList)) {
            harvestBySoilNameQuery += "   AND ev.operationId in " + operationIdList + " ";
        }
        if (!TextUtils.isEmpty(selectedFieldId)) {
            harvestBySoilNameQuery += "   AND hs.fieldId = ? ";
            harvestBySoilNameQueryParams.add(selectedFieldId);
        }
        if (TextUtils.equals("(missing_id)", selectedProductId)) {
            harvestBySoilNameQuery += "   AND sa.attributes_product IS NULL ";
        } else if (!TextUtils.isEmpty(selectedProductId)) {
            harvestBySoilNameQuery += "   AND sa.attributes_product = ? ";
            harvestBySoilNameQueryParams.add(selectedProductId);
        }
        if (!TextUtils.isEmpty(selectedSoilName)) {
            harvestBySoilNameQuery += "   AND sa.attributes_expandedDetails_soils_petonName = ? ";
            harvestBySoilNameQueryParams.add(selectedSoilName);
        }
        // itemId is left out of the grouping because it holds the same value as itemName. The
        // outer item-level GROUP BY still names it, which changes nothing.
        harvestBySoilNameQuery += "  GROUP BY " + COL_ITEM_TYPE + COMMA  + " " +
                                    COL_ITEM_NAME + COMMA  + " " +
                                    COL_SEASON_CODE + COMMA  + " " +
                                    COL_AREA_UNIT + COMMA  + " " +
                                    COL_MASS_UNIT + COMMA  + " " +
                                    "ev.operationId ";

        harvestBySoilNameQuery = applyCropAdjustmentsCalc(harvestBySoilNameQuery, sortColName, ascending, true);

        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(harvestBySoilNameQuery, harvestBySoilNameQueryParams.toArray(new String[0]));
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getYieldAnalysisDao().getYieldSoilList(sqLiteQuery);
    }

    public static Cursor getYieldFieldList(final Context context, final String selectedSeason, final String operationIdList, final String selectedFieldId, final String selectedProductId, final String selectedSoilName, final String filterName, final String sortColName, boolean ascending) {
        String harvestByFieldQuery = "    SELECT ";
        final List<String> harvestByFieldQueryParams = new ArrayList<>();
        // Item type 1 marks field rows.
        harvestByFieldQuery += "1 AS " + COL_ITEM_TYPE + COMMA + " ";
        harvestByFieldQuery += "           hs.fieldId AS " + COL_ITEM_ID + COMMA + " ";
        harvestByFieldQuery += "           fl.name AS " + COL_ITEM_NAME + COMMA + " ";
        // With an operation filter, the caption shows grower and farm joined by a bullet;
        // otherwise it shows the operation name. If either Farm value is NULL, the concatenation
        // yields NULL and the row sorts as captionless.
        if (!TextUtils.isEmpty(operationIdList)) {
            harvestByFieldQuery += "           fm.growerName || ' \u2022 ' || fm.name AS " + COL_ITEM_CAPTION + COMMA + " ";
        } else {
            harvestByFieldQuery += "           ev.operationName AS " + COL_ITEM_CAPTION + COMMA + " ";
        }
        harvestByFieldQuery += "           hs.seasonCode AS " + COL_SEASON_CODE + COMMA + " ";
        harvestByFieldQuery += "           ev.operationId as " + COL_OPERATION_ID + COMMA + " ";
        harvestByFieldQuery += "           cc.name AS " + COL_CROP_NAME + COMMA + " ";
        harvestByFieldQuery += "           cc.productType AS " + COL_PRODUCT_TYPE + COMMA + " ";
        harvestByFieldQuery += "           ca.attributes_nominalWeight_absolute_value AS " + COL_NOMINAL_WEIGHT + COMMA + " ";
        harvestByFieldQuery += "           sa.total_area_unit AS " + COL_AREA_UNIT + COMMA + " ";
        harvestByFieldQuery += "           sa.total_dryMass_unit AS " + COL_MASS_UNIT + COMMA + " ";
        harvestByFieldQuery += CALC_FIELDS;
        harvestByFieldQuery += "      FROM harvestSlice AS hs ";
        harvestByFieldQuery += " LEFT JOIN CanonicalCropDatum AS cc ";
        harvestByFieldQuery += "        ON hs.season_crop = cc.code ";
        harvestByFieldQuery += " LEFT JOIN field AS fl ";
        harvestByFieldQuery += "        ON hs.fieldId = fl.uuid ";
        harvestByFieldQuery += " LEFT JOIN EvaField AS ev ";
        harvestByFieldQuery += "        ON hs.fieldId = ev.uuid";
        // The Farm join exists only to supply the caption used when an operation filter is given.
        harvestByFieldQuery += " LEFT JOIN Farm AS fm ";
        harvestByFieldQuery += "        ON fm.id = ev.farmId ";
        harvestByFieldQuery += " LEFT JOIN ProductAsset pa ";
        harvestByFieldQuery += "        ON ev.uuid = pa.entityUuid ";
        harvestByFieldQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        harvestByFieldQuery += "        ON hs.sliceUuid = sa.parentId ";
        harvestByFieldQuery += " LEFT OUTER JOIN FieldAdjustments AS fa ";
        harvestByFieldQuery += "        ON fa.season = hs.seasonCode AND fa.fieldId = fl.uuid ";
        harvestByFieldQuery += " LEFT OUTER JOIN CropAdjustments AS ca ";
        harvestByFieldQuery += "        ON ca.cropId = hs.cropId AND ca.operationId = ev.operationId ";
        harvestByFieldQuery += "     WHERE pa.yieldAnalysis = 1 ";
        if (!TextUtils.isEmpty(filterName)) {
            harvestByFieldQuery += "   AND " + COL_ITEM_NAME + " like ? ";
            harvestByFieldQueryParams.add("%" + filterName + "%");
        }
        if (!TextUtils.isEmpty(selectedSeason)) {
            harvestByFieldQuery += "   AND hs.seasonCode = ? ";
            harvestByFieldQueryParams.add(selectedSeason);
        }
        if (!TextUtils.isEmpty(operationIdList)) {
            harvestByFieldQuery += "   AND ev.operationId in " + operationIdList + " ";
        }
        if (!TextUtils.isEmpty(selectedFieldId)) {
            harvestByFieldQuery += "   AND hs.fieldId = ? ";
            harvestByFieldQueryParams.add(selectedFieldId);
        }
        if (TextUtils.equals("(missing_id)", selectedProductId)) {
            harvestByFieldQuery += "   AND sa.attributes_product IS NULL ";
        } else if (!TextUtils.isEmpty(selectedProductId)) {
            harvestByFieldQuery += "   AND sa.attributes_product = ? ";
            harvestByFieldQueryParams.add(selectedProductId);
        }
        if (!TextUtils.isEmpty(selectedSoilName)) {
            harvestByFieldQuery += "   AND sa.attributes_expandedDetails_soils_petonName = ? ";
            harvestByFieldQueryParams.add(selectedSoilName);
        }
        // This grouping does not include operationId. The outer item-level grouping in
        // applyCropAdjustmentsCalc does add it.
        harvestByFieldQuery += "  GROUP BY " + COL_ITEM_TYPE + COMMA  + " " +
                                COL_ITEM_ID + COMMA  + " " +
                                COL_ITEM_NAME + COMMA  + " " +
                                COL_SEASON_CODE + COMMA  + " " +
                                COL_AREA_UNIT + COMMA  + " " +
                                COL_MASS_UNIT + " ";

        harvestByFieldQuery = applyCropAdjustmentsCalc(harvestByFieldQuery, sortColName, ascending, true);

        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(harvestByFieldQuery, harvestByFieldQueryParams.toArray(new String[0]));
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getYieldAnalysisDao().getYieldFieldList(sqLiteQuery);
    }

    /**
     * Returns season totals for the current filters. It takes no name filter or sort column and
     * works without item columns.
     */
    public static Cursor getYieldSummary(final Context context, final String selectedSeason, final String operationIdList, final String selectedFieldId, final String selectedProductId, final String selectedSoilName) {
        String summaryQuery = "    SELECT ";
        final List<String> summaryQueryParams = new ArrayList<>();
        summaryQuery += "hs.seasonCode AS " + COL_SEASON_CODE + COMMA + " ";
        summaryQuery += "           ev.operationId AS " + COL_OPERATION_ID + COMMA + " ";
        summaryQuery += "           cc.name AS " + COL_CROP_NAME + COMMA + " ";
        summaryQuery += "           cc.productType AS " + COL_PRODUCT_TYPE + COMMA + " ";
        summaryQuery += "           ca.attributes_nominalWeight_absolute_value AS " + COL_NOMINAL_WEIGHT + COMMA + " ";
        summaryQuery += "           sa.total_area_unit AS " + COL_AREA_UNIT + COMMA + " ";
        summaryQuery += "           sa.total_dryMass_unit AS " + COL_MASS_UNIT + COMMA + " ";
        summaryQuery += CALC_FIELDS;
        summaryQuery += "      FROM harvestSlice AS hs ";
        summaryQuery += " LEFT JOIN CanonicalCropDatum AS cc ";
        summaryQuery += "        ON hs.season_crop = cc.code ";
        summaryQuery += " LEFT JOIN field AS fl ";
        summaryQuery += "        ON hs.fieldId = fl.uuid ";
        summaryQuery += " LEFT JOIN EvaField AS ev ";
        summaryQuery += "        ON hs.fieldId = ev.uuid";
        summaryQuery += " LEFT JOIN ProductAsset pa ";
        summaryQuery += "        ON ev.uuid = pa.entityUuid ";
        summaryQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        summaryQuery += "        ON hs.sliceUuid = sa.parentId ";
        summaryQuery += " LEFT OUTER JOIN FieldAdjustments AS fa ";
        summaryQuery += "        ON fa.season = hs.seasonCode AND fa.fieldId = fl.uuid ";
        summaryQuery += " LEFT OUTER JOIN CropAdjustments AS ca ";
        summaryQuery += "        ON ca.cropId = hs.cropId AND ca.operationId = ev.operationId ";
        summaryQuery += "     WHERE pa.yieldAnalysis = 1 ";
        if (!TextUtils.isEmpty(selectedSeason)) {
            summaryQuery += "   AND hs.seasonCode = ? ";
            summaryQueryParams.add(selectedSeason);
        }
        if (!TextUtils.isEmpty(operationIdList)) {
            summaryQuery += "   AND ev.operationId in " + operationIdList + " ";
        }
        if (!TextUtils.isEmpty(selectedFieldId)) {
            summaryQuery += "   AND hs.fieldId = ? ";
            summaryQueryParams.add(selectedFieldId);
        }
        if (TextUtils.equals("(missing_id)", selectedProductId)) {
            summaryQuery += "   AND sa.attributes_product IS NULL ";
        } else if (!TextUtils.isEmpty(selectedProductId)) {
            summaryQuery += "   AND sa.attributes_product = ? ";
            summaryQueryParams.add(selectedProductId);
        }
        if (!TextUtils.isEmpty(selectedSoilName)) {
            summaryQuery += "   AND sa.attributes_expandedDetails_soils_petonName = ? ";
            summaryQueryParams.add(selectedSoilName);
        }
        // The ORDER BY sits inside the subquery. The outer query is called with a null sort
        // column, so it adds no ordering of its own.
        summaryQuery += "  GROUP BY " + COL_SEASON_CODE + COMMA + " " + COL_AREA_UNIT + COMMA + " " + COL_MASS_UNIT + COMMA + " ev.operationId";
        summaryQuery += "  ORDER BY " + COL_SEASON_CODE + " DESC ";

        summaryQuery = applyCropAdjustmentsCalc(summaryQuery, null, false, false);

        // The no-argument toArray yields an Object[], which SimpleSQLiteQuery accepts just as it
        // accepts the String[] used elsewhere.
        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(summaryQuery, summaryQueryParams.toArray());
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getYieldAnalysisDao().getYieldSummary(sqLiteQuery);
    }

    /**
     * Computes the same totals as getYieldSummary, but with the given field multipliers in place
     * of the stored FieldAdjustments. This lets edited values be previewed before
     * updateFieldAdjustments writes them.
     */
    public static Cursor getYieldSummaryTempFieldAdjustments(final Context context, final String selectedSeason, final String operationIdList, final String selectedFieldId, final String selectedProductId, final String selectedSoilName, final double attributesAreaMultiplier, final double attributesWetMassMultiplier, final double attributesMoistureRatioMultiplier) {
        String summaryQuery = "    SELECT ";
        final List<String> summaryQueryParams = new ArrayList<>();
        summaryQuery += "hs.seasonCode AS " + COL_SEASON_CODE + COMMA + " ";
        summaryQuery += "           cc.name AS " + COL_CROP_NAME + COMMA + " ";
        summaryQuery += "           ev.operationId as " + COL_OPERATION_ID + COMMA + " ";
        summaryQuery += "           cc.productType AS " + COL_PRODUCT_TYPE + COMMA + " ";
        summaryQuery += "           ca.attributes_nominalWeight_absolute_value AS " + COL_NOMINAL_WEIGHT + COMMA + " ";
        summaryQuery += "           sa.total_area_unit AS " + COL_AREA_UNIT + COMMA + " ";
        summaryQuery += "           sa.total_dryMass_unit AS " + COL_MASS_UNIT + COMMA + " ";
        summaryQuery += CALC_FIELDS;
        summaryQuery += "      FROM harvestSlice AS hs ";
        summaryQuery += " LEFT JOIN CanonicalCropDatum AS cc ";
        summaryQuery += "        ON hs.season_crop = cc.code ";
        summaryQuery += " LEFT JOIN field AS fl ";
        summaryQuery += "        ON hs.fieldId = fl.uuid ";
        summaryQuery += " LEFT JOIN EvaField AS ev ";
        summaryQuery += "        ON hs.fieldId = ev.uuid";
        summaryQuery += " LEFT JOIN ProductAsset pa ";
        summaryQuery += "        ON ev.uuid = pa.entityUuid ";
        summaryQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        summaryQuery += "        ON hs.sliceUuid = sa.parentId ";
        // Temporary field adjustments replace the persisted FieldAdjustments
        summaryQuery += " LEFT OUTER JOIN (SELECT ";
        // The derived table's two placeholders come before those in WHERE, so season and field id
        // are added to the list first. They are added even when null or empty, unlike the WHERE
        // filters.
        summaryQuery += "? as season" + COMMA + " ";
        summaryQueryParams.add(selectedSeason);
        summaryQuery += "? as fieldId" + COMMA + " ";
        summaryQueryParams.add(selectedFieldId);
        // Multipliers are written into the SQL as Java double text. For example, 1.05 is appended
        // as "1.05".
        summaryQuery +=     attributesAreaMultiplier + " AS attributes_area_multiplier_value" + COMMA + " ";
        summaryQuery +=     attributesWetMassMultiplier + " AS attributes_wetMass_multiplier_value" + COMMA + " ";
        summaryQuery +=     attributesMoistureRatioMultiplier + " AS attributes_moistureRatio_multiplier_value ";
        summaryQuery += ") AS fa ";
        // Only slices of the given season and field match the one-row table. Other slices get NULL
        // multipliers, which the CALC_* fragments treat as 1.0.
        summaryQuery += "        ON fa.season = hs.seasonCode AND fa.fieldId = fl.uuid ";
        summaryQuery += " LEFT OUTER JOIN CropAdjustments AS ca ";
        summaryQuery += "        ON ca.cropId = hs.cropId AND ca.operationId = ev.operationId ";
        summaryQuery += "     WHERE pa.yieldAnalysis = 1 ";
        if (!TextUtils.isEmpty(selectedSeason)) {
            summaryQuery += "   AND hs.seasonCode = ? ";
            summaryQueryParams.add(selectedSeason);
        }
        if (!TextUtils.isEmpty(operationIdList)) {
            summaryQuery += "   AND ev.operationId in " + operationIdList + " ";
        }
        if (!TextUtils.isEmpty(selectedFieldId)) {
            summaryQuery += "   AND hs.fieldId = ? ";
            summaryQueryParams.add(selectedFieldId);
        }
        if (TextUtils.equals("(missing_id)", selectedProductId)) {
            summaryQuery += "   AND sa.attributes_product IS NULL ";
        } else if (!TextUtils.isEmpty(selectedProductId)) {
            summaryQuery += "   AND sa.attributes_product = ? ";
            summaryQueryParams.add(selectedProductId);
        }
        if (!TextUtils.isEmpty(selectedSoilName)) {
            summaryQuery += "   AND sa.attributes_expandedDetails_soils_petonName = ? ";
            summaryQueryParams.add(selectedSoilName);
        }
        summaryQuery += "  GROUP BY " + COL_SEASON_CODE + COMMA + " " + COL_AREA_UNIT + COMMA + " " + COL_MASS_UNIT;
        summaryQuery += "  ORDER BY " + COL_SEASON_CODE + " DESC ";

        summaryQuery = applyCropAdjustmentsCalc(summaryQuery, null, false, false);

        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(summaryQuery, summaryQueryParams.toArray(new String[0]));
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getYieldAnalysisDao().getYieldSummaryTempFieldAdjustments(sqLiteQuery);
    }

    /**
     * Computes the same totals with the given nominal weight, nominal moisture and shrink factor
     * replacing the stored CropAdjustments. Here operationIdList is treated as a single operation
     * id: it is bound with "=" below, not inserted as a list.
     */
    public static Cursor getYieldSummaryTempCropAdjustments(final Context context, final String selectedSeason, final String operationIdList, final String selectedFieldId, final String selectedProductId, final String selectedSoilName, final double attributesNominalWeight, final double attributesNominalMoisture, final double attributesShrinkFactor) {
        String summaryQuery = "    SELECT ";
        final List<String> summaryQueryParams = new ArrayList<>();
        summaryQuery += "hs.seasonCode AS " + COL_SEASON_CODE + COMMA + " ";
        summaryQuery += "           cc.name AS " + COL_CROP_NAME + COMMA + " ";
        summaryQuery += "           ev.operationId as " + COL_OPERATION_ID + COMMA + " ";
        summaryQuery += "           cc.productType AS " + COL_PRODUCT_TYPE + COMMA + " ";
        summaryQuery += "           ca.attributes_nominalWeight_absolute_value AS " + COL_NOMINAL_WEIGHT + COMMA + " ";
        summaryQuery += "           sa.total_area_unit AS " + COL_AREA_UNIT + COMMA + " ";
        summaryQuery += "           sa.total_dryMass_unit AS " + COL_MASS_UNIT + COMMA + " ";
        summaryQuery += CALC_FIELDS;
        summaryQuery += "      FROM harvestSlice AS hs ";
        summaryQuery += " LEFT JOIN CanonicalCropDatum AS cc ";
        summaryQuery += "        ON hs.season_crop = cc.code ";
        summaryQuery += " LEFT JOIN field AS fl ";
        summaryQuery += "        ON hs.fieldId = fl.uuid ";
        summaryQuery += " LEFT JOIN EvaField AS ev ";
        summaryQuery += "        ON hs.fieldId = ev.uuid";
        summaryQuery += " LEFT JOIN ProductAsset pa ";
        summaryQuery += "        ON ev.uuid = pa.entityUuid ";
        summaryQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        summaryQuery += "        ON hs.sliceUuid = sa.parentId ";
        summaryQuery += " LEFT OUTER JOIN FieldAdjustments AS fa ";
        summaryQuery += "        ON fa.season = hs.seasonCode AND fa.fieldId = fl.uuid ";
        // Temporary crop adjustments replace the persisted CropAdjustments; a shrink factor of -1 means none
        summaryQuery += " LEFT OUTER JOIN (SELECT ";
        // The crop values are written into the SQL as Java double text, like the multipliers in
        // the field variant.
        summaryQuery +=     attributesNominalWeight + " AS attributes_nominalWeight_absolute_value" + COMMA + " ";
        summaryQuery +=     attributesNominalMoisture + " AS attributes_nominalMoisture_absolute_value" + COMMA + " ";
        // Passing -1 yields NULL, which sends CALC_DRY_MASS to the moisture-ratio formula instead
        // of the shrink-factor formula.
        summaryQuery +=     (attributesShrinkFactor == -1 ? "NULL" : Double.toString(attributesShrinkFactor)) + " AS attributes_shrinkFactor_absolute_value" + ", ";
        // This placeholder precedes all WHERE placeholders, so the operation id is added here and
        // added again for the WHERE filter further down.
        summaryQuery +=     "? AS operationId ";
        summaryQueryParams.add(operationIdList);
        summaryQuery += ") AS ca ";
        // The join uses only the operation, so the given values apply to every crop of that
        // operation within the filters.
        summaryQuery += "        ON ca.operationId = ev.operationId ";
        summaryQuery += "     WHERE pa.yieldAnalysis = 1 ";
        if (!TextUtils.isEmpty(selectedSeason)) {
            summaryQuery += "   AND hs.seasonCode = ? ";
            summaryQueryParams.add(selectedSeason);
        }
        if (!TextUtils.isEmpty(operationIdList)) {
            // Equality with a bound value is used here, unlike the "in" list text in the other
            // queries.
            summaryQuery += "   AND ev.operationId = ? ";
            summaryQueryParams.add(operationIdList);
        }
        if (!TextUtils.isEmpty(selectedFieldId)) {
            summaryQuery += "   AND hs.fieldId = ? ";
            summaryQueryParams.add(selectedFieldId);
        }
        if (TextUtils.equals("(missing_id)", selectedProductId)) {
            summaryQuery += "   AND sa.attributes_product IS NULL ";
        } else if (!TextUtils.isEmpty(selectedProductId)) {
            summaryQuery += "   AND sa.attributes_product = ? ";
            summaryQueryParams.add(selectedProductId);
        }
        if (!TextUtils.isEmpty(selectedSoilName)) {
            summaryQuery += "   AND sa.attributes_expandedDetails_soils_petonName = ? ";
            summaryQueryParams.add(selectedSoilName);
        }
        summaryQuery += "  GROUP BY " + COL_SEASON_CODE + COMMA + " " + COL_AREA_UNIT + COMMA + " " + COL_MASS_UNIT;
        summaryQuery += "  ORDER BY " + COL_SEASON_CODE + " DESC ";

        summaryQuery = applyCropAdjustmentsCalc(summaryQuery, null, false, false);

        // Every value in the list is a String or null, so a String[] of the list's size holds all
        // of them.
        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(summaryQuery, summaryQueryParams.toArray(new String[summaryQueryParams.size()]));
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getYieldAnalysisDao().getYieldSummaryTempCropAdjustments(sqLiteQuery);
    }

    /**
     * Returns season totals for one calendar year, optionally limited to one operation, and
     * exposes season_year and season_position for ordering.
     */
    public static Cursor getYieldOverview(final Context context, final String operationId, final int year) {
        // The year becomes a prefix pattern: 2021 gives "2021%", which matches season codes whose
        // text begins with those digits. It is the first placeholder, so it goes into the list
        // first.
        final String yieldOverviewQueryParamYearLike = Integer.toString(year) + "%";
        final List<String> yieldOverviewQueryParams = new ArrayList<>();
        yieldOverviewQueryParams.add(yieldOverviewQueryParamYearLike);
        String yieldOverviewQuery = "    SELECT ";
        yieldOverviewQuery += "hs.seasonCode AS " + COL_SEASON_CODE + COMMA + " ";
        // The season code doubles as the item id, so overview rows can be handled by code that
        // reads itemId.
        yieldOverviewQuery += "           hs.seasonCode AS " + COL_ITEM_ID + COMMA + " ";
        yieldOverviewQuery += "           cc.name AS " + COL_CROP_NAME + COMMA + " ";
        yieldOverviewQuery += "           ev.operationId as " + COL_OPERATION_ID + COMMA + " ";
        yieldOverviewQuery += "           cc.productType AS " + COL_PRODUCT_TYPE + COMMA + " ";
        yieldOverviewQuery += "           ca.attributes_nominalWeight_absolute_value AS " + COL_NOMINAL_WEIGHT + COMMA + " ";
        yieldOverviewQuery += "           sa.total_area_unit AS " + COL_AREA_UNIT + COMMA + " ";
        yieldOverviewQuery += "           sa.total_dryMass_unit AS " + COL_MASS_UNIT + COMMA + " ";
        // These columns are selected unqualified and must resolve to a single joined table. They
        // are passed through the outer SELECT * for the final sort.
        yieldOverviewQuery += "           season_year, ";
        yieldOverviewQuery += "           season_position, ";
        yieldOverviewQuery += CALC_FIELDS;
        yieldOverviewQuery += "      FROM harvestSlice AS hs ";
        yieldOverviewQuery += " LEFT JOIN CanonicalCropDatum AS cc ";
        yieldOverviewQuery += "        ON hs.season_crop = cc.code ";
        yieldOverviewQuery += " LEFT JOIN field AS fl ";
        yieldOverviewQuery += "        ON hs.fieldId = fl.uuid ";
        yieldOverviewQuery += " LEFT JOIN EvaField AS ev ";
        yieldOverviewQuery += "        ON hs.fieldId = ev.uuid";
        yieldOverviewQuery += " LEFT JOIN ProductAsset pa ";
        yieldOverviewQuery += "        ON ev.uuid = pa.entityUuid ";
        yieldOverviewQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        yieldOverviewQuery += "        ON hs.sliceUuid = sa.parentId ";
        yieldOverviewQuery += " LEFT OUTER JOIN FieldAdjustments fa ";
        yieldOverviewQuery += "        ON fa.season = hs.seasonCode AND fa.fieldId = fl.uuid ";
        yieldOverviewQuery += " LEFT OUTER JOIN CropAdjustments AS ca ";
        yieldOverviewQuery += "        ON ca.cropId = hs.cropId AND ca.operationId = ev.operationId ";
        yieldOverviewQuery += "     WHERE hs.seasonCode like ? ";
        yieldOverviewQuery += "       AND pa.yieldAnalysis = 1 ";
        if (!TextUtils.isEmpty(operationId)) {
            yieldOverviewQuery += "   AND ev.operationId = ? ";
            yieldOverviewQueryParams.add(operationId);
        }
        yieldOverviewQuery += "  GROUP BY " + COL_SEASON_CODE + COMMA + " " + COL_AREA_UNIT + COMMA + " " + COL_MASS_UNIT + COMMA + " ev.operationId";
        // The outer query receives the same sort text, already ending in DESC on each term, and
        // ascending false adds no suffix.
        yieldOverviewQuery += "  ORDER BY season_year DESC, season_position DESC, sumArea DESC ";

        yieldOverviewQuery = applyCropAdjustmentsCalc(yieldOverviewQuery, "season_year DESC, season_position DESC, sumArea DESC", false, false);

        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(yieldOverviewQuery, yieldOverviewQueryParams.toArray(new String[0]));
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getYieldAnalysisDao().getYieldOverview(sqLiteQuery);
    }

    /**
     * Returns a cursor over the locally persisted FieldAdjustments of which at least one value
     * has the source SYNC.
     *
     * @param context the context
     * @return the read-only iterator
     */
    public static Cursor getFieldAdjustmentsForSync(final Context context) {
        // Selects every field adjustment row where at least one attribute has the SYNC source. The
        // marker is embedded as a literal, so the query binds no arguments.
        final String updateToServerSql = ""
                + "    SELECT fa.attributes_area_absolute_value AS " + COL_ADJUSTMENTS_AREA
                + "          ,fa.attributes_area_multiplier_value AS " + COL_ADJUSTMENTS_AREA_MULTIPLIER
                + "          ,fa.attributes_area_updatedAt AS " + COL_ADJUSTMENTS_AREA_UPDATED_AT
                + "          ,fa.attributes_area_source AS " + COL_ADJUSTMENTS_AREA_SOURCE
                + "          ,fa.attributes_moistureRatio_absolute_value AS " + COL_ADJUSTMENTS_MOISTURE
                + "          ,fa.attributes_moistureRatio_multiplier_value AS " + COL_ADJUSTMENTS_MOISTURE_MULTIPLIER
                + "          ,fa.attributes_moistureRatio_updatedAt AS " + COL_ADJUSTMENTS_MOISTURE_UPDATED_AT
                + "          ,fa.attributes_moistureRatio_source AS " + COL_ADJUSTMENTS_MOISTURE_SOURCE
                + "          ,fa.attributes_wetMass_absolute_value AS " + COL_ADJUSTMENTS_WET_MASS
                + "          ,fa.attributes_wetMass_multiplier_value AS " + COL_ADJUSTMENTS_WET_MASS_MULTIPLIER
                + "          ,fa.attributes_wetMass_updatedAt AS " + COL_ADJUSTMENTS_WET_MASS_UPDATED_AT
                + "          ,fa.attributes_wetMass_source AS " + COL_ADJUSTMENTS_WET_MASS_SOURCE
                + "          ,fa.fieldId AS " + COL_FIELD_ID
                + "          ,fa.season AS " + COL_SEASON_CODE
                + "          ,fa.cropId AS " + COL_CROP_ID
                + "      FROM FieldAdjustments AS fa "
                + "     WHERE fa.attributes_area_source = '" + SYNC + "' "
                + "        OR fa.attributes_moistureRatio_source = '" + SYNC + "' "
                + "        OR fa.attributes_wetMass_source = '" + SYNC + "' ";

        // No bind arguments are passed because the SYNC marker is part of the SQL text.
        final SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(updateToServerSql, null);
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getFieldAdjustmentsDao().getFieldAdjustmentsForSync(sqLiteQuery);
    }

    /**
     * Updates the locally persisted field adjustments after they were sent to the server.
     *
     * @param context the context
     * @param season the season for which adjustment was sent to server
     * @param fieldId the fieldId for which adjustment was sent to server
     */
    public static void updateFieldAdjustmentsAfterSync(final Context context, final String season, final String fieldId) {
        // The reset after upload is done entirely by the DAO, keyed by season and field.
        final ClimateDb db = ClimateDb.getDatabase(context);
        db.getFieldAdjustmentsDao().updateAdjustmentsAfterSync(season, fieldId);
    }

    public static Cursor getCropAdjustmentsForSync(final Context context) {

        // Selects crop adjustment rows with at least one SYNC source, or with a non-zero dirtyFlag
        // even when no source is SYNC.
        final String updateToServerSql = ""
                + "    SELECT ca.attributes_nominalMoisture_absolute_value AS " + COL_ADJUSTMENTS_NOMINAL_MOISTURE
                + "          ,ca.attributes_nominalMoisture_updatedAt AS " + COL_ADJUSTMENTS_NOMINAL_MOISTURE_UPDATED_AT
                + "          ,ca.attributes_nominalMoisture_source AS " + COL_ADJUSTMENTS_NOMINAL_MOISTURE_SOURCE
                + "          ,ca.attributes_nominalWeight_absolute_value AS " + COL_ADJUSTMENTS_NOMINAL_WEIGHT
                + "          ,ca.attributes_nominalWeight_updatedAt AS " + COL_ADJUSTMENTS_NOMINAL_WEIGHT_UPDATED_AT
                + "          ,ca.attributes_nominalWeight_source AS " + COL_ADJUSTMENTS_NOMINAL_WEIGHT_SOURCE
                + "          ,ca.attributes_shrinkFactor_absolute_value AS " + COL_ADJUSTMENTS_SHRINK_FACTOR
                + "          ,ca.attributes_shrinkFactor_updatedAt AS " + COL_ADJUSTMENTS_SHRINK_FACTOR_UPDATED_AT
                + "          ,ca.attributes_shrinkFactor_source AS " + COL_ADJUSTMENTS_SHRINK_FACTOR_SOURCE
                + "          ,ca.cropId AS " + COL_CROP_ID
                + "          ,ca.operationId AS " + COL_OPERATION_ID
                + "      FROM CropAdjustments AS ca "
                + "     WHERE ca.attributes_nominalMoisture_source = '" + SYNC + "' "
                + "        OR ca.attributes_nominalWeight_source = '" + SYNC + "' "
                + "        OR ca.attributes_shrinkFactor_source = '" + SYNC + "' "
                + "        OR ca.dirtyFlag <> 0 ";


        // No bind arguments are passed because the SYNC marker and the dirtyFlag test are part of
        // the SQL text.
        final SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(updateToServerSql, null);
        final ClimateDb db = ClimateDb.getDatabase(context);
        return db.getCropAdjustmentsDao().getCropAdjustmentsForSync(sqLiteQuery);
    }

    /**
     * Delegates to the crop adjustments DAO with the season code and crop id it is given.
     */
    public static void updateCropAdjustmentsAfterSync(final Context context, final String seasonCode, final String cropId) {
        final ClimateDb db = ClimateDb.getDatabase(context);
        db.getCropAdjustmentsDao().updateAdjustmentsAfterSync(seasonCode, cropId);
    }

    /**
     * Updates the locally persisted CropAdjustments of the given operation and crop. Values equal to
     * Double.MIN_VALUE are left unchanged.
     */
    public static void updateCropAdjustments(final Context context, final String operationId, final String cropCode, final double nominalWeight, final double nominalMoisture, final double shrinkFactor) {

        // Double.MIN_VALUE marks a value that has not been set.
        if (nominalWeight == Double.MIN_VALUE &&
                nominalMoisture == Double.MIN_VALUE &&
                shrinkFactor == Double.MIN_VALUE) {
            // Double.MIN_VALUE is the smallest positive double, not zero, so a caller can still
            // write a real 0.0. When all three values are unset, nothing is executed.
            return;
        }

        final StringBuilder cropAdjustmentUpdateSql = new StringBuilder();
        final List<Object> params = new ArrayList<>();

        // All three changed attributes and localModifiedDate share one epoch-millisecond
        // timestamp, bound as text.
        final String now = Long.toString(System.currentTimeMillis());
        cropAdjustmentUpdateSql.append(" UPDATE CropAdjustments SET ");
        // The separator turns into a comma after the first group written. If only the shrink
        // factor is set, its assignment therefore starts without a comma.
        String col = EMPTY;
        if (nominalMoisture != Double.MIN_VALUE) {
            cropAdjustmentUpdateSql.append(col + " attributes_nominalMoisture_absolute_value = ? ");
            params.add(Double.toString(nominalMoisture));
            cropAdjustmentUpdateSql.append(" ,attributes_nominalMoisture_updatedAt = ? ");
            params.add(now);
            cropAdjustmentUpdateSql.append(" ,attributes_nominalMoisture_source = ? ");
            params.add(SYNC);
            col = COMMA;
        }
        if (nominalWeight != Double.MIN_VALUE) {
            cropAdjustmentUpdateSql.append(col + " attributes_nominalWeight_absolute_value = ? ");
            params.add(Double.toString(nominalWeight));
            cropAdjustmentUpdateSql.append(" ,attributes_nominalWeight_updatedAt = ? ");
            params.add(now);
            cropAdjustmentUpdateSql.append(" ,attributes_nominalWeight_source = ? ");
            params.add(SYNC);
            col = COMMA;
        }
        if (shrinkFactor != Double.MIN_VALUE) {
            cropAdjustmentUpdateSql.append(col + " attributes_shrinkFactor_absolute_value = ? ");
            params.add(Double.toString(shrinkFactor));
            cropAdjustmentUpdateSql.append(" ,attributes_shrinkFactor_updatedAt = ? ");
            params.add(now);
            cropAdjustmentUpdateSql.append(" ,attributes_shrinkFactor_source = ? ");
            params.add(SYNC);
        }
        // set the sync state and update the timestamp columns
        cropAdjustmentUpdateSql.append(" ,dirtyFlag = ? ");
        // The fixed " ,dirtyFlag" prefix relies on the early return: at least one attribute group
        // has been appended before it.
        params.add(Integer.toString(2));
        cropAdjustmentUpdateSql.append(" ,localModifiedDate = ? ");
        params.add(now);

        cropAdjustmentUpdateSql.append(" WHERE operationId = ? ");
        params.add(operationId);
        // The crop code is mapped to its legacy id inside the statement. An unknown code makes the
        // subquery NULL, the equality never holds, and no row changes. The statement only updates
        // and never inserts a missing row.
        cropAdjustmentUpdateSql.append(" AND cropId = (SELECT legacyId FROM CanonicalCropDatum WHERE code = ?) ");
        params.add(cropCode);

        // Bind values are all Strings, which SQLite then compares and stores by the column's
        // affinity.
        final SupportSQLiteDatabase database = ClimateDb.getDatabase(context).getOpenHelper().getWritableDatabase();
        final String sql = cropAdjustmentUpdateSql.toString();
        final Object[] args = params.toArray(new String[params.size()]);
        // A framework SQLiteDatabase handle goes through SQLiteInstrumentation.execSQL; any other
        // handle runs the same SQL and arguments directly. The double cast through Object lets the
        // instanceof test compile against the Support interface.
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL(sql, args);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, sql, args);
        }

    }

    /**
     * Returns the crop's legacy id as decimal text, for example 17 gives "17", or null when the
     * DAO finds no id for the code.
     */
    private static String getLegacyCropId(final Context context, final String cropCode) {
        final ClimateDb db = ClimateDb.getDatabase(context);
        final Integer legacyId = db.getCanonicalCropDatumDao().getLegacyId(cropCode);
        return legacyId == null ? null : Integer.toString(legacyId);
    }

    /**
     * Writes the given area, wet mass and moisture values, with their multipliers, for one field
     * and season, creating the row first when needed. A multiplier is written only together with
     * its absolute value, so a multiplier whose value is Double.MIN_VALUE is ignored.
     */
    public static void updateFieldAdjustments(final Context context, final String season, final String fieldId, final double area, final double areaMultiplier, final double wetMass, final double wetMassMultiplier, final double moisture, final double moistureMultiplier) {

        // Double.MIN_VALUE marks a value that has not been set.
        if (area == Double.MIN_VALUE && wetMass == Double.MIN_VALUE && moisture == Double.MIN_VALUE) {
            // Double.MIN_VALUE marks an unset value, so 0.0 can still be stored as a real value.
            return;
        }

        // The row key is the hex MD5 of fieldId followed by season: a 32-character string that is
        // the same for every call with the same pair. One key thus identifies one row per field
        // and season.
        final String fieldAdjustmentKey = ByteString.of((fieldId + season).getBytes()).md5().hex();

        final StringBuilder fieldAdjustmentUpdateSql = new StringBuilder();
        final List<Object> params = new ArrayList<>();

        String preparedValues = EMPTY;
        final String now = Long.toString(System.currentTimeMillis());
        // The crop is derived from the season code, so the stored cropId always follows the season
        // passed in.
        final String cropCode = new SeasonCode(season).getCrop();
        final String legacyCropId = getLegacyCropId(context, cropCode);
        // Returning before any SQL runs means no placeholder row is inserted when the crop cannot
        // be resolved.
        if (legacyCropId == null) {
            Log.e(TAG, "Unable to update FieldAdjustments - could not obtain legacyCropId for cropCode: " + cropCode);
            return;
        }
        // The row is inserted below when missing, then updated. Attribute groups left out of this
        // statement, and the columns it does not name, keep their earlier values.
        fieldAdjustmentUpdateSql.append(" UPDATE FieldAdjustments SET");
        // Each group sets its value, multiplier, timestamp and SYNC source together, so the sync
        // query sees a source for every value written.
        if (area != Double.MIN_VALUE) {
            fieldAdjustmentUpdateSql.append(preparedValues + " attributes_area_absolute_value = ?");
            params.add(Double.toString(area));
            fieldAdjustmentUpdateSql.append(" ,attributes_area_multiplier_value = ?");
            params.add(Double.toString(areaMultiplier));
            fieldAdjustmentUpdateSql.append(" ,attributes_area_updatedAt = ?");
            params.add(now);
            fieldAdjustmentUpdateSql.append(" ,attributes_area_source = ?");
            params.add(SYNC);
            preparedValues = COMMA;
        }
        if (wetMass != Double.MIN_VALUE) {
            fieldAdjustmentUpdateSql.append(preparedValues + " attributes_wetMass_absolute_value = ?");
            params.add(Double.toString(wetMass));
            fieldAdjustmentUpdateSql.append(" ,attributes_wetMass_multiplier_value = ?");
            params.add(Double.toString(wetMassMultiplier));
            fieldAdjustmentUpdateSql.append(" ,attributes_wetMass_updatedAt = ?");
            params.add(now);
            fieldAdjustmentUpdateSql.append(" ,attributes_wetMass_source = ?");
            params.add(SYNC);
            preparedValues = COMMA;
        }
        if (moisture != Double.MIN_VALUE) {
            fieldAdjustmentUpdateSql.append(preparedValues + " attributes_moistureRatio_absolute_value = ?");
            params.add(Double.toString(moisture));
            fieldAdjustmentUpdateSql.append(" ,attributes_moistureRatio_multiplier_value = ?");
            params.add(Double.toString(moistureMultiplier));
            fieldAdjustmentUpdateSql.append(" ,attributes_moistureRatio_updatedAt = ?");
            params.add(now);
            fieldAdjustmentUpdateSql.append(" ,attributes_moistureRatio_source = ?");
            params.add(SYNC);
        }
        // These assignments start with a comma and rely on the early return guaranteeing that at
        // least one attribute group precedes them.
        fieldAdjustmentUpdateSql.append(" ,fieldId = ?");
        fieldAdjustmentUpdateSql.append(" ,season = ?");
        fieldAdjustmentUpdateSql.append(" ,key = ?");
        fieldAdjustmentUpdateSql.append(" ,cropId = ?");
        fieldAdjustmentUpdateSql.append(" ,dirtyFlag = ?");
        fieldAdjustmentUpdateSql.append(" ,localModifiedDate = ?");
        // These six values follow the six assignments above in order, and the key is added once
        // more below for the WHERE placeholder.
        params.add(fieldId);
        params.add(season);
        params.add(fieldAdjustmentKey);
        params.add(legacyCropId);
        params.add(Integer.toString(2));
        params.add(now);
        fieldAdjustmentUpdateSql.append(" WHERE key = ?");
        params.add(fieldAdjustmentKey);
        final SupportSQLiteDatabase database = ClimateDb.getDatabase(context).getOpenHelper().getWritableDatabase();
        // INSERT OR IGNORE makes sure a row with this key exists before the UPDATE; on a
        // constraint conflict the insert is skipped and the existing row keeps its values. Running
        // the UPDATE first would match no row on the first call for a field and season.
        database.execSQL(" INSERT OR IGNORE INTO FieldAdjustments (key, dirtyFlag, localModifiedDate) VALUES (?, ?, ?)", new Object[]{fieldAdjustmentKey, Integer.toString(2), now});
        final String sql = fieldAdjustmentUpdateSql.toString();
        // Every parameter is a String: doubles are converted with Double.toString and the dirty
        // flag with Integer.toString.
        final Object[] args = params.toArray(new String[0]);
        // Same dispatch as in updateCropAdjustments, applied only to the UPDATE; the INSERT above
        // always goes through database.execSQL.
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL(sql, args);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, sql, args);
        }
    }

    /**
     * Class conveying operation ids of operations shared with the user and their fields.
     */
    public static class OperationsFieldsTuple {
        /**
         * Holds the collections passed in, without copying, so later changes by the caller are
         * visible through the getters.
         */
        private final Set<String> operations;
        private final List<ModifiedFieldRQ> fields;

        /**
         * Package-private, so only code in this package builds these tuples, as queryFieldsToSync
         * does.
         */
        OperationsFieldsTuple(final Set<String> operations, final List<ModifiedFieldRQ> fields) {
            this.operations = operations;
            this.fields = fields;
        }

        public List<ModifiedFieldRQ> getFields() {
            return fields;
        }

        public Set<String> getOperations() {
            return operations;
        }
    }

    /**
     * Class conveying both operation id and the last modified timestamp.
     */
    public static class OperationLastModifiedTuple {
        /**
         * Set once in the constructor and exposed read-only through the getters.
         */
        private String operationId;
        private Date lastModified;

        OperationLastModifiedTuple(final String operationId, final Date lastModified) {
            this.operationId = operationId;
            this.lastModified = lastModified;
        }

        public String getOperationId() {
            return operationId;
        }

        public Date getLastModified() {
            return lastModified;
        }
    }

    /**
     * Returns operation ids of shared operations and their fields with the dates of their last
     * modifications.
     *
     * @param context the context
     * @return the tuple of the results
     */
    public static OperationsFieldsTuple queryFieldsToSync(final Context context) {
        // The set collapses repeated operation ids, while the list keeps one entry per
        // operation-and-field row of the result.
        final List<ModifiedFieldRQ> fields = new ArrayList<>();
        final Set<String> operationIds = new HashSet<>();

        final StringBuilder query = new StringBuilder();

        query.append("SELECT operationId, ");
        query.append("       uuid, ");
        // Fields whose permission is 'EDIT_WITHOUT_YIELD' get isShared 0 and are dropped by the
        // HAVING clause. Every other permission, including NULL, is kept.
        query.append("       CASE permission ");
        query.append("           " + "WHEN 'EDIT_WITHOUT_YIELD' THEN 0 ");
        query.append("           " + "ELSE 1 ");
        query.append("       END isShared, ");
        query.append("       max(lastModified) lastModified ");
        // The LEFT OUTER JOIN keeps fields without harvest slices; for them max(lastModified) is
        // NULL.
        query.append("FROM   (SELECT ev.uuid, ev.permission,  operationId, hs.lastModified ");
        query.append("        FROM EvaField ev ");
        query.append("        LEFT OUTER JOIN HarvestSlice hs ON hs.fieldid = ev.uuid) ");
        query.append("GROUP BY operationId, uuid, isShared ");
        // HAVING filters on the isShared alias after grouping, so each remaining row is one field
        // of one operation.
        query.append("HAVING isShared = 1 ");

        final SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), null);
        final ClimateDb db = ClimateDb.getDatabase(context);
        final Cursor queryResults = db.getYieldAnalysisDao().getFieldsToSync(sqLiteQuery);

        // The cursor is closed in finally, so an exception while reading a row still releases it.
        try {
            while (queryResults.moveToNext()) {
                final String operationId = EvaCursorDataUtil.getOperationId(queryResults);
                final String uuid = EvaCursorDataUtil.getUuid(queryResults);
                final Date lastModified = YieldAnalysisCursorUtil.getLastModified(queryResults);
                operationIds.add(operationId);
                fields.add(new ModifiedFieldRQ(uuid, lastModified));
            }
        } finally {
            if (!queryResults.isClosed()) {
                queryResults.close();
            }
        }
        // An empty result yields empty collections, not null.
        return new OperationsFieldsTuple(operationIds, fields);
    }

    /**
     * Returns PHA Operations a user has access to together with the timestamps of last update.
     *
     * @param context the context
     * @return the list of tuples
     */
    public static List<OperationLastModifiedTuple> queryPHAOperationsToSync(final Context context) {
        // Returns, for each operation with at least one field not limited to 'EDIT_WITHOUT_YIELD',
        // the latest lastSyncedAt across its field, crop and machine adjustments.
        final List<OperationLastModifiedTuple> operationIds = new ArrayList<>();

        final StringBuilder query = new StringBuilder();

        query.append(" SELECT ops.operationId, adj.lastSyncedAt as lastModified");
        query.append(" FROM (SELECT operationId");
        query.append("      FROM EvaField ev");
        query.append("      GROUP BY operationId");
        // The sum counts an operation's fields whose permission is not 'EDIT_WITHOUT_YIELD'. An
        // operation is kept when that count is above zero, so a single such field is enough.
        query.append("      HAVING SUM(CASE permission");
        query.append("                   WHEN 'EDIT_WITHOUT_YIELD' THEN 0");
        query.append("                   ELSE 1");
        query.append("                 END) > 0) AS ops");
        // Each table contributes its own maximum, and the outer MAX picks the latest. For example,
        // field 100 and crop 250 give 250. UNION also drops identical rows.
        query.append(" LEFT OUTER JOIN (SELECT operationId, MAX(lastSyncedAt) AS lastSyncedAt");
        query.append("                 FROM ( SELECT operationId, MAX(lastSyncedAt) AS lastSyncedAt FROM FieldAdjustments GROUP BY operationId");
        query.append("                        UNION SELECT operationId, MAX(lastSyncedAt) AS lastSyncedAt FROM CropAdjustments GROUP BY operationId");
        query.append("                        UNION SELECT operationId, MAX(lastSyncedAt) AS lastSyncedAt FROM MachineAdjustments GROUP BY operationId)");
        query.append("                 GROUP BY operationId) AS adj");
        // The LEFT OUTER JOIN keeps operations that have no adjustments at all; their lastModified
        // is NULL.
        query.append(" ON adj.operationId = ops.operationId");

        final SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), null);
        final ClimateDb db = ClimateDb.getDatabase(context);
        final Cursor queryResults = db.getYieldAnalysisDao().getPHAOperationsToSync(sqLiteQuery);

        // The cursor is closed in finally, as in queryFieldsToSync, even if reading fails.
        try {
            while (queryResults.moveToNext()) {
                final String operationId = EvaCursorDataUtil.getOperationId(queryResults);
                final Date lastModified = YieldAnalysisCursorUtil.getLastModified(queryResults);
                operationIds.add(new OperationLastModifiedTuple(operationId, lastModified));
            }
        } finally {
            if (!queryResults.isClosed()) {
                queryResults.close();
            }
        }
        return operationIds;
    }

    /**
     * Returns all operations that are available to the user for Yield Analysis. If the function is passed
     * a fieldId, productId and soil name, the operations' list only conveys operations which have
     * data for those fields. If none of them is passed, an "all operations" entry comes first.
     * <b>Note: the returned operations are sorted starting from owned.</b>
     *
     * @param context the context
     * @param fieldId the fieldId
     * @param productId the productId
     * @param soilName the soil name
     * @return the list of operations for the ui
     */
    public static List<EvaOperation> queryAvailableOperationsForUI(final Context context, final String fieldId, final String productId, final String soilName) {
        // When fieldId, productId and soilName are all null, an entry with a null operation id and
        // the "all operations" label is placed before the query results. An empty string counts as
        // a given value here, although queryAvailableOperations treats it as no filter.
        final List<EvaOperation> operations = new ArrayList<>();
        if (fieldId == null && productId == null && soilName == null) {
            operations.add(new EvaOperation(null, context.getString(R.string.eva_all_operations_label), null, null));
        }
        // The queried operations follow the optional leading entry in the order set by
        // queryAvailableOperations.
        operations.addAll(queryAvailableOperations(context, fieldId, productId, soilName));
        return operations;
    }

    /**
     * Returns all operations that are available to the user for Yield Analysis. If the function is passed
     * a fieldId, productId and soil name, the operations' list only conveys operations which have
     * data for those fields.
     * <b>Note: the returned operations are sorted starting from owned.</b>
     *
     * @param context the context
     * @param fieldId the fieldId
     * @param productId the productId
     * @param soilName the soil name
     * @return the list of operations or an empty list in case there is not data for selected field.
     */
    public static List<EvaOperation> queryAvailableOperations(final Context context, final String fieldId, final String productId, final String soilName) {
        // Parameters are added in the order their placeholders appear in the WHERE clause.
        final List<String> sqlParams = new ArrayList<>();

        String availableOperationsQuery = "";
        // DISTINCT collapses the many slice rows of one operation into a single row.
        availableOperationsQuery += "    SELECT DISTINCT ev.operationId AS " + "operationId";
        availableOperationsQuery += "                   ,ev.operationName AS " + "operationName";
        availableOperationsQuery += "                   ,ev.operationOwnerId AS " + "operationOwnerId";
        availableOperationsQuery += "                   ,ev.sharingSource AS " + "sharingSource";
        availableOperationsQuery += "      FROM harvestSlice AS hs ";
        availableOperationsQuery += " LEFT JOIN CanonicalCropDatum cc ";
        availableOperationsQuery += "        ON hs.season_crop = cc.code ";
        availableOperationsQuery += " LEFT JOIN field AS fl ";
        availableOperationsQuery += "        ON hs.fieldId = fl.uuid ";
        availableOperationsQuery += " LEFT JOIN EvaField AS ev ";
        availableOperationsQuery += "        ON hs.fieldId = ev.uuid";
        availableOperationsQuery += " LEFT JOIN ProductAsset pa ";
        availableOperationsQuery += "        ON ev.uuid = pa.entityUuid ";
        availableOperationsQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        availableOperationsQuery += "        ON hs.sliceUuid = sa.parentId ";
        // Only slices whose field has a ProductAsset row flagged for yield analysis count, which
        // turns the ProductAsset LEFT JOIN into a required match.
        availableOperationsQuery += "     WHERE pa.yieldAnalysis = 1 ";
        if (!TextUtils.isEmpty(fieldId)) {
            availableOperationsQuery += "   AND hs.fieldId = ? ";
            sqlParams.add(fieldId);
        }
        // The "(missing_id)" marker selects slices without a product, as in the yield list
        // queries.
        if (TextUtils.equals("(missing_id)", productId)) {
            availableOperationsQuery += "   AND sa.attributes_product IS NULL ";
        } else if (!TextUtils.isEmpty(productId)) {
            availableOperationsQuery += "   AND sa.attributes_product = ? ";
            sqlParams.add(productId);
        }
        if (!TextUtils.isEmpty(soilName)) {
            availableOperationsQuery += "   AND sa.attributes_expandedDetails_soils_petonName = ? ";
            sqlParams.add(soilName);
        }
        // Operations with sharingSource 'owned' come first, and all others, including NULL,
        // follow; within each group operations order by name.
        availableOperationsQuery += " ORDER BY CASE ev.sharingSource WHEN 'owned' THEN 1 ELSE 2 END, ev.operationName ASC";

        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(availableOperationsQuery, sqlParams.toArray(new String[0]));
        final ClimateDb db = ClimateDb.getDatabase(context);
        // The DAO maps the four aliased columns to EvaOperation objects; an empty result gives an
        // empty list.
        return db.getYieldAnalysisDao().getAvailableOperations(sqLiteQuery);
    }

    /**
     * Class conveying a map of crop-year keys and the number of their season codes, paired with the
     * season codes in an ordered list.
     */
    public static class SeasonCodesTuple {
        /**
         * Keyed by SeasonCode.getCropYearKey(), each count is the number of distinct season codes
         * sharing that key.
         */
        private final HashMap<String, Integer> harvestCounts;
        private final List<SeasonCode> seasonCodes;

        SeasonCodesTuple(HashMap<String, Integer> harvestCounts, List<SeasonCode> seasonCodes) {
            this.harvestCounts = harvestCounts;
            this.seasonCodes = seasonCodes;
        }

        public HashMap<String, Integer> getHarvestCounts() {
            return harvestCounts;
        }

        public List<SeasonCode> getSeasonCodes() {
            return seasonCodes;
        }
    }

    /**
     * Return available SeasonCode objects together with their counts per crop-year in a single tuple.
     * <b>Note: the returned list of seasonCodes is sorted.</b>
     *
     * @param context the context
     * @param operationIds the list of operationIds
     * @param fieldId the fieldId
     * @param productId the productId
     * @param soilName the soil name
     * @return the singular tuple object
     */
    public static SeasonCodesTuple queryAvailableSeasonCodes(final Context context, final List<String> operationIds, final String fieldId, final String productId, final String soilName) {
        // Runs the season-code query with the same filters as the list queries, sorts the codes,
        // and counts them per crop-year key.
        final List<SeasonCode> seasonCodes = new ArrayList<>();
        final List<String> sqlParams = new ArrayList<>();

        String availableSeasonCodesQuery = "";
        availableSeasonCodesQuery += "    SELECT DISTINCT hs.seasonCode seasonCode ";
        availableSeasonCodesQuery += "      FROM harvestSlice AS hs ";
        availableSeasonCodesQuery += " LEFT JOIN CanonicalCropDatum cc ";
        availableSeasonCodesQuery += "        ON hs.season_crop = cc.code ";
        availableSeasonCodesQuery += " LEFT JOIN field AS fl ";
        availableSeasonCodesQuery += "        ON hs.fieldId = fl.uuid ";
        availableSeasonCodesQuery += " LEFT JOIN EvaField AS ev ";
        availableSeasonCodesQuery += "        ON hs.fieldId = ev.uuid";
        availableSeasonCodesQuery += " LEFT JOIN ProductAsset pa ";
        availableSeasonCodesQuery += "        ON ev.uuid = pa.entityUuid ";
        availableSeasonCodesQuery += " LEFT JOIN HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa ";
        availableSeasonCodesQuery += "        ON hs.sliceUuid = sa.parentId ";
        availableSeasonCodesQuery += "     WHERE pa.yieldAnalysis = 1 ";
        // A null result from getSqlInOperatorArg leaves out the operation filter, so all
        // operations are searched. The returned text is inserted after "in" without bound
        // parameters.
        final String whereInOperations = EvaOperation.getSqlInOperatorArg(operationIds);
        if (whereInOperations != null) {
            availableSeasonCodesQuery += "   AND ev.operationId in " + whereInOperations + " ";
        }
        if (!TextUtils.isEmpty(fieldId)) {
            availableSeasonCodesQuery += "   AND hs.fieldId = ? ";
            sqlParams.add(fieldId);
        }
        if (TextUtils.equals("(missing_id)", productId)) {
            availableSeasonCodesQuery += "   AND sa.attributes_product IS NULL ";
        } else if (!TextUtils.isEmpty(productId)) {
            availableSeasonCodesQuery += "   AND sa.attributes_product = ? ";
            sqlParams.add(productId);
        }
        if (!TextUtils.isEmpty(soilName)) {
            availableSeasonCodesQuery += "   AND sa.attributes_expandedDetails_soils_petonName = ? ";
            sqlParams.add(soilName);
        }

        final SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(availableSeasonCodesQuery, sqlParams.toArray(new String[0]));
        final ClimateDb db = ClimateDb.getDatabase(context);
        // The DAO returns plain strings. Each one is wrapped in a SeasonCode so it can be sorted
        // and grouped by crop-year key.
        for (final String seasonCode : db.getYieldAnalysisDao().getAvailableSeasonCodes(sqLiteQuery)) {
            seasonCodes.add(new SeasonCode(seasonCode));
        }
        // Sorting uses SeasonCode's natural order; the counting below does not depend on that
        // order.
        Collections.sort(seasonCodes);
        final HashMap<String, Integer> seasonCodeCounts = new HashMap<>();
        // Counts codes per crop-year key. Codes with keys K1, K1 and K2 give {K1: 2, K2: 1}, and a
        // key is absent when it has no codes.
        for (int i = 0; i < seasonCodes.size(); i++) {
            final String cropYearKey = seasonCodes.get(i).getCropYearKey();
            final Integer count = seasonCodeCounts.get(cropYearKey);
            if (count != null) {
                seasonCodeCounts.put(cropYearKey, count + 1);
            } else {
                seasonCodeCounts.put(cropYearKey, 1);
            }
        }
        // The map and the list are built from the same sorted codes, so every key in the map
        // belongs to at least one code in the list.
        return new SeasonCodesTuple(seasonCodeCounts, seasonCodes);
    }

}
