/*
 * File formats a report can come in. parameterName is the token that ReportingAnalytics puts into
 * event names.
 */
package com.elnodor.android.reporting.rest

enum class ReportFileType(val extension: String, val mimeType: String, val parameterName: String) {

    PDF("pdf", "application/pdf", parameterName = "pdf"),
    CSV("csv", "text/csv", parameterName = "csv");

}
