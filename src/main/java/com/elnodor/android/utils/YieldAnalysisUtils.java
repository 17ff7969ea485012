/*
 * Looks up a stored yield summary for a field and crop over a date range, and picks the yield
 * label that fits a crop code. The summary comes from a query cursor whose first row is turned
 * into a YieldSummary. Cotton gets its own label index and string resource, and every other code
 * gets the default. getYieldSummary is an instance method, while the two label helpers are static.
 */
package com.elnodor.android.utils;

import android.content.Context;
import android.database.Cursor;

import com.elnodor.android.season.utils.LocalizedCropType;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisCursorUtil;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries;
import com.elnodor.android.yieldanalysis.models.YieldSummary;
import com.elnodor.growers.android.R;

public class YieldAnalysisUtils {

    public YieldSummary getYieldSummary(final Context context,
                                        final String fieldId,
                                        final String cropId,
                                        final String cropCode,
                                        final String startDate,
                                        final String endDate) {

        // Try-with-resources closes the cursor on both return paths, including the null one. Only
        // the first row is converted, so any further rows are ignored.
        try (Cursor yieldSummaryCursor = YieldAnalysisQueries.getYieldSummary(context, fieldId, cropId, cropCode, startDate, endDate)) {
            if (yieldSummaryCursor.moveToNext()) {
                return YieldAnalysisCursorUtil.getYieldSummary(yieldSummaryCursor);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns 1 for the cotton code and 0 for anything else, including null, because equals is
     * called on the cotton code rather than on the argument.
     */
    public static int getYieldLabelIndex(final String cropCode) {

        if (LocalizedCropType.COTTON.getCode().equals(cropCode)) {
            return 1;
        } else {
            return 0;
        }
    }

    public static String getYieldLabelWithUnitsString(final Context context,
                                                      final String cropCode,
                                                      final String yieldUnits) {
        // yieldUnits fills the format argument of the chosen string resource. Cotton uses the
        // lint-yield string.
        if (LocalizedCropType.COTTON.getCode().equals(cropCode)) {
            return context.getString(R.string.layer_field_region_avg_lint_yield, yieldUnits);
        } else {
            return context.getString(R.string.layer_field_region_yield, yieldUnits);
        }
    }
}
