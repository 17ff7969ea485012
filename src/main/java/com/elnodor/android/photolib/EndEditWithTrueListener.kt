/*
 * Click listener that passes the photoViewPager's current page index, with true, to the activity's
 * endEditAndFinish.
 */
package com.elnodor.android.photolib

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elnodor.growers.android.R

internal class EndEditWithTrueListener(private val activity: PhotoEditActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val pager = activity.findViewById<ViewPager2>(R.id.photoViewPager)
        val currentIndex = pager.currentItem
        activity.endEditAndFinish(currentIndex, true)
    }
}
