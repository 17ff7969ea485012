/*
 * Renders one page of a PDF file into a bitmap and shows it in a ZoomableImageView. onCreate reads
 * the file and page index from the extras that createStartIntent sets, raises a negative index to
 * 0, and hands both to renderPage, which returns null for a page past the end or a read error,
 * leaving the image empty.
 */
package com.elnodor.android.reporting

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.log.Log
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.common.widgets.ZoomableImageView
import com.elnodor.growers.android.R
import java.io.File
import java.io.IOException

/**
 * One page of a report PDF, full screen, for pinch-zoom and pan. Opened from the PDF viewer's zoom
 * button with the file and the page index shown there (-1, before any page was selected, shows the
 * first page).
 */
class ZoomablePageActivity : ClimateBaseActivity(R.layout.activity_zoomable_page) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.backButton).setOnClickListener(BackClickListener(this))

        // A missing or non-File extra gives null, and no page is shown.
        val file = intent.getSerializableExtra(EXTRA_FILE) as? File
        val index = intent.getIntExtra(EXTRA_PAGE_INDEX, 0).coerceAtLeast(0)
        file?.let { renderPage(it, index) }?.let {
            findViewById<ZoomableImageView>(R.id.zoomImage).setImageBitmap(it)
        }
    }

    /**
     * use closes the page, renderer and descriptor as each block ends, even when rendering throws.
     */
    private fun renderPage(file: File, index: Int): Bitmap? {
        return try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    if (index >= renderer.pageCount) {
                        null
                    } else {
                        renderer.openPage(index).use { page ->
                            // Twice the page size, so zooming in stays sharp.
                            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                            // A new bitmap is transparent; the white fill makes pages without a
                            // background of their own show white.
                            bitmap.eraseColor(0xFFFFFFFF.toInt())
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            bitmap
                        }
                    }
                }
            }
        } catch (e: IOException) {
            Log.e(LOG_TAG, "unable to render page $index of $file", e)
            null
        }
    }

    companion object {
        private const val EXTRA_FILE = "extra_file"
        private const val EXTRA_PAGE_INDEX = "extra_page_index"

        @JvmStatic
        fun createStartIntent(context: Context, file: File?, pageIndex: Int): Intent {
            // NEW_TASK lets this intent be started from a context that is not an activity.
            return Intent(context, ZoomablePageActivity::class.java)
                .putExtra(EXTRA_FILE, file)
                .putExtra(EXTRA_PAGE_INDEX, pageIndex)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
