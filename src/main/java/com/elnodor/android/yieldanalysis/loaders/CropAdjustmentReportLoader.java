/*
 * Loads a cursor of crop-adjusted yield summary rows for one season, operation, field, hybrid and
 * soil, with the nominal weight, nominal moisture and shrink factor handed to
 * YieldAnalysisQueries. Every argument is fixed in final fields at construction. Each performQuery
 * run therefore repeats the same query with the same values, and different adjustment values need
 * a new loader.
 */
package com.elnodor.android.yieldanalysis.loaders;

import android.content.Context;
import android.database.Cursor;

import com.elnodor.android.common.loaders.SimpleCursorLoader;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries;

public class CropAdjustmentReportLoader extends SimpleCursorLoader {
    private final String seasonCode;
    private final String operationId;
    private final String fieldUuid;
    private final String hybrid;
    private final String soilId;
    private final double nominalWeight;
    private final double nominalMoisture;
    private final double shrinkFactor;

    public CropAdjustmentReportLoader(Context context, String seasonCode, String operationId, String fieldUuid, String hybrid,
                                      String soilId, double nominalWeight, double nominalMoisture, double shrinkFactor) {
        super(context);
        this.seasonCode = seasonCode;
        this.operationId = operationId;
        this.fieldUuid = fieldUuid;
        this.hybrid = hybrid;
        this.soilId = soilId;
        this.nominalWeight = nominalWeight;
        this.nominalMoisture = nominalMoisture;
        this.shrinkFactor = shrinkFactor;
    }

    @Override
    public Cursor performQuery() {
        // Uses the context held by the loader base class; no context is stored here.
        return YieldAnalysisQueries.getYieldSummaryTempCropAdjustments(getContext(), seasonCode, operationId, fieldUuid, hybrid, soilId,
                    nominalWeight, nominalMoisture, shrinkFactor);
    }
}
