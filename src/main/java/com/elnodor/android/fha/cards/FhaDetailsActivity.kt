/*
 * Shows field-health image cards in a two-column grid with two tabs: one tab shows the view
 * model's scouting list and the other its vegetation list. Tapping a card opens the map screen.
 * onCreate injects the view model, starts loading, wires up the tabs and records a push-open
 * event. The flag isScoutingCurrentSelection is state shared by the loader coroutine, the tab
 * handler and the inner adapter, and each of them reads it to pick a list. A null list means
 * loading is still running and shows a spinner, while an empty list means there is nothing to
 * show.
 */
package com.elnodor.android.fha.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.configuration.AnalyticsModules
import com.elnodor.android.fha.analytics.FHAAnalytics
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.android.mapbook.layers.layers.FhaLayer
import com.elnodor.android.mirageext.MirageAuthUrlFactory
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics
import com.elnodor.android.notificationlib.analytics.NotificationRepository
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.elnodor.mirage.Mirage

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

import toothpick.Toothpick
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class FhaDetailsActivity : ClimateBaseActivity(R.layout.activity_fha_details) {

    val fhaDetailsViewModel: FhaDetailsViewModel by inject()

    /**
     * Chooses which view-model list the adapter, the item count and the loader coroutine use, with
     * true meaning scouting. Only selectScoutingLayer changes it, at its very end, just before it
     * refreshes the adapter.
     */
    private var isScoutingCurrentSelection = true

    /**
     * Filled by Toothpick.inject in injectNotificationAnalytics and null until then, so every use
     * goes through a safe call.
     */
    @JvmField
    @Inject
    var notificationRepository: NotificationRepository? = null

    @JvmField
    @Inject
    var notificationAnalytics: NotificationAnalytics? = null

    /**
     * Filled only by the FHAAnalytics scope injection at the end of onCreate. Until then the safe
     * calls in selectScoutingLayer do nothing.
     */
    @JvmField
    @Inject
    var fhaAnalytics: FHAAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads fhaDetailsViewModel, and both the coroutine below and
        // selectScoutingLayer read it.
        injectViewModel()

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Must be created before setupRecyclerView, which attaches whatever fhaDetailsAdapter
        // holds at that moment.
        fhaDetailsAdapter = FhaDetailsAdapter(this@FhaDetailsActivity)

        // After loadImageData returns, this picks the list of the tab selected at that moment
        // rather than at launch, so a tab switch during loading still ends in the right state.
        // Null and empty both count as no data here, which shows the error text and hides the
        // spinner.
        lifecycleScope.launch {
            fhaDetailsViewModel.loadImageData()
            val loadedData = if (isScoutingCurrentSelection)
                fhaDetailsViewModel.scoutingImageData
            else
                fhaDetailsViewModel.vegetationImageData
            val hasData = !loadedData.isNullOrEmpty()
            findViewById<RecyclerView>(R.id.fhaRecyclerView).visibility =
                if (hasData) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.errorTextLinearLayout).visibility =
                if (hasData) View.GONE else View.VISIBLE
            findViewById<LinearLayout>(R.id.progressSpinner).visibility = View.GONE
            fhaDetailsAdapter?.notifyDataSetChanged()
        }
        // Makes scouting the starting tab. While the lists are still null, this shows the spinner.
        selectScoutingLayer(true)

        val recyclerView = findViewById<RecyclerView>(R.id.fhaRecyclerView)
        setupRecyclerView(recyclerView)

        findViewById<FrameLayout>(R.id.scoutingFrameLayout).setOnClickListener {
            selectScoutingLayer(true)
        }
        findViewById<FrameLayout>(R.id.vegetationFrameLayout).setOnClickListener {
            selectScoutingLayer(false)
        }

        // Must come before the push block, so that notificationRepository and
        // notificationAnalytics are set when its coroutine reads them.
        injectNotificationAnalytics()


        // Only opening from a push records the open event. The operation id is looked up from the
        // notification id, and a null result is sent as an empty string.
        if ("push" == intent.getStringExtra("deliveryChannelType")) {
            val alertType = intent.getStringExtra("alertType")
            val notificationId = intent.getStringExtra("notificationId")
            lifecycleScope.launch {
                val operationId = notificationRepository?.getOperationIdForNotification(
                    applicationContext,
                    notificationId
                )

                notificationAnalytics?.notificationsOpenedPush(
                    applicationContext,
                    alertType,
                    operationId ?: ""
                )
            }
        }

        // Injects this activity's fields from the FHAAnalytics scope, which onDestroy closes.
        Toothpick.openScope(FHAAnalytics::class.java).let {
            Toothpick.inject(this, it)
        }
    }

    /**
     * Declared inner so it reads the activity's tab flag and view model directly. It keeps no list
     * of its own, so the activity must call notifyDataSetChanged whenever the flag or the lists
     * change.
     */
    inner class FhaDetailsAdapter constructor(val context: Context) :
        RecyclerView.Adapter<FhaDetailsAdapter.FhaDetailsViewHolder>() {
        /**
         * Formats the card's date line in the default locale's medium date style.
         */
        private val dateFormat =
            SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM)
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Each image is resized to this pixel size on both sides, which makes it square.
         */
        private val imageSize: Int =
            context.resources.getDimensionPixelSize(R.dimen.fha_overview_image_size)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FhaDetailsViewHolder {
            val view = inflater.inflate(R.layout.activity_fha_item, parent, false)
            return FhaDetailsViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: FhaDetailsViewHolder, position: Int) {
            // The position is bounded by getItemCount over the same list. A null list gives null
            // data, and the placeholders below cover that.
            val fhaImageData =
                if (isScoutingCurrentSelection) {
                    fhaDetailsViewModel.scoutingImageData?.get(position)
                } else {
                    fhaDetailsViewModel.vegetationImageData?.get(position)
                }

            // A missing value, or a missing item, falls back to the double-dash string.
            viewHolder.fieldNameTextView.text = fhaImageData?.fieldName
                ?: context.resources.getString(R.string.empty_double_dashes)
            viewHolder.operationNameTextView.text = fhaImageData?.operationName
                ?: context.resources.getString(R.string.empty_double_dashes)
            viewHolder.dateTextView.text = fhaImageData?.date?.let { dateFormat.format(it) }
                ?: context.resources.getString(R.string.empty_double_dashes)

            // Mapbook intent focused on this item's field
            val fhaIntent = MapbookActivityImpl.createStartIntent(context)
            // Missing ids are passed on as empty strings.
            MapbookActivity.addDefaultField(
                fhaIntent,
                fhaImageData?.fieldId ?: "",
                fhaImageData?.fieldUUID ?: ""
            )

            val extras = FhaLayer.createExtraData(fhaImageData?.date)

            // Holders are recycled, so the previous listener and image are cleared first.
            // Otherwise a card without an image URL would keep the previous card's picture and
            // open the previous card's field.
            viewHolder.container
                .setOnClickListener(null)
            viewHolder.imageView.setImageDrawable(null)

            // Only cards with an image URL load a picture and become clickable.
            fhaImageData?.imageUrl?.let { url ->

                Mirage.get(context)
                    .load(url)
                    .urlFactory(MirageAuthUrlFactory(context))
                    .resize(imageSize, imageSize)
                    .into(viewHolder.imageView)
                    .fade()
                    .go()

                viewHolder.container
                    .setOnClickListener {
                        // The layer type is read from the tab flag when the card is clicked. It is
                        // added to the intent that was built when the card was bound.
                        val layerType =
                            if (isScoutingCurrentSelection) "fha" else "fha_scouting"
                        MapbookActivity.addInitialLayers(fhaIntent, layerType, extras)
                        context.startActivity(fhaIntent)
                    }
            }
        }


        /**
         * A list that is still null counts as zero items. For example, with 3 scouting items and
         * the vegetation list still null, this returns 3 on the scouting tab and 0 after switching
         * tabs.
         */
        override fun getItemCount(): Int {
            return if (isScoutingCurrentSelection) {
                fhaDetailsViewModel.scoutingImageData?.size ?: 0
            } else {
                fhaDetailsViewModel.vegetationImageData?.size ?: 0
            }
        }

        inner class FhaDetailsViewHolder(val view: View) :
            RecyclerView.ViewHolder(view) {
            var container: LinearLayout = view.findViewById(R.id.fhaContainer)
            var imageView: ImageView = view.findViewById(R.id.fhaImageView)
            var fieldNameTextView: TextView = view.findViewById(R.id.fieldNameTextView)
            var operationNameTextView: TextView = view.findViewById(R.id.operationNameTextView)
            var dateTextView: TextView = view.findViewById(R.id.dateTextView)
        }
    }

    /**
     * Assigned in onCreate before the RecyclerView is set up.
     */
    private var fhaDetailsAdapter: FhaDetailsAdapter? = null

    /**
     * No item animator is set, so the full refreshes done on tab switches redraw without change
     * animations.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)

        val numberOfColumns = 2
        val layoutManager = GridLayoutManager(
            recyclerView.context,
            numberOfColumns, RecyclerView.VERTICAL, false
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = null
        recyclerView.adapter = fhaDetailsAdapter
    }

    /**
     * Highlights the chosen tab and reports it to analytics. It then shows the spinner, the error
     * text or the grid depending on the chosen list: null means not loaded yet, empty means no
     * data, and anything else shows the grid.
     */
    private fun selectScoutingLayer(isScouting: Boolean) {
        val primaryBlue = ContextCompat.getColor(this, R.color.common_primary_blue)
        val darkGray = ContextCompat.getColor(this, R.color.common_dark_gray)

        if (isScouting) {
            //Put blue color
            findViewById<TextView>(R.id.scoutingTextView).setTextColor(primaryBlue)
            findViewById<View>(R.id.scoutingSelectionView).visibility = View.VISIBLE
            //Put gray color
            findViewById<TextView>(R.id.vegetationTextView).setTextColor(darkGray)
            findViewById<View>(R.id.vegetationSelectionView).visibility = View.GONE
        } else {
            //Put gray color
            findViewById<TextView>(R.id.scoutingTextView).setTextColor(darkGray)
            findViewById<View>(R.id.scoutingSelectionView).visibility = View.GONE
            //Put blue color
            findViewById<TextView>(R.id.vegetationTextView).setTextColor(primaryBlue)
            findViewById<View>(R.id.vegetationSelectionView).visibility = View.VISIBLE
        }
        fhaAnalytics?.setSelectedTab(if (isScouting) "scouting" else "vegetation")
        fhaAnalytics?.fieldHealthTabSelected(applicationContext)

        // If the activity is finishing, the method stops here. The flag keeps its old value and
        // the adapter is not refreshed.
        if (isFinishing) {
            return
        }

        val fhaImageData = if (isScouting)
            fhaDetailsViewModel.scoutingImageData
        else
            fhaDetailsViewModel.vegetationImageData

        if (fhaImageData == null) {
            //Not loaded yet.
            findViewById<RecyclerView>(R.id.fhaRecyclerView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.errorTextLinearLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.progressSpinner).visibility = View.VISIBLE
        } else if (fhaImageData.isEmpty()) {
            //No data loaded...
            findViewById<RecyclerView>(R.id.fhaRecyclerView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.errorTextLinearLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.progressSpinner).visibility = View.GONE
        } else {
            //Data is available to use.
            findViewById<RecyclerView>(R.id.fhaRecyclerView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.errorTextLinearLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.progressSpinner).visibility = View.GONE
        }

        isScoutingCurrentSelection = isScouting
        fhaDetailsAdapter?.notifyDataSetChanged()
    }

    /**
     * Binds FhaDetailsViewModel in its own scope through ViewModelUtil and injects this activity
     * from that scope. closeOnViewModelCleared closes the scope when the view model is cleared,
     * not in onDestroy.
     */
    private fun injectViewModel() {
        val viewModelScope = KTP.openScope(FhaDetailsViewModel::class.java)
        ViewModelUtil.installViewModelBinding(
            viewModelScope,
            this,
            FhaDetailsViewModel::class.java,
            null
        )
        viewModelScope
            .closeOnViewModelCleared(this)
            .apply { inject(this@FhaDetailsActivity) }
    }

    /**
     * AnalyticsModules is installed before injecting, so that this scope can provide the
     * notification fields.
     */
    private fun injectNotificationAnalytics() {
        val notificationAnalyticsScope = Toothpick.openScope(NotificationAnalytics::class.java)
        notificationAnalyticsScope.installModules(AnalyticsModules())
        Toothpick.inject(this, notificationAnalyticsScope)
    }

    /**
     * Closes the two scopes opened in onCreate. The view-model scope is left to
     * closeOnViewModelCleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        Toothpick.closeScope(FHAAnalytics::class.java)
        Toothpick.closeScope(NotificationAnalytics::class.java)
    }

    companion object {
        @JvmStatic
        fun createStartIntent(context: Context): Intent {
            return Intent(context, FhaDetailsActivity::class.java)
        }
    }

    /**
     * Describes one card, and any field may be null. The adapter shows a placeholder for a missing
     * text or date, and a missing image URL leaves the card without a picture or click action.
     */
    data class FhaImageData(
        val date: Date?,
        val imageUrl: String?,
        val fieldName: String?,
        val operationName: String?,
        val fieldId: String?,
        val fieldUUID: String?
    )

    data class FhaFieldData(
        val fieldId: String?,
        val fieldUuid: String?,
        val fieldName: String?,
        val operationName: String?
    )
}
