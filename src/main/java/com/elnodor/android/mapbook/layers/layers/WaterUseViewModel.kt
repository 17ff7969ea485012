/*
 * Loads water-use results for a field off the main thread with an AsyncTask on the Common
 * executor. Results and errors are exposed as read-only LiveData views of public mutable fields
 * that the task fills. Each load cancels the previous task first, and destroy cancels the current
 * one.
 */
package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnodor.android.common.Common
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload
import com.elnodor.android.mapbook.pojos.v3.wateruse.WaterUseMeta

class WaterUseViewModel(val context: Context) {

    private var task: AsyncTask<Void, Void, List<MosaicData<WaterUseMeta,  FhaPayload>>>? = null

    val _waterData = MutableLiveData<List<MosaicData<WaterUseMeta, FhaPayload>>>()
    val _callError = MutableLiveData<Throwable>()

    val waterData: LiveData<List<MosaicData<WaterUseMeta, FhaPayload>>>
        get() {
            return _waterData
        }

    val callError: LiveData<Throwable>
        get() {
            return _callError
        }

    /**
     * Set by the first load call and never reset in this class.
     */
    var isInitialized = false

    fun loadWaterData(fieldId: String) {
        isInitialized = true
        // Cancels an earlier load, with interruption, before starting one for the new field.
        if (task != null) {
            task!!.cancel(true)
        }
        task = LoadWaterDataTask(this, fieldId).executeOnExecutor(Common.getExecutor())
    }


    fun destroy() {
        task?.cancel(true)
    }

    companion object {
        private val TAG = WaterUseViewModel::class.java.simpleName
    }

}
