/*
 * A base card view for an overview screen: it inflates a shared layout with title, sub title,
 * body, footer and progress bar slots, and subclasses supply the content through abstract
 * properties and hooks. When the card is inflated from XML, populateCard fills the slots, swaps
 * the body and footer views into the placeholders' positions, then runSync asks activity.sync for
 * the dependencies and watches the service until each one has finished. setSubTitle separately
 * watches stored sync stats for dependencyName to show the last sync time. Both coroutines run in
 * the host's lifecycleScope, so the context must be a FragmentActivity.
 */
package com.elnodor.android.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.camel.sync.DependencySyncStats
import com.elnodor.android.camel.sync.DependencySyncStatsDao
import com.elnodor.android.camel.sync.ForegroundSyncService
import com.elnodor.growers.android.R
import com.elnodor.sync

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

abstract class BaseOperationOverviewCard : RelativeLayout, OverviewCardLifeCycle {
    /**
     * Written only by setSubTitle from the first stats row's endTime and passed to formatSubtitle;
     * stays 0 until a non-empty stats list arrives.
     */
    private var syncTimeSinceEpoch: Long = 0

    /**
     * Filled by the scope injection in initialize, so it is only ready once the constructor has
     * run.
     */
    private val dependencySyncStatsDao: DependencySyncStatsDao by inject()

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Runs during construction, before subclass properties are initialized, so initialize
        // touches only the context and the shared layout.
        initialize(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        populateCard()
    }

    protected fun initialize(context: Context?) {
        // perform injection here
        KTP.openCamelScope().inject(this)

        // attachToRoot is true, so the layout's views become children of this card and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.common_overview_card_view_style, this, true)
        setOnClickListener { onItemClicked() }
        // use the theme's selectable item background as the card background
        val outValue = TypedValue()
        // With resolveRefs true, resourceId holds the drawable; if context is null it stays 0 and
        // setBackgroundResource(0) leaves no background.
        context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    /**
     * Fills in title, body and footer, then starts syncing the card's dependencies.
     */
    open fun populateCard() {
        // Reads the subclass's abstract properties, so they must be ready by the time
        // onFinishInflate runs.
        setTitle(title)
        setBodyView(bodyView)
        setFooterView(footerView)
        runSync()
    }

    private fun runSync() {
        val itemDependencies = dependencies
        // A null dependency list skips sync entirely: the progress bar is neither shown nor hidden
        // here and onSyncFinished is never called.
        if (itemDependencies != null && context != null) {
            val activity = context as FragmentActivity

            activity.lifecycleScope.launch {
                // ready for syncing the list of dependencies
                activity.sync(
                    activity.lifecycle,
                    *itemDependencies.toTypedArray()
                ) { dependencyEngineService: ForegroundSyncService?, dependencyList: List<Dependency>? ->
                    if (dependencyEngineService == null || dependencyList == null || dependencyList.isEmpty()) {
                        // No service, or nothing to wait for, counts as finished at once.
                        hideProgressBar()
                        onSyncFinished()
                    } else {
                        activity.lifecycleScope.launch {

                            // combine emits the two lists joined whenever either flow emits, so
                            // rejected syncs count as finished too. Example: requested [A, B],
                            // successful [A], rejected [] shows the progress bar; rejected then
                            // becomes [B], [A, B] contains both, and the card finishes.
                            dependencyEngineService.successfulSyncs.combine(
                                dependencyEngineService.rejectedSyncs
                            ) { successfulSyncs: List<Dependency>, rejectedSyncs: List<Dependency> ->
                                successfulSyncs.plus(rejectedSyncs)
                            }.collect { value ->
                                if (value.containsAll(dependencyList)) {
                                    // every requested dependency has finished syncing
                                    hideProgressBar()
                                    
                                    // meant to be overridden to run custom code once sync has finished
                                    onSyncFinished()

                                    // Cancels the inner launched job, which ends the collect so
                                    // the finish branch runs only once.
                                    cancel()
                                } else {
                                    // keep showing the progress indicator until the requested dependencies finish
                                    showProgressBar()
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Hook called after the wait ends or when nothing needs syncing; empty by default.
     */
    protected open fun onSyncFinished() {
    }

    /**
     * Key passed to queryAll when loading the stats shown in the sub title.
     */
    abstract val dependencyName: String

    abstract val dependencies: List<Dependency>?

    protected abstract val title: String?

    fun setTitle(title: String?) {
        if (title != null) {
            // A non-null title is shown; null clears the text and collapses the view.
            findViewById<TextView>(R.id.card_title)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.card_title)?.text = title
        } else {
            findViewById<TextView>(R.id.card_title)?.text = null
            findViewById<TextView>(R.id.card_title)?.visibility = GONE
        }
    }

    abstract val bodyView: View?

    abstract val footerView: View?

    protected abstract fun formatSubtitle(updateDate: Long): String?

    protected abstract fun onItemClicked()

    override fun onDestroy() {
    }

    abstract fun loadData()

    /**
     * false hides the sub title; true launches another collector on each call, which lives as long
     * as the activity's lifecycleScope.
     */
    fun setSubTitle(showLastSuccessfulTime: Boolean) {
        if (!showLastSuccessfulTime) {
            findViewById<TextView>(R.id.card_sub_title)?.text = null
            findViewById<TextView>(R.id.card_sub_title)?.visibility = GONE

            return
        }
        if (context == null) return

        (context as FragmentActivity).lifecycleScope.launch {
            // Refreshes the last sync time shown in the sub title
            dependencySyncStatsDao.queryAll(dependencyName).collect { stats: List<DependencySyncStats> ->
                if (stats.isNotEmpty()) {
                    // Only the first row is used; an empty list hides the sub title.
                    val syncStats = stats.first()
                    syncTimeSinceEpoch = syncStats.endTime
                    findViewById<TextView>(R.id.card_sub_title)?.visibility = VISIBLE
                    findViewById<TextView>(R.id.card_sub_title)?.text =
                        formatSubtitle(syncTimeSinceEpoch)
                } else {
                    findViewById<TextView>(R.id.card_sub_title)?.visibility = GONE
                }
            }
        }
    }

    private fun setBodyView(bodyViewContainer: View?) {
        // The placeholders from the shared layout are replaced in place by the subclass's views.
        val currentBody = findViewById<LinearLayout>(R.id.body_view)
        replaceView(currentBody, bodyViewContainer)
    }

    private fun setFooterView(footerViewContainer: View?) {
        val currentView = findViewById<TextView>(R.id.footer_view)
        replaceView(currentView, footerViewContainer)
    }

    private fun showProgressBar() {
        // The progress bar and the bottom divider are always shown alternately, never together.
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = VISIBLE
        findViewById<View>(R.id.bottom_card_divider)?.visibility = GONE
    }

    private fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = GONE
        findViewById<View>(R.id.bottom_card_divider)?.visibility = VISIBLE
    }

    private fun replaceView(currentView: View?, newView: View?) {
        // The new view takes the placeholder's layout params so it fits the same slot; a null new
        // view leaves the placeholder where it is.
        val params = currentView?.layoutParams
        if (currentView != null && newView != null) {
            newView.layoutParams = params
        }
        val parent = currentView?.parent as ViewGroup?
        if (parent != null && newView != null) {
            // The index is captured before removal so the new view lands in the same position; the
            // new view is detached from any old parent first because addView throws if it already
            // has one.
            val index = parent.indexOfChild(currentView)
            removeViewFromParent(currentView)
            removeViewFromParent(newView)
            parent.addView(newView, index)
        }
    }

    private fun removeViewFromParent(view: View?) {
        if (view != null) {
            val parentView: ViewGroup? = view.parent as ViewGroup?
            if (parentView != null) {
                parentView.removeView(view)
            }
        }
    }
}
