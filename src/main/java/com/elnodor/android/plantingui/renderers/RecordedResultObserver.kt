/*
 * Delivers the first planting event value from a LiveData to the fragment's recorded-result
 * handler, then removes itself so that only that one emission is handled.
 */
package com.elnodor.android.plantingui.renderers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.elnodor.android.planting.v3.pojos.PlantingEventDatum

class RecordedResultObserver(
    private val eventDatumLiveData: LiveData<PlantingEventDatum>,
    private val fragment: PlantingFormFragment
)
    : Observer<PlantingEventDatum> {

    @Override
    override fun onChanged(plantingEventDatum: PlantingEventDatum?) {
        fragment.onQueryRecordedResult(plantingEventDatum)
        eventDatumLiveData.removeObserver(this)
    }
}
