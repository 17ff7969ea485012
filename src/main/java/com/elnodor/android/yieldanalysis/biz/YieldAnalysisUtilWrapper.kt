/*
 * Exposes YieldAnalysisQueries through instance methods. Each method passes its arguments, in the
 * same order, to the YieldAnalysisQueries function of the same name and returns that result
 * unchanged. The class holds no state, so calls may come in any order on any instance, and nulls,
 * filters and sort choices are handled by the query layer. The list, summary and overview reads
 * return a nullable Cursor, while the two sync reads return a non-null one. Nothing here closes a
 * Cursor, so the caller owns each one it receives and must close it.
 */
package com.elnodor.android.yieldanalysis.biz

import android.content.Context
import android.database.Cursor

class YieldAnalysisUtilWrapper {
    /**
     * The hybrid, soil and field lists share one set of filters, search text and sort column plus
     * direction, and all of them are forwarded without any check.
     */
    fun getYieldHybridList(
        context: Context,
        seasonCode: String?,
        operationId: String?,
        fieldUuid: String?,
        hybrid: String?,
        soilId: String?,
        search: String?,
        orderByColumn: String?,
        orderByDesc: Boolean
    ): Cursor? {
        return YieldAnalysisQueries.getYieldHybridList(context,seasonCode,operationId,fieldUuid,hybrid,soilId,search,orderByColumn,orderByDesc)
    }
    fun getYieldSoilList(
        context: Context,
        seasonCode: String?,
        operationId: String?,
        fieldUuid: String?,
        hybrid: String?,
        soilId: String?,
        search: String?,
        orderByColumn: String?,
        orderByDesc: Boolean
    ): Cursor? {
        return YieldAnalysisQueries.getYieldSoilList(context,seasonCode,operationId,fieldUuid,hybrid,soilId,search,orderByColumn,orderByDesc)
    }
    fun getYieldFieldList(
        context: Context,
        seasonCode: String?,
        operationId: String?,
        fieldUuid: String?,
        hybrid: String?,
        soilId: String?,
        search: String?,
        orderByColumn: String?,
        orderByDesc: Boolean
    ): Cursor? {
        return YieldAnalysisQueries.getYieldFieldList(context,seasonCode,operationId,fieldUuid,hybrid,soilId,search,orderByColumn,orderByDesc)
    }
    /**
     * Takes the same filters as the lists but has no search or ordering.
     */
    fun getYieldSummary(
        context: Context,
        seasonCode: String?,
        operationId: String?,
        fieldUuid: String?,
        hybrid: String?,
        soilId: String?
    ): Cursor? {
        return YieldAnalysisQueries.getYieldSummary(context,seasonCode,operationId,fieldUuid,hybrid,soilId)
    }
    /**
     * The three multipliers are passed on exactly as given; nothing here rejects zero or negative
     * values.
     */
    fun getYieldSummaryTempFieldAdjustments(
        context: Context,
        seasonCode: String?,
        operationId: String?,
        fieldUuid: String?,
        hybrid: String?,
        soilId: String?,
        faHarvestedAreaMultiplier: Double,
        faWetMassMultiplier: Double,
        faMoistureMultiplier: Double
    ): Cursor? {
        return YieldAnalysisQueries.getYieldSummaryTempFieldAdjustments(context,seasonCode,operationId,fieldUuid,hybrid,soilId,faHarvestedAreaMultiplier,faWetMassMultiplier,faMoistureMultiplier)
    }
    /**
     * operationId is non-null here, unlike in the other summary reads, so the caller must have an
     * operation id before calling.
     */
    fun getYieldSummaryTempCropAdjustments(
        context: Context,
        seasonCode: String?,
        operationId: String,
        fieldUuid: String?,
        hybrid: String?,
        soilId: String?,
        caNominalWeight: Double,
        caNominalMoisture: Double,
        caShrinkFactor: Double
    ): Cursor? {
        return YieldAnalysisQueries.getYieldSummaryTempCropAdjustments(context,seasonCode,operationId,fieldUuid,hybrid,soilId,caNominalWeight,caNominalMoisture,caShrinkFactor)
    }
    fun getYieldOverview(
        context: Context,
        operationId: String?,
        year: Int
    ): Cursor? {
        return YieldAnalysisQueries.getYieldOverview(context,operationId,year)
    }
    /**
     * Pairs with updateFieldAdjustmentsAfterSync, which takes the field id and season of the
     * adjustment to update.
     */
    fun getFieldAdjustmentsForSync(
        context: Context
    ): Cursor {
        return YieldAnalysisQueries.getFieldAdjustmentsForSync(context)
    }
    fun updateFieldAdjustmentsAfterSync(
        context: Context,
        fieldId: String,
        season: String
    ){
        YieldAnalysisQueries.updateFieldAdjustmentsAfterSync(context,fieldId,season)
    }
    fun getCropAdjustmentsForSync(
        context: Context
    ): Cursor {
        return YieldAnalysisQueries.getCropAdjustmentsForSync(context)
    }
    /**
     * Writes the nominal weight, nominal moisture and shrink factor for one operation and crop
     * code in a single forwarded call.
     */
    fun updateCropAdjustments(
        context: Context,
        operationId: String, cropCode: String, nominalWeight: Double, nominalMoisture: Double, shrinkFactor: Double
    ){
        YieldAnalysisQueries.updateCropAdjustments(context, operationId, cropCode, nominalWeight, nominalMoisture, shrinkFactor)
    }
}
