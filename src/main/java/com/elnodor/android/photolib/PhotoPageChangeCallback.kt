/*
 * Reports each selected page to the activity as a one-based number, so position 0 is shown as 1.
 */
package com.elnodor.android.photolib

import androidx.viewpager2.widget.ViewPager2

internal class PhotoPageChangeCallback(private val activity: PhotoEditActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.updatePageIndicator(position + 1)
    }
}
