/*
 * Draws map markers through the Maps utility clustering renderer, showing a group as one cluster
 * marker only when it holds more items than clusterSizeLimit, and otherwise as separate markers.
 * The base renderer prepares each marker's options first, then a localized title is set for a
 * single pin or for a cluster.
 */
package com.elnodor.android.mapbook.layers.clustering

import android.content.Context

import com.elnodor.growers.android.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class ClusteredRenderer<T : ClusterItem>(
    private val context: Context,
    private val clusterSizeLimit: Int,
    map: GoogleMap,
    clusterManager: ClusterManager<T>
) : DefaultClusterRenderer<T>(context, map, clusterManager) {


    /**
     * Uses a limit of 2, so a group of 3 items renders as a cluster while a group of 2 shows two
     * separate pins.
     */
    constructor(context: Context, map: GoogleMap, clusterManager: ClusterManager<T>) : this(
        context,
        2, map, clusterManager
    )

    override fun shouldRenderAsCluster(cluster: Cluster<T>?): Boolean {
        // A null cluster counts as size 0, so it is never drawn as a cluster.
        val cnt = cluster?.size ?: 0
        return cnt > clusterSizeLimit
    }

    override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions?) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        markerOptions?.title(context.getString(R.string.pin))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<T>?, markerOptions: MarkerOptions?) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        markerOptions?.title(context.getString(R.string.cluster))
    }


}
