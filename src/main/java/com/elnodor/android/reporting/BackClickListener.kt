/*
 * Forwards every click on its view to the activity's onBackPressed.
 */
package com.elnodor.android.reporting

import android.view.View

internal class BackClickListener(private val activity: ZoomablePageActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
