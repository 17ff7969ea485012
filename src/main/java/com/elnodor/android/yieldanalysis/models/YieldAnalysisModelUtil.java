/*
 * Copies values from adjustment reports, and from a summary cursor row, into view models,
 * replacing null report fields with defaults: 0 for field and nominal values, 1 for the shrink
 * factor and NaN for canonical originals. A null report leaves the view model unchanged.
 */
package com.elnodor.android.yieldanalysis.models;

import android.database.Cursor;

import com.elnodor.android.yieldanalysis.biz.YieldAnalysisCursorUtil;

public class YieldAnalysisModelUtil {
    /**
     * Returns true only when a non-null report was applied, so callers can tell whether vm
     * changed.
     */
    public static boolean updateFieldAdjustmentsViewModel(FieldAdjustmentsViewModel vm, FieldAdjustmentsReport report) {
        boolean updated = false;
        if (report != null) {
            updated = true;
            vm.setHarvestedArea(report.getArea() == null ? 0d : report.getArea());
            vm.setWetWeight(report.getWetMass() == null ? 0d : report.getWetMass());
            vm.setMoisture(report.getMoisture() == null ? 0d : report.getMoisture());
            vm.setLastUpdated(report.getLastModified());
        }
        return updated;
    }

    public static void updateFieldPreAdjustmentsViewModel(FieldAdjustmentsViewModel vm, FieldPreAdjustmentsReport report) {
        if (report != null) {
            vm.setOrigHarvestedArea(report.getArea() == null ? 0d : report.getArea());
            vm.setOrigWetWeight(report.getWetMass() == null ? 0d : report.getWetMass());
            vm.setOrigMoisture(report.getMoisture() == null ? 0d : report.getMoisture());
        }
    }

    public static void updateCropAdjustmentsViewModel(CropAdjustmentsViewModel vm, CropAdjustmentsReport report) {
        if (report != null) {
            // A missing shrink factor becomes 1, not 0 as for the other values.
            vm.setShrinkFactor(report.getShrinkFactor() == null ? 1d : report.getShrinkFactor());
            vm.setNominalWeight(report.getNominalWeight() == null ? 0d : report.getNominalWeight());
            vm.setNominalMoisture(report.getNominalMoisture() == null ? 0d : report.getNominalMoisture());
            // NaN, not 0, marks a missing canonical value, and it stays NaN through the percent
            // conversion below.
            vm.setOrigShrinkFactor(report.getShrinkFactorCanonical() == null ? Double.NaN : report.getShrinkFactorCanonical());
            vm.setOrigNominalWeight(report.getNominalWeightCanonical() == null ? Double.NaN : report.getNominalWeightCanonical());

            // Convert moisture units from percent to ratio.
            double moisturePercent = report.getNominalMoistureCanonical() == null ? Double.NaN : report.getNominalMoistureCanonical();
            // For example 15 percent becomes 0.15.
            vm.setOrigNominalMoisture(moisturePercent * 0.01);

            vm.setLastUpdated(report.getLastModified());
        }
    }

    public static void updateYieldSummaryViewModel(YieldSummaryViewModel vm, Cursor cursor) {
        // moveToNext advances the cursor, so each call reads the following row; on an empty or
        // exhausted cursor vm stays unchanged.
        if (cursor.moveToNext()) {
            vm.setYieldSummary(YieldAnalysisCursorUtil.getYieldSummary(cursor));
        }
    }
}
