/*
 * Opens driving directions to the selected pin's position, launched from the layer's activity,
 * when the view is clicked.
 */
package com.elnodor.android.mapbook.layers.layers

import android.view.View

import com.elnodor.android.mapbook.utils.DrivingDirectionsUtils

internal class PinDirectionsClickListener(
        private val selectedPinMarkerItem: OperationOverviewLayer.PinMarkerItem,
        private val layer: OperationOverviewLayer) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A pin without a position makes the click do nothing.
        val markerLatLng = selectedPinMarkerItem.latLng ?: return
        DrivingDirectionsUtils.launchDirections(layer.activity, markerLatLng)
    }
}
