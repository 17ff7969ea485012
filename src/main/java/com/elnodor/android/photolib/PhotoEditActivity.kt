/*
 * Pages through a report's photos in a ViewPager2 and shows an "n of total" label. onCreate reads
 * the photo list and the start index, sets up the pager and wires the Done and Delete buttons.
 * endEditAndFinish returns the chosen index to the caller.
 */
package com.elnodor.android.photolib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.scoutinglib.adapters.PhotoEditAdapter
import com.elnodor.android.scoutinglib.model.Asset
import com.elnodor.growers.android.R

/**
 * Pages through a report's photos ("imageList", opened at "startingImageIndex"). Done returns the
 * page shown; Delete returns it marked deleted ("endingImageIndex", "photoDeleted"), which the
 * scouting report applies.
 */
class PhotoEditActivity : ClimateBaseActivity(R.layout.activity_photo_edit) {
    private var imageCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val images = intent.getSerializableExtra("imageList") as? ArrayList<Asset> ?: ArrayList()
        imageCount = images.size
        val pager = findViewById<ViewPager2>(R.id.photoViewPager)
        pager.adapter = PhotoEditAdapter(this, images)
        pager.registerOnPageChangeCallback(PhotoPageChangeCallback(this))
        // false jumps without animation. The indicator is 1-based, so start index 2 shows page 3
        // of imageCount.
        pager.setCurrentItem(intent.getIntExtra("startingImageIndex", 0), false)
        updatePageIndicator(pager.currentItem + 1)
        findViewById<TextView>(R.id.photoDone).setOnClickListener(EndEditWithFalseListener(this))
        findViewById<TextView>(R.id.photoDelete).setOnClickListener(EndEditWithTrueListener(this))
    }

    fun updatePageIndicator(page: Int) {
        findViewById<TextView>(R.id.pageIndicatorText).text = getString(R.string.x_of_x, page, imageCount)
    }

    /**
     * The result is always RESULT_OK; the caller tells Done from Delete only by photoDeleted.
     */
    fun endEditAndFinish(index: Int, photoDeleted: Boolean) {
        setResult(Activity.RESULT_OK, Intent()
            .putExtra("endingImageIndex", index)
            .putExtra("photoDeleted", photoDeleted))
        finish()
    }
}
