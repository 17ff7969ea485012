/*
 * Builds a send intent that shares a report file with other apps, and classifies a report file by
 * comparing its extension with the ReportFileType extensions.
 */
package com.elnodor.android.reporting

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.elnodor.android.reporting.rest.ReportFileType
import java.io.File

class ReportingUtils {

    companion object {

        fun createShareIntent(
            context: Context,
            file: File,
            reportFileType: ReportFileType,
        ): Intent {
            // The authority must match a FileProvider declared for this package whose paths cover
            // the file, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file,
            )
            return Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = reportFileType.mimeType
            }
        }

        /**
         * File.extension is the text after the last dot with no dot, compared case-sensitively.
         */
        fun isPDF(file: File): Boolean =
            file.extension == ReportFileType.PDF.extension

        fun isCSV(file: File): Boolean =
            file.extension == ReportFileType.CSV.extension
    }
}
