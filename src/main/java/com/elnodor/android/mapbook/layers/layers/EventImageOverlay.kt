package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.maps.GroundOverlayProxy
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload
import com.elnodor.android.mirageext.MirageAuthUrlFactory
import com.elnodor.mirage.Mirage
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A layer's selected mosaic event drawn on its map: the event's full-size image, loaded as the
 * list's images are, as a ground overlay on the payload's bounding box. Showing another event
 * replaces it; the layer's map proxy drops it when the layer is removed.
 */
class EventImageOverlay(private val scope: CoroutineScope) {
    private var overlay: GroundOverlayProxy? = null
    private var job: Job? = null

    fun show(context: Context, map: GoogleMapProxy, payloads: List<FhaPayload>?) {
        job?.cancel()
        overlay?.remove()
        overlay = null
        val payload = FhaPayload.findFullSizeOrFallback(payloads) ?: return
        val bounds = payload.meta?.bbox?.toLatLngBounds() ?: return
        job = scope.launch {
            val bitmap = try {
                Mirage.get(context).load(payload.uri).urlFactory(MirageAuthUrlFactory(context)).goSync()
            } catch (e: Exception) {
                null
            } ?: return@launch
            withContext(CamelDispatchers.Main) {
                overlay = map.addGroundOverlay(GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromBitmap(bitmap)).positionFromBounds(bounds))
            }
        }
    }
}
