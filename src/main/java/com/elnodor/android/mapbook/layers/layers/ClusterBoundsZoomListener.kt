/*
 * Handles taps on marker clusters. It only zooms when the map controller has content UI and the
 * cluster holds at least three pins. In that case it animates the camera over 750 ms so that every
 * pin position fits inside the controller's default padding. In every other case it returns
 * without moving the camera.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.mapbook.layers.layers.OperationOverviewLayer.PinMarkerItem
import com.elnodor.android.mapbook.ui.IMapbookController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

internal class ClusterBoundsZoomListener<T : ClusterItem>(private val mapbook: IMapbookController) : ClusterManager.OnClusterClickListener<PinMarkerItem> {

    override fun onClusterClick(cluster: Cluster<PinMarkerItem>): Boolean {

        // With no content UI the click is consumed (true), so the cluster neither zooms nor gets
        // the cluster manager's default handling.
        if (mapbook.contentUi == null) {
            return true
        }

        // Clusters of one or two pins skip to the final false and leave the click unconsumed; for
        // example, a cluster of size 2 never zooms.
        if (!cluster.items.isEmpty() && cluster.size >= 3) {
            val markerItems = cluster.items
            val builder = LatLngBounds.builder()
            for (markerItem in markerItems) {
                if (markerItem != null) {
                    builder.include(markerItem.latLng)
                }
            }
            // LatLngBounds.Builder.build throws IllegalStateException when no point was included,
            // for example if every item was null, so that case returns false instead of crashing.
            try {

                val bounds = builder.build()
                mapbook.requestAnimateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapbook.defaultLatLngBoundsPadding), 750, null)

                return true
            } catch (e: Exception) {
                return false
            }

        }

        return false
    }
}
