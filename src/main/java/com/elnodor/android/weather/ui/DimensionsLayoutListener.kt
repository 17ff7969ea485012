/*
 * Waits for the map view's first layout with a nonzero size, then stops listening and reports that
 * width and height once.
 */
package com.elnodor.android.weather.ui

import android.view.ViewTreeObserver
import com.google.android.gms.maps.MapView

class DimensionsLayoutListener(private val view: MapView, val callback: (width:Int,height:Int) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.width > 0 && view.height > 0) {
            // Removing the listener before the callback keeps later layout passes from calling it
            // again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback(view.width, view.height)

        }
    }

}
