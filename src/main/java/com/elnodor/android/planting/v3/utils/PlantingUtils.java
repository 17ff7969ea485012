/*
 * Picks the planting events that best describe a field in a season, reading from the local Room
 * database. Recorded events take priority, and actual events are queried only when there are none.
 * Whichever list is used is copied into a new BestPlantingItem. The result is null when an input
 * is missing or neither query returns anything.
 */
package com.elnodor.android.planting.v3.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.planting.v3.best.BestPlantingItem;

import java.util.ArrayList;
import java.util.List;

public final class PlantingUtils {

    private PlantingUtils() {
    }

    public static BestPlantingItem getBestPlantingEvent(Context context, String id, String season) {
        // A null context or an empty id or season returns before any database access.
        if (context == null || TextUtils.isEmpty(id) || TextUtils.isEmpty(season)) {
            return null;
        }

        // 1. Prefer plantingRecorded events
        List recordedEvents = ClimateDb.getDatabase(context).getPlantingRecordedDao().queryByFieldUuid(id, season);

        if (recordedEvents != null && !recordedEvents.isEmpty()) {
            // The query result is copied into a fresh ArrayList before the item is built from it.
            ArrayList recorded = new ArrayList<>(recordedEvents);
            return new BestPlantingItem(recorded);
        }

        // 2. If there isn't one, fall back to plantingActual events
        List actualEvents = ClimateDb.getDatabase(context).getPlantingActualDao().queryByFieldUuid(id, season);

        // Reached only when the recorded query gave null or an empty list, so a field that has
        // both kinds shows only its recorded events.
        if (actualEvents != null &&
                !actualEvents.isEmpty()) {
            ArrayList actuals = new ArrayList<>(actualEvents);
            return new BestPlantingItem(actuals);
        }

        return null;
    }
}
