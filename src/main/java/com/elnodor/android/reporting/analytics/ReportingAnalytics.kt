/*
 * Builds an analytics event name for a finished report attempt and logs it through the shared
 * tracker. reportCreated is the public entry point and passes everything to track. track joins the
 * content kind, file type and outcome with underscores, and adds an operation-count suffix only
 * for yield reports.
 */
package com.elnodor.android.reporting.analytics

import android.content.Context

import com.elnodor.android.common.Common
import com.elnodor.android.reporting.ReportCreationDialog
import com.elnodor.android.reporting.ReportCreationDialog.DocumentContent.MAP
import com.elnodor.android.reporting.ReportCreationDialog.DocumentContent.YA
import com.elnodor.android.reporting.rest.ReportFileType

object ReportingAnalytics {

    private const val MAPBOOK_FEATURE = "mapbook"
    private const val YIELD_ANALYSIS_FEATURE = "yield"

    private const val SINGLE_OPERATION = "single_op"
    private const val MULTI_OPERATION = "multi_op"
    private const val ALL_OPERATIONS = "all_op"

    private const val SUCCESS = "success"
    private const val FAILURE = "failure"


    fun reportCreated(context: Context,
                      documentContent: ReportCreationDialog.DocumentContent?,
                      reportFileType: ReportFileType?,
                      isSuccessful: Boolean,
                      operationList: Array<String>? = null) {
        track(context, documentContent, reportFileType, isSuccessful, operationList)
    }

    /**
     * String for tracking will look like that:
     *
     * - `yield_report_pdf_success_single_op` - for yield reports
     *
     * - `mapbook_report_csv_failure` - for mapbook reports
     */
    private fun track(context: Context,
                      documentContent: ReportCreationDialog.DocumentContent?,
                      reportFileType: ReportFileType?,
                      isSuccessful: Boolean,
                      operationList: Array<String>?) {
        var trackingString: String

        // A null DocumentContent, or any value other than MAP or YA, gives an empty feature, so
        // the event name then begins with "_report_".
        val feature = when (documentContent) {
            MAP -> MAPBOOK_FEATURE
            YA -> YIELD_ANALYSIS_FEATURE
            else -> ""
        }
        // A null reportFileType is placed into the string as "null". For example, YA with PDF and
        // isSuccessful true gives "yield_report_pdf_success".
        trackingString = "${feature}_report_${reportFileType?.parameterName}_${if (isSuccessful) SUCCESS else FAILURE}"
        // Mapbook reports, and yield reports with no operation list, get no suffix.
        if (documentContent == YA && operationList != null) {
            // A one-element list holding "all_operations" gives all_op, and any other one-element
            // list gives single_op. Every other size, including an empty array, gives multi_op.
            val operationsSuffix = if (operationList.size == 1 && operationList[0] == "all_operations") {
                ALL_OPERATIONS
            } else if (operationList.size == 1) {
                SINGLE_OPERATION
            } else {
                MULTI_OPERATION
            }
            trackingString = "${trackingString}_$operationsSuffix"
        }

        Common.getTracker().logEvent(context, trackingString)
    }

}
