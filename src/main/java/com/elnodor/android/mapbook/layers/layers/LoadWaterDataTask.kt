/*
 * Fetches one field's water use events on a background thread and hands the outcome to the view
 * model on the main thread. doInBackground either returns the events sorted newest first or
 * records an error. onPostExecute then sets exactly one of the view model's two live values.
 */
package com.elnodor.android.mapbook.layers.layers

import android.os.AsyncTask
import com.elnodor.android.mapbook.net.v3.MosaicRetrofitBuilder
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload
import com.elnodor.android.mapbook.pojos.v3.wateruse.WaterUseMeta
import java.io.IOException

/**
 * Loads the crop water use events of one field for [viewModel]: the list goes to its water data,
 * a failed call to its call error.
 */
class LoadWaterDataTask(
    private val viewModel: WaterUseViewModel,
    private val fieldId: String
) : AsyncTask<Void, Void, List<MosaicData<WaterUseMeta, FhaPayload>>>() {

    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs the two in that order.
     */
    private var error: Throwable? = null

    override fun doInBackground(vararg params: Void?): List<MosaicData<WaterUseMeta, FhaPayload>>? {
        return try {
            val response = MosaicRetrofitBuilder.getMosaicApis(viewModel.context).getWaterUse(fieldId).execute()
            if (!response.isSuccessful) {
                error = IOException("Water use request failed: " + response.code())
                null
            } else {
                // A successful response with no body or no data yields an empty list rather than
                // null.
                response.body()?.data?.sortedByDescending { it.eventDate } ?: emptyList()
            }
        } catch (e: Exception) {
            error = e
            null
        }
    }

    override fun onPostExecute(result: List<MosaicData<WaterUseMeta, FhaPayload>>?) {
        val failure = error
        // When an error was recorded, only the call error is set and the water data is left as it
        // was.
        if (failure != null) {
            viewModel._callError.value = failure
        } else {
            viewModel._waterData.value = result
        }
    }
}
