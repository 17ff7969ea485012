/*
 * Lets callers add or remove overlay views and request a progress lock.
 */
package com.elnodor.android.mapbook.ui

import android.view.View

interface MapUI {

    fun addOverlayView(view: View)

    fun removeOverlayView(view: View)

    fun requestProgress(): ContentUi.ProgressLock?

}
