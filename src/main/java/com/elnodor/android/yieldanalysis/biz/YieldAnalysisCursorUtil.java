/*
 * Reads typed values out of yield-analysis cursor rows by column name and merges multi-operation
 * rows into one row per item. Most getters go through getString or getDouble, which return null or
 * 0 on a closed cursor. The date getters turn any read failure into null, and the canonical
 * getters return NaN for SQL NULL. getYieldSummary builds a YieldSummary from the current row.
 * mergeMultiOperations walks the remaining rows, sums them per itemId, converts mass, area and
 * yield through the user's Uom unit settings, optionally sorts the result and returns it as a
 * MatrixCursor with the input's column names.
 */
package com.elnodor.android.yieldanalysis.biz;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter;
import com.elnodor.android.camel.uom.formatting.AreaFormat;
import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat;
import com.elnodor.android.camel.uom.formatting.MassFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.log.Log;
import com.elnodor.android.yieldanalysis.models.YieldSummary;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class YieldAnalysisCursorUtil {
    private static final String TAG = YieldAnalysisCursorUtil.class.getSimpleName();

    /**
     * Values of the itemType column; ITEM_TYPE_FIELD is also the value a merged row keeps when the
     * input has no itemType column.
     */
    public static final int ITEM_TYPE_FIELD = 1;
    public static final int ITEM_TYPE_SOIL = 2;
    public static final int ITEM_TYPE_HYBRID = 3;
    public static final int ITEM_TYPE_VARIETY = 4;

    /**
     * Returns null after logging a warning when reading the column throws, for example when
     * getColumnIndex reports a missing column as -1 or the cursor is not on a row.
     */
    public static Date getLastModified(Cursor cursor) {
        Date lastModified;
        try {
            long lastModifiedMillis = cursor.getLong(cursor.getColumnIndex("lastModified"));
            lastModified = new Date(lastModifiedMillis);
        } catch (Exception e) {
            Log.w(TAG, "Unable to read lastModified date: ", e);
            lastModified = null;
        }
        return lastModified;
    }

    /**
     * Returns null instead of reading when the cursor is closed; a missing column is not checked
     * here, so its -1 index reaches getString.
     */
    private static String getString(Cursor cursor, String columnName) {
        if (!cursor.isClosed()) {
            return cursor.getString(cursor.getColumnIndex(columnName));
        }

        return null;
    }

    /**
     * A closed cursor gives 0 rather than an exception, so a sum in mergeMultiOperations simply
     * adds nothing.
     */
    private static double getDouble(Cursor cursor, String columnName) {
        if (!cursor.isClosed()) {
            return cursor.getDouble(cursor.getColumnIndex(columnName));
        }

        return 0;
    }

    /**
     * Unlike the helpers above, this reads without the closed-cursor check.
     */
    public static int getItemType(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex("itemType"));
    }

    public static String getFieldId(Cursor cursor) {
        return getString(cursor, "uuid");
    }

    public static String getSeasonCode(Cursor cursor) {
        return getString(cursor, "seasonCode");
    }

    public static String getItemId(Cursor cursor) {
        return getString(cursor, "itemId");
    }

    public static String getItemName(Cursor cursor) {
        return getString(cursor, "itemName");
    }

    public static String getItemCaption(Cursor cursor) {
        return getString(cursor, "itemCaption");
    }

    private static String getCropName(Cursor cursor) {
        return getString(cursor, "cropName");
    }

    public static String getCropId(Cursor cursor) {
        return getString(cursor, "cropId");
    }

    /**
     * mergeMultiOperations uses this as the per-row nominal weight when it builds the weighted
     * mass unit.
     */
    public static double getCropNominalWeight(Cursor cursor) {
        return getDouble(cursor, "cropNominalWeight");
    }

    public static String getAreaUnit(Cursor cursor) {
        return getString(cursor, "areaUnit");
    }

    // TODO: What about massUnit and sumWeight when there are mixed units?
    public static String getMassUnit(Cursor cursor) {
        return getString(cursor, "massUnit");
    }

    public static double getTotalArea(Cursor cursor) {
        return getDouble(cursor, "sumArea");
    }

    public static double getTotalDryMass(Cursor cursor) {
        return getDouble(cursor, "sumWeight");
    }

    public static double getAvgMoisture(Cursor cursor) {
        return getDouble(cursor, "avgMoisture");
    }

    public static double getAvgYield(Cursor cursor) {
        return getDouble(cursor, "avgYield");
    }

    public static double getYield(Cursor cursor) {
        return getDouble(cursor, "sumYield");
    }

    public static String getProductType(Cursor cursor) {
        return getString(cursor, "productType");
    }

    public static String getOperationId(Cursor cursor) {
        return getString(cursor, "operationId");
    }

    public static double getAdjustmentsNominalWeight(Cursor cursor) {
        return getDouble(cursor, "nominalWeight");
    }

    /**
     * Returns NaN when the stored value is SQL NULL, so callers can tell an unset canonical value
     * from a real 0, which getDouble cannot do.
     */
    public static double getAdjustmentsNominalWeightCanonical(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("nominalWeight_q");
        return !cursor.isNull(columnIndex) ? cursor.getDouble(columnIndex) : Double.NaN;
    }

    public static double getAdjustmentsNominalMoisture(Cursor cursor) {
        return getDouble(cursor, "nominalMoisture");
    }

    public static double getAdjustmentsNominalMoistureCanonical(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("nominalMoisture_q");
        return !cursor.isNull(columnIndex) ? cursor.getDouble(columnIndex) : Double.NaN;
    }

    /**
     * An unset shrink factor defaults to 1 here rather than to NaN.
     */
    public static double getAdjustmentsShrinkFactor(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("shrinkFactor");
        return !cursor.isNull(columnIndex) ? cursor.getDouble(columnIndex) : 1;
    }

    /**
     * Reads the column named shrinkFactor_ and returns NaN for SQL NULL, like the other canonical
     * getters.
     */
    public static double getAdjustmentsShrinkFactorCanonical(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("shrinkFactor_");
        return !cursor.isNull(columnIndex) ? cursor.getDouble(columnIndex) : Double.NaN;
    }

    public static double getAdjustmentsArea(Cursor cursor) {
        return getDouble(cursor, "area");
    }

    public static double getAdjustmentsAreaMultiplier(Cursor cursor) {
        return getDouble(cursor, "areaMultiplier");
    }

    public static double getAdjustmentsWetMass(Cursor cursor) {
        return getDouble(cursor, "wetMass");
    }

    public static double getSumWetMass(Cursor cursor) {
        return getDouble(cursor, "sumWetMass");
    }

    public static double getSumMoisture(Cursor cursor) {
        return getDouble(cursor, "sumMoisture");
    }

    public static double getAdjustmentsWetMassMultiplier(Cursor cursor) {
        return getDouble(cursor, "wetMassMultiplier");
    }

    public static double getAdjustmentsMoisture(Cursor cursor) {
        return getDouble(cursor, "moisture");
    }

    public static double getAdjustmentsMoistureMultiplier(Cursor cursor) {
        return getDouble(cursor, "moistureMultiplier");
    }

    /**
     * Reads the same cropId column as getCropId.
     */
    public static String getAdjustmentsCropId(Cursor cursor) {
        return getString(cursor, "cropId");
    }

    public static String getAdjustmentsShrinkFactorSource(Cursor cursor) {
        return getString(cursor, "shrinkFactorSource");
    }

    public static String getAdjustmentsNominalMoistureSource(Cursor cursor) {
        return getString(cursor, "nominalMoistureSource");
    }

    public static String getAdjustmentsNominalWeightSource(Cursor cursor) {
        return getString(cursor, "nominalWeightSource");
    }

    public static String getAdjustmentsAreaSource(Cursor cursor) {
        return getString(cursor, "areaSource");
    }

    public static String getAdjustmentsWetMassSource(Cursor cursor) {
        return getString(cursor, "wetMassSource");
    }

    public static String getAdjustmentsMoistureSource(Cursor cursor) {
        return getString(cursor, "moistureSource");
    }

    /**
     * Any exception while reading the column gives null plus a warning, as in getLastModified; the
     * five UpdatedAt getters below follow the same pattern with their own column names.
     */
    public static Date getAdjustmentsShrinkFactorUpdatedAt(Cursor cursor) {
        Date updatedAt;
        try {
            long updatedAtMillis = cursor.getLong(cursor.getColumnIndex("shrinkFactorUpdatedAt"));
            updatedAt = new Date(updatedAtMillis);
        } catch (Exception e) {
            Log.w(TAG, "Unable to read lastModified date: ", e);
            updatedAt = null;
        }
        return updatedAt;
    }

    public static Date getAdjustmentsNominalMoistureUpdatedAt(Cursor cursor) {
        Date updatedAt;
        try {
            long updatedAtMillis = cursor.getLong(cursor.getColumnIndex("nominalMoistureUpdatedAt"));
            updatedAt = new Date(updatedAtMillis);
        } catch (Exception e) {
            Log.w(TAG, "Unable to read lastModified date: ", e);
            updatedAt = null;
        }
        return updatedAt;
    }

    public static Date getAdjustmentsNominalWeightUpdatedAt(Cursor cursor) {
        Date updatedAt;
        try {
            long updatedAtMillis = cursor.getLong(cursor.getColumnIndex("nominalWeightUpdatedAt"));
            updatedAt = new Date(updatedAtMillis);
        } catch (Exception e) {
            Log.w(TAG, "Unable to read lastModified date: ", e);
            updatedAt = null;
        }
        return updatedAt;
    }

    public static Date getAdjustmentsAreaUpdatedAt(Cursor cursor) {
        Date updatedAt;
        try {
            long updatedAtMillis = cursor.getLong(cursor.getColumnIndex("areaUpdatedAt"));
            updatedAt = new Date(updatedAtMillis);
        } catch (Exception e) {
            Log.w(TAG, "Unable to read lastModified date: ", e);
            updatedAt = null;
        }
        return updatedAt;
    }

    public static Date getAdjustmentsWetMassUpdatedAt(Cursor cursor) {
        Date updatedAt;
        try {
            long updatedAtMillis = cursor.getLong(cursor.getColumnIndex("wetMassUpdatedAt"));
            updatedAt = new Date(updatedAtMillis);
        } catch (Exception e) {
            Log.w(TAG, "Unable to read lastModified date: ", e);
            updatedAt = null;
        }
        return updatedAt;
    }

    public static Date getAdjustmentsMoistureUpdatedAt(Cursor cursor) {
        Date updatedAt;
        try {
            long updatedAtMillis = cursor.getLong(cursor.getColumnIndex("moistureUpdatedAt"));
            updatedAt = new Date(updatedAtMillis);
        } catch (Exception e) {
            Log.w(TAG, "Unable to read lastModified date: ", e);
            updatedAt = null;
        }
        return updatedAt;
    }

    /**
     * Returns null for a null cursor or one past its last row. Otherwise the cursor must already
     * sit on a row, because every getter reads the current position.
     */
    public static YieldSummary getYieldSummary(Cursor cursor) {
        return (
                cursor != null && !cursor.isAfterLast()
        ) ? new YieldSummary(
                YieldAnalysisCursorUtil.getCropName(cursor),
                YieldAnalysisCursorUtil.getSeasonCode(cursor),
                YieldAnalysisCursorUtil.getProductType(cursor),
                YieldAnalysisCursorUtil.getTotalArea(cursor),
                YieldAnalysisCursorUtil.getAreaUnit(cursor),
                YieldAnalysisCursorUtil.getTotalDryMass(cursor),
                YieldAnalysisCursorUtil.getMassUnit(cursor),
                YieldAnalysisCursorUtil.getAvgMoisture(cursor),
                YieldAnalysisCursorUtil.getAvgYield(cursor),
                YieldAnalysisCursorUtil.getCropNominalWeight(cursor)
        ) : null;
    }

    /**
     * Per-item accumulator for mergeMultiOperations; the totals and yield are boxed Doubles so the
     * sort comparator can call compareTo on them.
     */
    private static class MergedYieldRow {

        private Double totalArea = 0.0;
        private Double totalDryMass = 0.0;
        private Double yield = 0.0;
        private Double nominalWeight = 0.0;
        private String itemName;
        private String seasonCode;
        private String areaUnit;
        private String massUnit;
        private String productType;
        private String cropName;
        private Integer itemType = YieldAnalysisCursorUtil.ITEM_TYPE_FIELD;
        private String itemId;
        private String itemCaption;
        /**
         * Running sums used to recompute averageMoisture after each merged row.
         */
        private double totalWetMass = 0;
        private double totalMoisture = 0;
        private double averageMoisture = 0;
    }

    /**
     * Consumes the cursor with moveToNext from its current position to the end, so a cursor
     * already moved past some rows merges only the rest. The input is left after its last row and
     * is not closed. A null input returns null.
     */
    public static Cursor mergeMultiOperations(Context ctx, Cursor cursor, String sortKey, boolean sortAscending) {
        if (cursor == null)
            return null;

        // LinkedHashMap keeps items in first-seen order, which becomes the output order when
        // sortKey is null.
        Map<String, MergedYieldRow> mergedItems = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            // Without an itemId column every row shares the empty-string key, so all rows merge
            // into one item; a null itemId value forms a separate key of its own.
            String itemId = "";
            if (cursor.getColumnIndex("itemId") != -1)
                itemId = YieldAnalysisCursorUtil.getItemId(cursor);

            MergedYieldRow existingRow;
            if (mergedItems.containsKey(itemId)) {
                existingRow = mergedItems.get(itemId);
            } else {
                existingRow = new MergedYieldRow();
            }

            // Sum the area, wetmass and moisture.
            existingRow.totalArea += YieldAnalysisCursorUtil.getTotalArea(cursor);
            existingRow.totalMoisture += YieldAnalysisCursorUtil.getSumMoisture(cursor);
            existingRow.totalWetMass += YieldAnalysisCursorUtil.getSumWetMass(cursor);

            // These text fields are overwritten on each merged row, so the last row's values win.
            // massUnit must be read here, before unitDry is built from it, because it is replaced
            // by the user's unit further down.
            existingRow.seasonCode = YieldAnalysisCursorUtil.getSeasonCode(cursor);
            existingRow.areaUnit = YieldAnalysisCursorUtil.getAreaUnit(cursor);
            existingRow.massUnit = YieldAnalysisCursorUtil.getMassUnit(cursor);

            // Calculated fields
            double dryMass = YieldAnalysisCursorUtil.getTotalDryMass(cursor);
            double cropNominalWeight = YieldAnalysisCursorUtil.getCropNominalWeight(cursor);

            // Recomputed from the running sums on every row: after rows with sumMoisture 150 and
            // 200 and sumWetMass 10 and 20 it is 350 / 30 ≈ 11.67. While no wet mass has been
            // summed it keeps its last value, initially 0.
            if (existingRow.totalWetMass != 0)
                existingRow.averageMoisture = existingRow.totalMoisture / existingRow.totalWetMass;

            // Use conversion scheme for mass conversions
            Uom uom = Uom.getInstance();

            // The weighted unit carries this row's crop nominal weight, and the converter pair is
            // built per row, so each row's dry mass is converted with its own mass unit and crop
            // weight before it joins the running total.
            BaseConverter unitWet = MassFormat.getUnit(uom.getUnits(Uom.Item.MASS_YIELD_WEIGHTED).getUnit(), cropNominalWeight);
            BaseConverter unitDry = MassFormat.getUnit(existingRow.massUnit);

            existingRow.totalDryMass += unitDry.convert(ctx, unitWet, dryMass);

            // Convert the area with the user's land area unit, then divide the dry mass by it.
            BaseConverter areaFrom = AreaFormat.getUnit(uom.getUnits(Uom.Item.LAND_AREA).getUnit());
            BaseConverter areaTo = AreaFormat.getUnit(existingRow.areaUnit);
            // Uses the running total area, so localYield is all converted dry mass over all merged
            // area so far; a zero area leaves localYield at 0 instead of dividing by zero.
            double areaInHa = areaTo.convert(ctx, areaFrom, existingRow.totalArea);
            double localYield = 0;
            if (areaInHa != 0)
                localYield = existingRow.totalDryMass / areaInHa;

            // Convert the yield between the user's yield unit and kg/ha.
            BaseConverter yieldFrom = CropAreaDensityFormat.getUnit(uom.getUnits(Uom.Item.AREA_DENSITY_YIELD_WEIGHTED).getUnit(), 1d);
            BaseConverter yieldTo = CropAreaDensityFormat.getUnit("kg/ha", 1d);
            // Each row overwrites yield, so the value left after the last row reflects all merged
            // rows.
            existingRow.yield = yieldFrom.convert(ctx, yieldTo, localYield);
            // With the yield already weighted, a nominal weight of 1 leaves an expression such as
            // sumYield / cropNominalWeight unchanged.
            existingRow.nominalWeight = 1.0;
            // Reports the mass in the user's weighted unit used by the conversion, replacing the
            // row's own unit read above.
            existingRow.massUnit = uom.getUnits(Uom.Item.MASS_YIELD_WEIGHTED).getUnit();

            // Optional columns are read only when present. Otherwise itemType keeps its
            // ITEM_TYPE_FIELD default, and itemName and itemCaption keep their earlier value or
            // null.
            if (cursor.getColumnIndex("itemType") != -1)
                existingRow.itemType = YieldAnalysisCursorUtil.getItemType(cursor);

            if (cursor.getColumnIndex("itemName") != -1)
                existingRow.itemName = YieldAnalysisCursorUtil.getItemName(cursor);

            if (cursor.getColumnIndex("itemCaption") != -1)
                existingRow.itemCaption = YieldAnalysisCursorUtil.getItemCaption(cursor);

            existingRow.itemId = itemId;

            existingRow.productType = YieldAnalysisCursorUtil.getProductType(cursor);
            existingRow.cropName = YieldAnalysisCursorUtil.getCropName(cursor);

            // Adds a new item. For an existing item it stores the same object again, and
            // LinkedHashMap keeps its original position.
            mergedItems.put(itemId, existingRow);
        }

        ArrayList<MergedYieldRow> rows = new ArrayList<>(mergedItems.values());
        // Without a sort key the rows keep first-seen order.
        if (sortKey != null) {
            rows.sort((o1, o2) -> {
                // Named rows come before rows whose itemName is null in either direction.
                if (o1.itemName != null && o2.itemName == null)
                    return -1;
                if (o1.itemName == null && o2.itemName != null)
                    return 1;

                // sortAscending true gives -1, which reverses each compareTo result below.
                int sign = sortAscending ? -1 : 1;

                // Only these two exact key strings sort by yield or by total area; any other key
                // sorts by itemName.
                switch (sortKey) {
                    case "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumYield / ifnull(cropNominalWeight, 1)": {
                        return sign * o1.yield.compareTo(o2.yield);
                    }
                    case "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumArea": {
                        return sign * o1.totalArea.compareTo(o2.totalArea);
                    }
                    default: {
                        // Past this check o1.itemName is non-null, because the one-null cases
                        // already returned above.
                        if (o1.itemName == null && o2.itemName == null) {
                            return 0;
                        }

                        return sign * o1.itemName.compareTo(o2.itemName);
                    }
                }
            });
        }

        // Convert back to cursor
        String[] columnNames = cursor.getColumnNames();
        // The output keeps the input's columns. RowBuilder.add by name fills only columns that
        // exist there, so values for absent names are dropped and input columns not set below stay
        // null. The size argument is only the initial capacity.
        MatrixCursor newCursor = new MatrixCursor(columnNames, mergedItems.keySet().size());
        for (MergedYieldRow row : rows) {
            // Ignore any item whose area is less than 0.0404686 (0.1 acre in hectares).
            if (row.totalArea < 0.0404686)
                continue;

            // The area threshold above compares the raw summed sumArea, before any unit
            // conversion. The yield is written both as sumYield and as avgYield.
            newCursor.newRow()
                    .add("sumYield", row.yield)
                    .add("cropNominalWeight", row.nominalWeight)

                    .add("itemName", row.itemName)
                    .add("seasonCode", row.seasonCode)
                    .add("itemType", row.itemType)
                    .add("itemId", row.itemId)
                    .add("itemCaption", row.itemCaption)

                    .add("areaUnit", row.areaUnit) // String
                    .add("massUnit", row.massUnit) // String
                    .add("avgMoisture", row.averageMoisture) // Double
                    .add("sumWeight", row.totalDryMass)// Double

                    .add("avgYield", row.yield)
                    .add("productType", row.productType)
                    .add("cropName", row.cropName)
                    .add("sumArea", row.totalArea);
        }

        // Rows come back in sorted or first-seen order, minus those filtered out; an input with no
        // remaining rows gives an empty cursor with the same columns.
        return newCursor;
    }

}
