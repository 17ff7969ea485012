/*
 * Loads a cursor of field-adjusted yield summary rows for one season, operation, field, hybrid and
 * soil, with harvested-area, wet-mass and moisture multipliers handed to YieldAnalysisQueries. The
 * arguments are fixed in final fields. Each performQuery run therefore repeats the same query, and
 * new multipliers need a new loader.
 */
package com.elnodor.android.yieldanalysis.loaders;

import android.content.Context;
import android.database.Cursor;

import com.elnodor.android.common.loaders.SimpleCursorLoader;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries;

public class FieldAdjustmentReportLoader extends SimpleCursorLoader {
    private final String seasonCode;
    private final String operationId;
    private final String fieldUuid;
    private final String hybrid;
    private final String soilId;
    /**
     * FieldAdjustmentsViewModel's multiplier getters give values of this shape: current over
     * original, and 1 when either side is zero.
     */
    private final double faHarvestedAreaMultiplier;
    private final double faWetMassMultiplier;
    private final double faMoistureMultiplier;

    public FieldAdjustmentReportLoader(Context context, String seasonCode, String operationId, String fieldUuid, String hybrid,
                                      String soilId, double faHarvestedAreaMultiplier, double faWetMassMultiplier, double faMoistureMultiplier) {
        super(context);
        this.seasonCode = seasonCode;
        this.operationId = operationId;
        this.fieldUuid = fieldUuid;
        this.hybrid = hybrid;
        this.soilId = soilId;
        this.faHarvestedAreaMultiplier = faHarvestedAreaMultiplier;
        this.faWetMassMultiplier = faWetMassMultiplier;
        this.faMoistureMultiplier = faMoistureMultiplier;
    }

    @Override
    public Cursor performQuery() {
        return YieldAnalysisQueries.getYieldSummaryTempFieldAdjustments(getContext(), seasonCode, operationId, fieldUuid, hybrid, soilId,
                faHarvestedAreaMultiplier, faWetMassMultiplier, faMoistureMultiplier);
    }
}
