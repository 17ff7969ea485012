/*
 * Keeps a PdfRenderer open for a chosen file and caches page bitmaps in a sliding window around
 * the current page. Callers set loadedFile and call openPdfRenderer, which also sets pageCount.
 * They then call loadProximalPages whenever the current page changes. Each newly rendered index is
 * emitted on renderedPageIndices so observers can redraw that page. Rendering and closing both
 * synchronize on one lock, and the renderer is closed when the view model is cleared.
 */
package com.elnodor.android.reporting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.SparseArray
import androidx.lifecycle.ViewModel
import com.elnodor.android.camel.coroutines.CamelDispatchers
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PDFViewerViewModel: ViewModel() {

    companion object {
        /**
         * Pages kept on each side of the current index, so with 2, index 5 keeps pages 3 through
         * 7.
         */
        const val NUM_PAGES_TO_PREFETCH = 2
    }

    var loadedFile: File? = null
    var pageCount: Int = 0
        private set
    private var pdfRenderer: PdfRenderer? = null;
    private var fileDescriptor: ParcelFileDescriptor? = null
    val bitmaps = SparseArray<Bitmap>()
    private val pdfRendererLock = Object()
    private val _renderedPageIndices = MutableSharedFlow<Int>()
    /**
     * The flow has no replay, so indices emitted before a collector subscribes are not delivered
     * to it.
     */
    val renderedPageIndices: SharedFlow<Int> get() = _renderedPageIndices

    fun openPdfRenderer() {
        loadedFile?.let {
            // Releases any earlier renderer and descriptor before the file is reopened.
            closePdfRenderer()
            fileDescriptor = ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY)
            fileDescriptor?.let { descriptor ->
                pdfRenderer = PdfRenderer(descriptor).also { renderer -> pageCount = renderer.pageCount }
            }
        }
    }

    override fun onCleared() {
        closePdfRenderer()
        super.onCleared()
    }

    private fun closePdfRenderer() {
        synchronized(pdfRendererLock) {
            pdfRenderer?.close()
            pdfRenderer = null
            fileDescriptor?.close()
            fileDescriptor = null
        }
    }

    // Drops bitmaps outside the prefetch window around the index, then renders
    // the missing pages inside it and announces each one.
    suspend fun loadProximalPages(index: Int) {
        withContext(CamelDispatchers.IO) {
            val lowerBound = index - NUM_PAGES_TO_PREFETCH
            val upperBound = index + NUM_PAGES_TO_PREFETCH
            for (i in 0 until pageCount) {
                if (i < lowerBound || i > upperBound) {
                    bitmaps.remove(i)
                }
            }
            // The window is clamped to real pages, so index 0 with three pages gives 0..2, and
            // zero pages gives an empty range.
            val lower = (lowerBound).coerceAtLeast(0)
            val upper = (upperBound).coerceAtMost(pageCount - 1)
            ((lower..upper)).forEach { i ->
                if (bitmaps[i] == null) {
                    renderPageAtIndex(i)
                    _renderedPageIndices.emit(i)
                }
            }
        }
    }

    /**
     * Opens the page, renders it into a bitmap of the page's size, caches the bitmap under its
     * index and closes the page; it does nothing if the renderer is closed.
     */
    private suspend fun renderPageAtIndex(index: Int) {
        synchronized(pdfRendererLock) {
            pdfRenderer?.let { renderer ->
                renderer.openPage(index).also { page ->
                    val bitmap = Bitmap.createBitmap(
                        page.width, page.height, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // The white fill lets areas the page leaves unpainted show white instead of
                    // transparent.
                    canvas.drawColor(0xFFFFFFFF.toInt())
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmaps.put(index, bitmap)
                }.close()
            }
        }
    }
}
