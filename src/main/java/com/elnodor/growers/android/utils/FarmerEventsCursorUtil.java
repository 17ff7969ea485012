/*
 * Builds the SQL pieces for a combined list of planting and scouting events and reads typed values
 * back from the resulting cursor. getJoinSql unions four subqueries, covering actual, recorded and
 * planned plantings plus scouting entries, into one row shape whose aliases match the COL_
 * constants. getWhere limits those rows to the last six months, drops dirtyFlag 3 and may add an
 * owner placeholder that getParams fills; getSortOrder and getSortOrderAndLimit order the rows
 * newest first. The cursor readers look columns up by those aliases, and getActivityType turns the
 * type column into a display label.
 */
package com.elnodor.growers.android.utils;

import android.content.Context;
import android.database.Cursor;

import com.elnodor.android.activities.ActivitiesDisplayData;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum;
import com.elnodor.growers.android.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;
import java.util.Date;

public class FarmerEventsCursorUtil {

    private static final String TAG = FarmerEventsCursorUtil.class.getSimpleName();

    /**
     * Each COL_ value must equal an alias produced by every branch of getJoinSql, because the
     * readers resolve columns by name; _id is the row-id column name that Android cursor adapters
     * expect.
     */
    public static final String COL_EVENT_ID = "_id";
    public static final String COL_EVENT_TYPE = "type";
    public static final String COL_FIELD_NAME = "fieldName";
    public static final String COL_DATE = "dt";
    public static final String COL_FIELD_UUID = "fieldUuid";
    public static final String COL_TITLE = "title";
    public static final String COL_COLOR = "color";
    public static final String COL_SCOUTING_LOCATION = "scoutingLocation";
    public static final String COL_PLANTING_DIRTY_FLAG = "dirtyFlag";

    /**
     * These strings are written as the literal type value of each union branch and compared again
     * in getActivityType, so changing one changes both the SQL output and the label lookup.
     */
    public static final String EVENT_TYPE_SCOUTING = "scouting";
    public static final String PLANTING_TYPE_ACTUAL = "planting_actual";
    public static final String PLANTING_TYPE_RECORDED = "planting_recorded";
    public static final String PLANTING_TYPE_PLANNED = "planting_planned";


    public static String getEventId(Cursor cursor) {
        return getString(cursor, COL_EVENT_ID);
    }

    public static String getEventType(Cursor cursor) {
        return getString(cursor, COL_EVENT_TYPE);
    }

    public static String getEventFieldName(Cursor cursor) {
        return getString(cursor, COL_FIELD_NAME);
    }


    public static Date getEventDate(Cursor cursor) {
        // dt holds epoch milliseconds, the same unit getWhere compares against Calendar millis.
        return new Date(cursor.getLong(cursor.getColumnIndex(COL_DATE)));
    }

    public static String getFieldUuid(Cursor cursor) {
        return getString(cursor, COL_FIELD_UUID);
    }

    public static String getTitle(Cursor cursor) {
        return getString(cursor, COL_TITLE);
    }

    public static Boundary getLocation(Cursor cursor) {
        Gson gson = new GsonBuilder().create();
        // Only scouting rows carry a location, since the planting branches select null; Gson
        // returns null for null JSON input, so those rows give a null Boundary.
        return gson.fromJson(getString(cursor, COL_SCOUTING_LOCATION), Boundary.class);
    }

    public static String getColor(Cursor cursor) {
        return getString(cursor, COL_COLOR);
    }

    /**
     * Intended for rows of the scouting type, the only branch whose title, location and color
     * columns are filled.
     */
    public static ScoutingActivityDatum getScoutingActivityDatum(Cursor cursor) {
        ScoutingActivityDatum scoutingActivityDatum = new ScoutingActivityDatum();
        scoutingActivityDatum.setId(getEventId(cursor));
        scoutingActivityDatum.setTitle(getTitle(cursor));
        scoutingActivityDatum.setLocation(getLocation(cursor));
        scoutingActivityDatum.setFieldUuid(getFieldUuid(cursor));
        scoutingActivityDatum.setColor(getColor(cursor));
        return scoutingActivityDatum;
    }

    public static ScoutingActivityDatum getScoutingActivityDatum(ActivitiesDisplayData activitiesDisplayData) {
        ScoutingActivityDatum scoutingActivityDatum = new ScoutingActivityDatum();
        scoutingActivityDatum.setId(activitiesDisplayData.get_id());
        scoutingActivityDatum.setTitle(activitiesDisplayData.getTitle());
        Gson gson = new GsonBuilder().create();
        // Decodes the location JSON the same way getLocation does, but from display data that was
        // already read off a cursor.
        scoutingActivityDatum.setLocation(gson.fromJson(activitiesDisplayData.getScoutingLocation(), Boundary.class));
        scoutingActivityDatum.setFieldUuid(activitiesDisplayData.getFieldUuid());
        scoutingActivityDatum.setColor(activitiesDisplayData.getColor());
        return scoutingActivityDatum;
    }

    public static String getString(Cursor cursor, String column) {
        // The column is resolved by alias on every call, so the name must be present in the
        // query's projection.
        return cursor.getString(cursor.getColumnIndex(column));
    }

    public static String[] getParams(Context context) {

        // show data only from the current user
        String ownerOpId = Eva.getOperationOwnerId(context);

        String[] whereArgs = null;
        // Gives null instead of an empty array when there is no owner, matching getWhere, which
        // then leaves out the ? placeholder. Both read the owner id separately, so it must be the
        // same on both calls for the argument count to match the placeholders.
        if (ownerOpId != null && !ownerOpId.isEmpty()) {
            whereArgs = new String[]{ownerOpId};
        }

        return whereArgs;
    }

    public static String getSortOrderAndLimit(final int limit) {
        final String sortOrder = FarmerEventsCursorUtil.getSortOrder();
        // For example, a limit of 20 gives "dt DESC LIMIT 20"; because the limit rides on the sort
        // string, it only works where that string is placed at the end of the query.
        return sortOrder + " LIMIT " + Integer.toString(limit);
    }

    public static String getWhere(Context context) {
        // show data only from the current user
        String ownerOpId = Eva.getOperationOwnerId(context);

        // limit events to the last 6 months
        String dateLimit = "dt > " + getSixMonthsAgo();
        // The IS NULL arm is needed because in SQL a NULL compared with <> 3 is not true, so rows
        // whose dirtyFlag column is NULL would otherwise drop out. With no owner the result reads
        // "dt > <six-months-ago millis> AND (dirtyFlag <> 3 OR dirtyFlag IS NULL)".
        String where = dateLimit + " AND (" + COL_PLANTING_DIRTY_FLAG + " <> 3 OR " + COL_PLANTING_DIRTY_FLAG + " IS NULL)";

        if (ownerOpId != null && !ownerOpId.isEmpty()) {
            where = where + " AND operationOwnerId = ?";
        }
        return where;
    }

    public static String getJoinSql() {
        // UNION matches columns by position, so every branch must list the same sixteen columns in
        // the same order; the outer select * exposes them under the aliases. UNION also removes
        // duplicate rows, and the inner joins drop any event whose field has no Field or EvaField
        // row.
        String sql = "    select * from (";

        // Planting Actual subquery
        sql += "select '" + PLANTING_TYPE_ACTUAL + "' as type, "
                + "EvaField.operationOwnerId as operationOwnerId, "
                + "Field.uuid as fieldUuid, "
                + "Field.name as fieldName, "
                + "Field.area_q as fieldArea, "
                + "Field.area_u as fieldAreaUnits, "
                + "Field.boundary as fieldBoundary "
                + ", "
                + "       PlantingActual.area_q as area, "
                + "        PlantingActual.plantingStartTime as dt, "
                + "        PlantingActual.id as _id, "
                + "        "
                + "null as comments, null as scoutingLocation, null as color, null as title"
                + ",        0 as dirtyFlag, PlantingActual.deleted as deleted  "
                + "   from PlantingActual "
                + "    inner join Field on PlantingActual.fieldUuid = Field.uuid "
                + "    inner join EvaField on Field.uuid = EvaField.uuid "
                + "where deleted != 1   "
                + " union ";

        // Planting Recorded subquery
        sql += "    select '" + PLANTING_TYPE_RECORDED + "' as type, "
                + "EvaField.operationOwnerId as operationOwnerId, "
                + "Field.uuid as fieldUuid, "
                + "Field.name as fieldName, "
                + "Field.area_q as fieldArea, "
                + "Field.area_u as fieldAreaUnits, "
                + "Field.boundary as fieldBoundary "
                + ", "
                + "       PlantingRecorded.area_q as area, "
                + "PlantingRecorded.date as dt, "
                + "PlantingRecorded.id as _id, "
                + "        "
                + "null as comments, null as scoutingLocation, null as color, null as title"
                + ",        PlantingRecorded.dirtyFlag as dirtyFlag, PlantingRecorded.deleted as deleted "
                + "    from PlantingRecorded "
                + "inner join Field on PlantingRecorded.fieldUuid = Field.uuid "
                + "    inner join EvaField on Field.uuid = EvaField.uuid "
                + "where deleted != 1   "
                + " union ";

        // Planting Planned subquery
        sql += "    select '" + PLANTING_TYPE_PLANNED + "' as type, "
                + "EvaField.operationOwnerId as operationOwnerId, "
                + "Field.uuid as fieldUuid, "
                + "Field.name as fieldName, "
                + "Field.area_q as fieldArea, "
                + "Field.area_u as fieldAreaUnits, "
                + "Field.boundary as fieldBoundary "
                + ", "
                + "       null as area, "
                + "        PlantingResults.planned_program_date as dt, "
                + "        PlantingResults.planned_program_id as _id, "
                + "        "
                + "null as comments, null as scoutingLocation, null as color, null as title"
                + ",        0 as dirtyFlag, null as deleted   "
                + " from PlantingResults"
                + " inner join Field on PlantingResults.fieldUuid = Field.uuid "
                + "   inner join EvaField on Field.uuid = EvaField.uuid "
                + "    union ";

        // Scouting subquery
        sql += "   select '" + EVENT_TYPE_SCOUTING + "' as type, "
                + "EvaField.operationOwnerId as operationOwnerId, "
                + "Field.uuid as fieldUuid, "
                + "Field.name as fieldName, "
                + "Field.area_q as fieldArea, "
                + "Field.area_u as fieldAreaUnits, "
                + "Field.boundary as fieldBoundary "
                + ", "
                + "       null as area, "
                + "ScoutingActivityDatum.scoutedAt as dt, "
                + "ScoutingActivityDatum.id as _id, "
                + "        "
                + "ScoutingActivityDatum.comments as comments, "
                + "ScoutingActivityDatum.location as scoutingLocation, "
                + "ScoutingActivityDatum.color as color, "
                + "ScoutingActivityDatum.title as title, "
                + "        ScoutingActivityDatum.dirtyFlag as dirtyFlag, null as deleted "
                + "        from ScoutingActivityDatum"
                + " inner join Field on ScoutingActivityDatum.fieldUuid = Field.uuid "
                + "   inner join EvaField on Field.uuid = EvaField.uuid)"
                + "    "
        ;

        // The text ends just after the derived table, so a WHERE clause written against its
        // aliases, as getWhere builds, can follow directly.
        return sql;
    }

    public static String getActivityType(Context context, String colType) {
        // An unknown or null type falls through to the generic "other" label; equals is called on
        // the constants, so a null colType does not throw.
        String activityType = "";
        if (PLANTING_TYPE_ACTUAL.equals(colType)) {
            activityType = context.getString(R.string.module_planting_actual_activity_type);
        } else if (PLANTING_TYPE_RECORDED.equals(colType)) {
            activityType = context.getString(R.string.module_planting_recorded_activity_type);
        } else if (PLANTING_TYPE_PLANNED.equals(colType)) {
            activityType = context.getString(R.string.module_planting_planned_activity_type);
        } else if (EVENT_TYPE_SCOUTING.equals(colType)) {
            activityType = context.getString(R.string.title_activity_scouting);
        } else {
            activityType = context.getString(R.string.title_activity_logging_other);
        }
        return activityType;
    }

    private static long getSixMonthsAgo() {
        Calendar cal = Calendar.getInstance();
        // Works in the device's default time zone, and Calendar.add clamps the day when the target
        // month is shorter, so the 31st moved into a 30-day month lands on the 30th.
        cal.add(Calendar.MONTH, -6);
        return cal.getTimeInMillis();
    }

    public static String getSortOrder() {
        // Newest events come first; rows with equal dt are left in no defined order.
        return COL_DATE + " DESC";
    }
}
