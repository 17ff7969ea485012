/*
 * Hands the layer list built for a season to the fragment's layer adapter.
 */
package com.elnodor.android.mapbook.ui

import com.elnodor.android.mapbook.MapbookUiLayerProvider

internal class LayerSelectorFragmentSetupAdapter1OnItemSelected2(private val listener: LayerSelectorFragmentSetupAdapter1) : Function1<List<MapbookUiLayerProvider>, Unit> {
    override fun invoke(layerItems: List<MapbookUiLayerProvider>) {
        // Skips the update if the fragment is no longer attached to an activity.
        if (listener.fragment.getActivity() != null) {
            listener.fragment.adapter?.updateData(layerItems)
        }
    }

}
