/*
 * Forwards the first value emitted by a planting event LiveData to the fragment's actual-result
 * handler, then detaches itself so later emissions are ignored.
 */
package com.elnodor.android.plantingui.renderers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.elnodor.android.planting.v3.pojos.PlantingEventDatum

class ActualResultObserver(
    private val eventDatumLiveData: LiveData<PlantingEventDatum>,
    private val fragment: PlantingFormFragment
)
    : Observer<PlantingEventDatum> {

    @Override
    override fun onChanged(plantingEventDatum: PlantingEventDatum?) {
        fragment.onQueryActualResult(plantingEventDatum)
        eventDatumLiveData.removeObserver(this)
    }
}
