/*
 * Handles a season chosen in the selector by cancelling the fragment's current Async task and
 * starting a new one that builds layer labels for that season and then updates the layer adapter.
 */
package com.elnodor.android.mapbook.ui

import android.view.View
import android.widget.AdapterView

import com.elnodor.android.utils.Async

class LayerSelectorFragmentSetupAdapter1(val fragment: LayerSelectorFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val yearCrop = fragment.cropYearAdapter!!.getItem(position)
        yearCrop?.let {
            // The fragment holds only one task, so the previous one is cancelled before the field
            // is replaced.
            fragment.task?.cancel(true)
            fragment.task = Async(
                    LayerSelectorFragmentSetupAdapter1OnItemSelected1(this, it),
                    LayerSelectorFragmentSetupAdapter1OnItemSelected2(this),
                    fragment.lifecycle)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
