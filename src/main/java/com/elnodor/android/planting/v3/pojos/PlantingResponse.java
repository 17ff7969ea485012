/*
 * Holds the list of per-field planting results, and normalizeFromApis fills in derived values
 * after loading. Five loops run over the same list in a fixed order: a season for each planned
 * entry, each result's latest update time, the field uuid copied onto planned, removal of planned
 * entries whose season is null, then each result's latest season code and crop id. Each step does
 * nothing when results is null or empty.
 */
package com.elnodor.android.planting.v3.pojos;

import android.text.TextUtils;

import java.util.List;

/**
 * This is a POJO that represents the Planting v3 API response.
 */

public class PlantingResponse {

    /**
     * Per-field entries. The field may be null, so every normalizing step checks for null or empty
     * before looping.
     */
    private List<PlantingResults> results;

    public List<PlantingResults> getResults() {
        return results;
    }

    public void setResults(List<PlantingResults> results) {
        this.results = results;
    }

    /**
     * Sets a few attributes on each results item:
     * - season code of planned (from its program, or else from its prescription)
     * - updated at (the latest of planned, actual, and recorded)
     * - field uuid (copied from the results item onto planned)
     * - latest season code and crop id
     *
     * And also removes planned entries that have no season.
     */
    public void normalizeFromApis() {
        // Seasons must be set before removeEmptyPlanned runs, or planned entries whose season
        // comes only from the program or prescription would be dropped.
        findPlannedSeasonCode();
        // Runs before the removal, so a planned entry's update time still counts toward updatedAt
        // even if that entry is dropped afterwards.
        findLatestUpdatedAt();
        addFieldUuidToPlanned();

        removeEmptyPlanned();
        // Runs last, so dropped planned entries take no part in picking the season code and crop
        // id.
        findLatestSeasonCode();
    }

    private void findPlannedSeasonCode() {
        if (results != null && !results.isEmpty()) {
            for (int i = 0; i < results.size(); i++) {
                PlantingPlanned planned = results.get(i).getPlanned();
                if (planned != null) {
                    PlantingProgram program = planned.getProgram();
                    // A non-empty program season wins and overwrites any season the planned entry
                    // already had.
                    if (program!= null && !TextUtils.isEmpty(program.getSeason())) {
                        planned.setSeason(program.getSeason());
                    }
                    PlannedPrescription prescription = planned.getPrescription();
                    // The prescription is only a fallback, used while the planned season is still
                    // null or empty after the program check.
                    if (TextUtils.isEmpty(planned.getSeason()) && prescription != null && !TextUtils.isEmpty(prescription.getSeason())) {
                        planned.setSeason(prescription.getSeason());
                    }
                }
            }
        }
    }

    private void addFieldUuidToPlanned() {
        if (results != null && !results.isEmpty()) {
            for (int i = 0; i < results.size(); i++) {
                PlantingResults plantingResult = results.get(i);
                if (plantingResult != null) {
                    String fieldUuid = plantingResult.getFieldUuid();
                    if (plantingResult.getPlanned() != null) {
                        plantingResult.getPlanned().setFieldUuid(fieldUuid);
                    }
                }
            }
        }
    }

    private void removeEmptyPlanned() {
        if (results != null && !results.isEmpty()) {
            for (int i = 0; i<results.size(); i++) {
                PlantingResults plantingResult = results.get(i);
                // Only a null season removes the entry; an empty-string season keeps it.
                if (plantingResult != null && plantingResult.getPlanned() != null && plantingResult.getPlanned().getSeason() == null) {
                    plantingResult.setPlanned(null);
                }
            }
        }
    }


    private void findLatestUpdatedAt() {
        if (results != null && !results.isEmpty()) {
            for (int i = 0; i < results.size(); i++) {
                PlantingResults plantingResult = results.get(i);
                if (plantingResult != null) {
                    plantingResult.findLatestUpdateAt();
                }
            }
        }
    }

    private void findLatestSeasonCode() {
        if (results != null && !results.isEmpty()) {
            for (int i = 0; i < results.size(); i++) {
                PlantingResults plantingResult = results.get(i);
                if (plantingResult != null) {
                    plantingResult.findLatestSeasonCode();
                }
            }
        }
    }

}
