/*
 * Shows a PDF file, passed in by intent, as a swipeable carousel of page bitmaps with a page
 * indicator, a share action and an optional zoom button. The activity injects a PDFViewerViewModel
 * through a Toothpick scope, gives it the file and opens its renderer before it creates the
 * adapter, which reads bitmaps and the page count straight from the view model. Each page
 * selection updates the indicator and asks the view model to load nearby pages. The view model's
 * renderedPageIndices flow then tells the adapter which item to redraw.
 */
package com.elnodor.android.reporting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.reporting.rest.ReportFileType
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class PDFViewerActivity : ClimateBaseActivity(R.layout.activity_pdf) {

    private val pdfViewerViewModel by EagerDelegateProvider(PDFViewerViewModel::class.java)
    private val featureService by EagerDelegateProvider(FeatureService::class.java)
    private lateinit var pdfCarouselAdapter: PdfCarouselAdapter
    /**
     * Zero-based page shown by the pager. It stays -1 until the first onPageSelected callback, and
     * it is the index handed to the zoom screen.
     */
    private var currentIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model class keys the scope. The scope is closed when the view model is cleared,
        // not when this activity instance is destroyed.
        val scope = KTP.openScope(PDFViewerViewModel::class.java)
        ViewModelUtil.installViewModelBinding(scope, this, PDFViewerViewModel::class.java, null)
        scope.closeOnViewModelCleared(this).inject(this)

        findViewById<FloatingActionButton>(R.id.zoomInButton).apply {
            // With the zoom feature off, the button is hidden and its click listener below can
            // never fire.
            visibility = if (featureService.isPdfZoomEnabled(applicationContext)) View.VISIBLE else View.GONE
        }

        // A missing extra, or one that is not a File, makes this cast throw.
        pdfViewerViewModel.loadedFile = intent.getSerializableExtra(EXTRA_FILE) as File
        pdfViewerViewModel.openPdfRenderer()

        pdfCarouselAdapter = PdfCarouselAdapter(pdfViewerViewModel)

        val pageViewer = findViewById<ViewPager2>(R.id.pdfImageViewPager)
        pageViewer.adapter = pdfCarouselAdapter

        findViewById<ViewPager2>(R.id.pdfImageViewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                currentIndex = position
                // Pager positions are zero-based and the indicator is one-based, so position 2
                // shows page 3.
                updatePageIndicator(currentIndex + 1)
                // Launched in lifecycleScope, so the load is cancelled with the activity.
                lifecycleScope.launch {
                    pdfViewerViewModel.loadProximalPages(currentIndex)
                }
            }
        })

        // Refresh a page once its bitmap has been rendered
        lifecycleScope.launch {
            // Each emitted value is an adapter position. Notifying it rebinds that page so it
            // picks up its newly rendered bitmap.
            pdfViewerViewModel.renderedPageIndices.collect {
                pdfCarouselAdapter.notifyItemChanged(it)
            }
        }

        findViewById<FloatingActionButton>(R.id.zoomInButton).apply {
            setOnClickListener {
                startActivity(ZoomablePageActivity.createStartIntent(
                        applicationContext,
                        pdfViewerViewModel.loadedFile,
                        currentIndex
                ))
            }
        }
    }

    private fun updatePageIndicator(currentPage: Int) {
        findViewById<TextView>(R.id.pageIndicatorText).apply {
            // The format string receives the current page and the total page count, in that order.
            text = getString(R.string.pdf_page_indicator_divider, currentPage, pdfViewerViewModel.pageCount)
        }

    }

    override fun onResume() {
        super.onResume()
        // The action bar's up button and title are set again on every resume.
        setupActionBar()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.pdf_creation_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_share) {
            // Sharing happens only when a file is loaded, but the item is consumed (true) either
            // way.
            pdfViewerViewModel.loadedFile?.let {
                startActivity(
                        Intent.createChooser(
                                ReportingUtils.createShareIntent(
                                        applicationContext,
                                        it,
                                        ReportFileType.PDF
                                ),
                                getString(R.string.share_report)
                        )
                )
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.export_pdf)
        }
    }

    /**
     * Holds no page data of its own. Binding reads the view model's bitmap for the position, so a
     * page shows whatever is stored there until a later notifyItemChanged rebinds it.
     */
    class PdfCarouselAdapter(private val pdfViewerViewModel: PDFViewerViewModel) : RecyclerView.Adapter<PdfCarouselAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            var imageIndex = -1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.pdf_page_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.imageIndex = position
            // FIT_CENTER scales the whole page into the item without cropping.
            holder.imageView.setImageBitmap(pdfViewerViewModel.bitmaps[position])
            holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        override fun getItemCount(): Int {
            // The item count follows the view model's page count, which is read after the renderer
            // has been opened in onCreate.
            return pdfViewerViewModel.pageCount
        }
    }

    companion object {
        const val EXTRA_FILE = "extra_file"

        /**
         * JvmStatic lets Java callers call this on the class directly. The File goes in as a
         * Serializable extra, and onCreate reads it back under EXTRA_FILE.
         */
        @JvmStatic
        fun createStartIntent(context: Context, file: File): Intent {
            val intent = Intent(context, PDFViewerActivity::class.java)
            intent.putExtra(EXTRA_FILE, file)
            return intent
        }
    }
}
