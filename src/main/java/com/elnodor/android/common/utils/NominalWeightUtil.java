/*
 * Looks up a field's nominal weight for a season. It prefers the value in the stored yield summary
 * and falls back to the seed product value for the season's crop, closing the cursor on both
 * paths.
 */
package com.elnodor.android.common.utils;

import android.content.Context;
import android.database.Cursor;

import com.elnodor.android.mapbook.layers.utils.SeedProductUtil;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisCursorUtil;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries;

public class NominalWeightUtil {
  public static double getNominalWeight(Context context, String seasonCode, String fieldId) {
    Cursor c = YieldAnalysisQueries.getYieldSummary(context, seasonCode, null, fieldId, null, null);
    if (c.moveToFirst()) {
      double nominalWeight = YieldAnalysisCursorUtil.getYieldSummary(c).getNominalWeight();
      // NaN, zero and negative values count as missing, just like an empty cursor, and fall
      // through to the crop fallback.
      if (!Double.isNaN(nominalWeight) && nominalWeight > 0) {
        c.close();
        return nominalWeight;
      }
    }
    c.close();
    return SeedProductUtil.getNominalWeight(context, new SeasonCode(seasonCode).getCrop());
  }
}
