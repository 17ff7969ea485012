package com.elnodor.android.planting.v3.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.room.PlantingResultsDao;
import com.elnodor.android.planting.v3.best.BestPlantingItem;
import com.elnodor.android.planting.v3.best.PlantingItem;
import com.elnodor.android.planting.v3.pojos.PlantingResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a field's stored planting events and merges those of one season into a
 * {@link BestPlantingItem}. The field is looked up by its id, else by its uuid; the season is the
 * given season code, else the field's latest season. Actual events are taken when includeActual is
 * set, recorded ones always. The result is null when the field has no event in that season.
 */
public class BestPlantingTask extends AsyncTask<Void, Void, BestPlantingItem> {
    private final Context context;
    private final String field;
    private final boolean includeActual;
    private final String fieldUuidOrSeason;

    public BestPlantingTask(Context context, String field, boolean includeActual, String fieldUuidOrSeason) {
        this.context = context.getApplicationContext();
        this.field = field;
        this.includeActual = includeActual;
        this.fieldUuidOrSeason = fieldUuidOrSeason;
    }

    @Override
    protected BestPlantingItem doInBackground(Void... voids) {
        PlantingResultsDao dao = ClimateDb.getDatabase(context).getPlantingResultsDao();
        // A season code has the form year:crop:..., a field uuid has no colon.
        boolean isSeason = fieldUuidOrSeason != null && fieldUuidOrSeason.contains(":");
        PlantingResults results = dao.queryByFieldId(field);
        if (results == null) {
            results = dao.queryByFieldUuid(isSeason ? field : fieldUuidOrSeason);
        }
        if (results == null) {
            return null;
        }
        String season = isSeason ? fieldUuidOrSeason : results.getLatestSeasonCode();
        List<PlantingItem> items = new ArrayList<>();
        if (includeActual && results.getActual() != null) {
            addSeason(items, results.getActual(), season);
        }
        if (results.getRecorded() != null) {
            addSeason(items, results.getRecorded(), season);
        }
        return items.isEmpty() ? null : new BestPlantingItem(items);
    }

    private static void addSeason(List<PlantingItem> into, List<? extends PlantingItem> events, String season) {
        for (PlantingItem event : events) {
            if (event != null && (season == null || season.equals(event.getSeason()))) {
                into.add(event);
            }
        }
    }
}
