/*
 * Streams a response body into a file and reports the result as an Outcome instead of throwing.
 */
package com.elnodor.android.camel.extensions

import com.elnodor.android.camel.repository.outcome.ErrorCode
import com.elnodor.android.camel.repository.outcome.Outcome
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

suspend fun ResponseBody.saveToFile(file: File): Outcome<Void> {
    // Both streams are closed by use even when copying fails, and any Throwable, including failing
    // to open the file, becomes IO_EXCEPTION with the cause attached.
    return try {
        // FileOutputStream truncates an existing file before the copy starts.
        FileOutputStream(file).use { fos ->
            this.byteStream().use { input ->
                input.copyTo(fos)
            }
        }
        Outcome.OK(null)
    }
    catch (error: Throwable) {
        Outcome.Err(ErrorCode.IO_EXCEPTION, error)
    }
}
