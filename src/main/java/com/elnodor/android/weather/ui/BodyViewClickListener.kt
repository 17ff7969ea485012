/*
 * Shared singleton click listener whose handler ignores every click.
 */
package com.elnodor.android.weather.ui

import android.view.View

object BodyViewClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
