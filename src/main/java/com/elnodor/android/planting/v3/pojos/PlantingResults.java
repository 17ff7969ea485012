/*
 * Holds one field's planting data as a single planned entry plus lists of actual and recorded
 * entries, along with values derived from them. PlantingResponse drives two package-private
 * passes. findLatestUpdateAt folds every non-null update time into updatedAt through
 * setLatestUpdatedAt. findLatestSeasonCode gathers all entries as PlantingItem, sorts them with
 * SeasonSorter and copies the first item's season and crop id. The static helpers answer
 * year-based questions by scanning actual entries, then recorded entries, then the planned
 * program.
 */
package com.elnodor.android.planting.v3.pojos;

import android.text.TextUtils;

import com.elnodor.android.planting.v3.best.PlantingItem;
import com.elnodor.android.season.models.SeasonCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Planting data (planned, actual and recorded) for a single field.
 */

public class PlantingResults {
    /**
     * Table and column names exposed as constants; nothing in this class reads them.
     */
    public static final String TABLE_NAME = "PlantingResults";
    public static final String COL_FIELD_UUID = "fieldUuid";
    public static final String COL_FIELD_ID = "fieldId";
    public static final String COL_LATEST_SEASON_CODE = "latestSeasonCode";
    public static final String COL_LATEST_CROP_ID = "latestCropId";
    public static final String COL_ACTUAL = "actual";
    public static final String COL_UPDATED_AT = "updatedAt";

    private static final String TAG = PlantingResults.class.getSimpleName();
    /**
     * Crop id that cropTypeNotCorn compares against.
     */
    private static final int CROP_TYPE_CORN = 133128;

    private String fieldId;
    private String fieldUuid;
    private PlantingPlanned planned;
    private List<PlantingActual> actual;
    private List<PlantingRecorded> recorded;
    /**
     * The largest update time seen. findLatestUpdateAt only ever raises it and never clears it.
     */
    private Date updatedAt;
    /**
     * Set by findLatestSeasonCode, together with latestCropId, from the first item after sorting.
     * Both keep their previous values, null and 0 by default, when the field has no entries.
     */
    private String latestSeasonCode;
    private long latestCropId;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldUuid() {
        return fieldUuid;
    }

    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    public PlantingPlanned getPlanned() {
        return planned;
    }

    public void setPlanned(PlantingPlanned planned) {
        this.planned = planned;
    }

    public List<PlantingActual> getActual() {
        return actual;
    }

    public void setActual(List<PlantingActual> actual) {
        this.actual = actual;
    }

    public List<PlantingRecorded> getRecorded() {
        return recorded;
    }

    public void setRecorded(List<PlantingRecorded> recorded) {
        this.recorded = recorded;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getLatestSeasonCode() {
        return latestSeasonCode;
    }

    public void setLatestSeasonCode(String latestSeasonCode) {
        this.latestSeasonCode = latestSeasonCode;
    }

    public long getLatestCropId() {
        return latestCropId;
    }

    public void setLatestCropId(long latestCropId) {
        this.latestCropId = latestCropId;
    }

    /**
     * Scan order does not matter, because setLatestUpdatedAt keeps the maximum. Null list elements
     * are skipped, and a value already held in updatedAt also takes part in the comparison.
     */
    void findLatestUpdateAt() {
        if (recorded != null) {
            for (int i = 0; i < recorded.size(); i++) {
                PlantingRecorded plantingRecorded = recorded.get(i);
                if (plantingRecorded != null) {
                    setLatestUpdatedAt(plantingRecorded.getUpdatedAt());
                }
            }
        }

        if (actual != null) {
            for (int i = 0; i < actual.size(); i++) {
                PlantingActual plantingActual = actual.get(i);
                if (plantingActual != null) {
                    setLatestUpdatedAt(plantingActual.getUpdatedAt());
                }
            }
        }

        if (planned != null) {
            setLatestUpdatedAt(planned.getUpdatedAt());
        }
    }

    void findLatestSeasonCode() {
        // Planned, actual and recorded entries all go into one PlantingItem list, so a single
        // comparator can rank them.
        List<PlantingItem> plantingVariants = new ArrayList<>();

        if (planned != null) {
            plantingVariants.add(planned);
        }

        if (actual != null && !actual.isEmpty()) {
            plantingVariants.addAll(actual);
        }

        if (recorded != null && !recorded.isEmpty()) {
            plantingVariants.addAll(recorded);
        }

        if (plantingVariants.size() > 0) {
            // The sort is ascending under SeasonSorter. Index 0 is therefore an entry with a null
            // or empty season if any exists, and otherwise the entry lowest by
            // SeasonCode.compareTo.
            Collections.sort(plantingVariants, new SeasonSorter());
            latestSeasonCode = plantingVariants.get(0).getSeason();
            latestCropId = plantingVariants.get(0).getCropId();
        }
    }

    /**
     * Keeps the later of the stored and the given time. Null input is ignored, and an equal time
     * leaves the field unchanged. Example: if 5000 ms is stored, 4000 ms keeps 5000, while 6000 ms
     * replaces it.
     */
    private void setLatestUpdatedAt(Date updatedAt) {
        if (updatedAt == null) {
            return;
        } else if (this.updatedAt == null) {
            this.updatedAt = updatedAt;

        } else if (updatedAt.getTime() > this.updatedAt.getTime()) {
            this.updatedAt = updatedAt;

        }
    }

    /**
     * Null items, and items with a null or empty season, compare equal to each other and sort
     * before any item that has a season. Only when both sides have seasons are the codes parsed
     * into SeasonCode and compared.
     */
    private static class SeasonSorter implements Comparator<PlantingItem> {
        @Override
        public int compare(PlantingItem left, PlantingItem right) {
            if ((left == null || TextUtils.isEmpty(left.getSeason()))
                    && (right == null || TextUtils.isEmpty(right.getSeason()))) {
                return 0;
            } else if (right == null || TextUtils.isEmpty(right.getSeason())) {
                return 1; // right precedes left
            } else if (left == null || TextUtils.isEmpty(left.getSeason())) {
                return -1; // left precedes right
            } else {
                SeasonCode leftSeason = new SeasonCode(left.getSeason());
                SeasonCode rightSeason = new SeasonCode(right.getSeason());
                return leftSeason.compareTo(rightSeason);
            }
        }
    }

    /**
     * Returns true as soon as any actual entry, recorded entry or the planned program has the
     * given product year. Returns false for a null item or when nothing matches. List elements are
     * dereferenced without a null check.
     */
    public static boolean hasPlantingProgramForYear(PlantingResults item, int currentYear) {
        if (item != null) {
            if (item.getActual() != null) {
                for (int i = 0; i < item.getActual().size(); i++) {
                    PlantingActual actual = item.getActual().get(i);
                    if (actual.getProductYear() == currentYear) {
                        return true;
                    }
                }
            }

            if (item.getRecorded() != null) {
                for (int i = 0; i < item.getRecorded().size(); i++) {
                    PlantingRecorded recorded = item.getRecorded().get(i);
                    if (recorded.getProductYear() == currentYear) {
                        return true;
                    }
                }
            }

            if ((item.getPlanned() != null) && (item.getPlanned().getProgram() != null)) {
                if (item.getPlanned().getProgram().getProductYear() == currentYear) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The first entry with the given product year decides, checked in the order actual, recorded,
     * planned program; the result is whether its crop id differs from CROP_TYPE_CORN. Example: if
     * the first actual entry for year Y is corn and a recorded entry for Y is not, the result is
     * false. A null item or no match also gives false.
     */
    public static boolean cropTypeNotCorn(PlantingResults item, int currentYear) {
        if (item != null) {
            if (item.getActual() != null) {
                for (int i = 0; i < item.getActual().size(); i++) {
                    PlantingActual actual = item.getActual().get(i);
                    if (actual.getProductYear() == currentYear) {
                        return actual.getCropId() != CROP_TYPE_CORN;
                    }
                }
            }
            if (item.getRecorded() != null) {
                for (int i = 0; i < item.getRecorded().size(); i++) {
                    PlantingRecorded recorded = item.getRecorded().get(i);
                    if (recorded.getProductYear() == currentYear) {
                        return recorded.getCropId() != CROP_TYPE_CORN;
                    }
                }
            }

            if ((item.getPlanned() != null) && (item.getPlanned().getProgram() != null)) {
                if (item.getPlanned().getProgram().getProductYear() == currentYear) {
                    return item.getPlanned().getProgram().getCropId() != CROP_TYPE_CORN;
                }
            }
        }

        return false;
    }
}
