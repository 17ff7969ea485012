/*
 * Downloads a yield analysis or maps report from the reports REST server into a file under the
 * app's files directory, and publishes progress as an integer state flow holding one of the
 * companion constants. Callers set the public request fields first, then call one of the two
 * suspend fetch methods. Each fetch sets the state to loading, moves to the IO dispatcher, checks
 * connectivity, creates the target file, runs the call synchronously and streams the response body
 * into loadedFile. It ends in success, network error, general error or, for yield analysis on HTTP
 * 403 only, the subscription error. loadedFile is assigned only once a fetch reaches createFile,
 * so reading it earlier throws.
 */
package com.elnodor.android.reporting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.log.Log
import com.elnodor.android.reporting.rest.GroupByType
import com.elnodor.android.reporting.rest.MapLayerApplication
import com.elnodor.android.reporting.rest.MapsReportRequest
import com.elnodor.android.reporting.rest.ReportFileType
import com.elnodor.android.reporting.rest.ReportsRestServer
import com.elnodor.android.reporting.rest.SortType
import com.elnodor.android.reporting.rest.YieldAnalysisReportRequest
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import com.elnodor.growers.android.R
import com.elnodor.growers.android.utils.NetworkUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.ResponseBody
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class ReportCreationDialogViewModel(
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Starts at REPORT_LOADING, so an observer that collects before any fetch sees loading rather
     * than a result.
     */
    private val mutableReportGenerationState = MutableStateFlow(REPORT_LOADING)
    val reportGenerationState: StateFlow<Int>
        get() = mutableReportGenerationState

    /**
     * Both delegates are filled in when init injects this instance, so they must not be read
     * before init has run.
     */
    private val networkUtil by EagerDelegateProvider(NetworkUtil::class.java)
    private val reportsRestServer by EagerDelegateProvider(ReportsRestServer.Apis::class.java)

    init {
        KTP.openCamelScope().inject(this)
    }

    /* arguments for rest server */
    var seasonCode: SeasonCode? = null
    /**
     * If the first element is "all_operations", fetchYieldAnalysisReport overwrites this field
     * with the resolved ids, so later fetches reuse that list.
     */
    var operationIds: Array<String>? = null
    var fieldUuid: String? = null
    var mapLayerType: String? = null
    var application: MapLayerApplication? = null
    var sortType: SortType? = null
    var sortAscending: Boolean = false
    var groupByType: GroupByType? = null
    /**
     * With no file type, the yield analysis file name ends in a bare dot and the request carries a
     * null type parameter.
     */
    var reportFileType: ReportFileType? = null

    /* report file */
    lateinit var loadedFile: File

    suspend fun fetchYieldAnalysisReport() {

        mutableReportGenerationState.value = REPORT_LOADING

        withContext(CamelDispatchers.IO) {
            // On failure hasInternetConnection has already set REPORT_NETWORK_ERROR, so returning
            // here leaves that state in place.
            if (!hasInternetConnection()) {
                return@withContext
            }

            try {
                val context = getApplication<Application>().applicationContext
                val fileName = context.getString(R.string.ya_file_name) + "." +
                    (reportFileType?.extension ?: "")
                // The file is created before the request, so it exists, possibly empty, even when
                // the request fails.
                createFile(fileName)

                // Only the first element is checked; operations without an id are dropped by
                // mapNotNull.
                if (operationIds?.firstOrNull() == "all_operations") {
                    operationIds = YieldAnalysisQueries.queryAvailableOperations(
                        getApplication<Application>().applicationContext,
                        null,
                        null,
                        null,
                    ).mapNotNull {
                        it.operationId
                    }.toTypedArray()
                }

                val yieldAnalysisRequest = YieldAnalysisReportRequest(
                    reportFileType?.parameterName,
                    operationIds,
                    seasonCode.toString(),
                    groupByType?.parameterName,
                    sortType?.parameterName,
                    sortAscending,
                )
                val call = reportsRestServer.getYieldAnalysisReport(yieldAnalysisRequest)
                // execute() blocks, which is why this runs on the IO dispatcher; a null call
                // yields a null response and ends in REPORT_ERROR.
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    writeToFile(response.body())
                } else if (response?.code() == 403) {
                    mutableReportGenerationState.value = REPORT_NO_FV_PLUS_SUBSCRIPTION_ERROR
                } else {
                    mutableReportGenerationState.value = REPORT_ERROR
                }
            } catch (e: IOException) {
                Log.e(LOG_TAG, e.message ?: "", e)
                mutableReportGenerationState.value = REPORT_ERROR
            }
        }
    }

    /**
     * Same sequence as the yield analysis fetch, but the file name always ends in ".pdf" and every
     * unsuccessful response is REPORT_ERROR.
     */
    suspend fun fetchMapsReport() {
        mutableReportGenerationState.value = REPORT_LOADING

        withContext(CamelDispatchers.IO) {
            if (!hasInternetConnection()) {
                return@withContext
            }

            try {
                val context = getApplication<Application>().applicationContext
                val fileName = context.getString(R.string.map_file_name) + ".pdf"
                createFile(fileName)

                val mapsReportRequest = MapsReportRequest(
                    fieldUuid,
                    seasonCode.toString(),
                    mapLayerType,
                    application,
                )
                val call = reportsRestServer.getMapsReport(mapsReportRequest)
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    writeToFile(response.body())
                } else {
                    mutableReportGenerationState.value = REPORT_ERROR
                }
            } catch (e: IOException) {
                Log.e(LOG_TAG, e.message ?: "", e)
                mutableReportGenerationState.value = REPORT_ERROR
            }
        }
    }

    /**
     * Besides answering, sets REPORT_NETWORK_ERROR when there is no access, so callers need only
     * return.
     */
    private fun hasInternetConnection(): Boolean {
        val context = getApplication<Application>().applicationContext
        return if (networkUtil.hasInternetAccess(context)) {
            true
        } else {
            mutableReportGenerationState.value = REPORT_NETWORK_ERROR
            false
        }
    }

    /**
     * REPORT_SUCCESS is set only after the whole body has been copied, so an observer never sees
     * success for a partial file.
     */
    private fun writeToFile(body: ResponseBody?) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val data = ByteArray(1024)
            inputStream = BufferedInputStream(body?.byteStream())
            outputStream = FileOutputStream(loadedFile)

            // read returns -1 at end of stream and may fill fewer than 1024 bytes, so only the
            // first count bytes of each chunk are written.
            var count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            mutableReportGenerationState.value = REPORT_SUCCESS
        } catch (e: IOException) {
            Log.e(LOG_TAG, e.localizedMessage, e)
            mutableReportGenerationState.value = REPORT_ERROR
        } finally {
            outputStream?.flush()
            outputStream?.close()
            inputStream?.close()
        }
    }

    /**
     * Files go into a "reports" subfolder of internal storage; mkdirs does nothing if it exists.
     * If the file is already there, createNewFile leaves it, and writeToFile's FileOutputStream
     * overwrites it from the start.
     */
    private fun createFile(fileName: String) {
        val context = getApplication<Application>().applicationContext
        val directory = File(context.filesDir, "reports")
        directory.mkdirs()
        loadedFile = File(directory, fileName)
        loadedFile.createNewFile()
    }

    /**
     * Values carried by reportGenerationState; observers compare against these numbers.
     */
    companion object {

        const val REPORT_LOADING = 0

        const val REPORT_SUCCESS = 1

        const val REPORT_ERROR = 2

        const val REPORT_NETWORK_ERROR = 3

        const val REPORT_NO_FV_PLUS_SUBSCRIPTION_ERROR = 4
    }
}
