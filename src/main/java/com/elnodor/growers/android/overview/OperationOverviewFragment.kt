/*
 * Shows a scrolling list of overview cards, one per operation module that can be loaded by class
 * name, and drives a manual sync from the toolbar or a pull gesture. After the view is built,
 * country features and the radar flag are read on the IO dispatcher. onLoadFinished then fills the
 * RegisteredOperationModules that the adapter reads, so the adapter must exist before that load
 * returns. Each lifecycle step is passed on to every registered module's card in turn. The refresh
 * icon and swipe spinner are switched together by enableRefreshIcon and disableRefreshIcon, and
 * isSyncing sets the icon's state when the menu is built.
 */
package com.elnodor.growers.android.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.common.room.CountryFeaturesDao
import com.elnodor.android.common.widgets.OperationModule
import com.elnodor.android.productasset.models.CountryFeatures
import com.elnodor.android.sync.Dependencies
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.BaseFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

/**
 * The home screen: one card per registered operation module (notifications, rainfall, radar,
 * field health, yield analysis, activities), each syncing and summarising its own data. Pull to
 * refresh or the refresh icon syncs everything again.
 */
class OperationOverviewFragment : BaseFragment(true), OverviewCardVisibilityTaskResponse {

    /**
     * Both fields are filled by the toothpick inject call in onCreate, so they are read only after
     * it.
     */
    private val countryFeaturesDao: CountryFeaturesDao by inject()
    private val featureService: FeatureService by inject()

    /** True while the sync service has pending or active syncs (set by ResumeSyncCoroutine). */
    var isSyncing = false

    /**
     * Made once per fragment, so it outlives a recreated view; onLoadFinished clears it before
     * registering so that a second load does not duplicate the cards.
     */
    private val registeredOperationModules = RegisteredOperationModules()
    private var adapter: OperationOverviewAdapter? = null
    private var refreshItem: MenuItem? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    companion object {
        /**
         * The module classes of the cards, in the order they are shown. A card whose part is not in
         * the build has no module class and is left out; the radar card is shown only when
         * onLoadFinished allows it.
         */
        private const val RADAR_MODULE = "com.elnodor.android.weather.modules.RadarOperationsModule"
        private val MODULE_CLASSES = listOf(
            "com.elnodor.android.notificationlib.modules.NotificationOperationModules",
            "com.elnodor.android.weather.modules.RainfallOperationsModule",
            RADAR_MODULE,
            "com.elnodor.android.fha.cards.FhaOverviewModule",
            "com.elnodor.android.yieldanalysis.cards.YieldAnalysisOverviewModule",
            "com.elnodor.android.activities.ActivityOperationModules"
        )

        /** Every foreground dependency, with its interval set to 0 so a manual refresh always runs. */
        val MANUAL_SYNC_DEPENDENCIES: Array<Dependency> by lazy {
            // Seed products are matched by name, not identity, so every entry named like
            // SEED_PRODUCT is left out.
            Dependencies.ALL_DEPENDENCIES_SYNC_NOW
                .filter { it.name != Dependencies.SEED_PRODUCT.name }
                .toTypedArray()
        }

        @JvmStatic
        fun newInstance() = OperationOverviewFragment()

        /** The module class names to register, in card order. */
        @JvmStatic
        fun moduleClassNames(addRadarOverviewCard: Boolean): List<String> =
            MODULE_CLASSES.filter { addRadarOverviewCard || it != RADAR_MODULE }
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Resolves the inject() delegates above from the camel scope; this runs before
        // onViewCreated, whose coroutine reads them.
        KTP.openCamelScope().inject(this)
        // Without this, onCreateOptionsMenu is never called and refreshItem stays null.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_operation_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.overview_list)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        // The adapter reads the module list directly, so registrations made later appear only
        // after the notifyDataSetChanged in onLoadFinished.
        adapter = OperationOverviewAdapter(registeredOperationModules)
        recyclerView.adapter = adapter

        swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.overview_swipe_refresh).also {
            it.setOnRefreshListener { refresh() }
        }

        val context = requireContext().applicationContext
        // Tied to the view's lifecycle: if the view is destroyed before the IO work returns, the
        // coroutine is cancelled and onLoadFinished does not run for a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            val (countryFeatures, addRadar) = withContext(CamelDispatchers.IO) {
                // A missing row gives a default CountryFeatures instead of null.
                Pair(countryFeaturesDao.query() ?: CountryFeatures(), featureService.addRadarOverviewCard(context))
            }
            onLoadFinished(countryFeatures, addRadar)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(R.string.action_overview)
    }

    /**
     * Registers the cards of the modules that are in the build and shows them.
     */
    override fun onLoadFinished(countryFeatures: CountryFeatures, addRadarOverviewCard: Boolean) {
        registeredOperationModules.unregisterAllModules()
        // With the radar flag false, five names are tried and the radar module is skipped; with it
        // true, all six are tried, in list order.
        for (className in moduleClassNames(addRadarOverviewCard)) {
            val module = try {
                // Each module is built through its no-argument constructor; only
                // ClassNotFoundException becomes null, so a class absent from the build simply
                // gets no card.
                Class.forName(className).getDeclaredConstructor().newInstance() as OperationModule
            } catch (e: ClassNotFoundException) {
                null
            }
            if (module != null) {
                registeredOperationModules.registerModule(module)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        for (i in 0 until registeredOperationModules.count) {
            registeredOperationModules.getOperationModule(i).resumeOperationOverviewCard()
        }
        ResumeSyncCoroutine(this).invokeSuspend()
    }

    override fun onPause() {
        super.onPause()
        for (i in 0 until registeredOperationModules.count) {
            registeredOperationModules.getOperationModule(i).pauseOperationOverviewCard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        for (i in 0 until registeredOperationModules.count) {
            registeredOperationModules.getOperationModule(i).destroyOperationOverviewCard()
        }
        // Cleared so that the icon toggles called after the view is gone do not touch a stale
        // layout; adapter and refreshItem are kept.
        swipeRefresh = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_operation_overview, menu)
        refreshItem = menu.findItem(R.id.action_refresh)
        // A menu built while a sync is running starts with refresh disabled, matching the spinner.
        refreshItem?.isEnabled = !isSyncing
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            refresh()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun refresh() {
        // A detached fragment has no activity, so the request does nothing and the icon keeps its
        // state.
        val activity = activity ?: return
        disableRefreshIcon()
        // Launched in the fragment's own lifecycleScope, not the view's, so the sync keeps running
        // through a view teardown while the fragment lives.
        lifecycleScope.launch {
            SyncDataCoroutine(activity).invokeSuspend()
        }
    }

    /**
     * Both calls are null-safe, so this may run before the menu is built or after the view is
     * gone.
     */
    fun enableRefreshIcon() {
        refreshItem?.isEnabled = true
        swipeRefresh?.isRefreshing = false
    }

    fun disableRefreshIcon() {
        refreshItem?.isEnabled = false
        swipeRefresh?.isRefreshing = true
    }
}
