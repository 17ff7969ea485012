/*
 * Shows a developer screen that reports whether the New Relic agent has started, offers a button
 * that deliberately crashes the app, and lists recorded dependency sync results. onCreateView
 * inflates the binding, injects dependencies from the opened scope, then starts collecting the
 * sync-stats flow into a RecyclerView adapter. That adapter is created on the first emission and
 * refreshed on later ones. The binding exists only between onCreateView and onDestroyView, so the
 * collector checks it for null before each update.
 */
package com.elnodor.growers.android.ui.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.DependencySyncStats
import com.elnodor.android.camel.sync.DependencySyncStatsDao
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.R
import com.elnodor.growers.android.databinding.DeveloperOptionSyncItemBinding
import com.elnodor.growers.android.databinding.FragmentDeveloperOptionsBinding
import com.elnodor.growers.android.ui.BaseFragment
import com.newrelic.agent.android.NewRelic

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class DeveloperOptionsFragment : BaseFragment() {

    /**
     * Filled by the scope injection in onCreateView; these must not be read before that runs.
     */
    private val featureService: FeatureService by inject()
    private val dependencySyncStatsDao: DependencySyncStatsDao by inject()
    private var developerOptionsBinding: FragmentDeveloperOptionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        developerOptionsBinding = FragmentDeveloperOptionsBinding.inflate(inflater)

        developerOptionsBinding?.developerIsNewRelicEnabledText?.setText(
            if (NewRelic.isStarted()) R.string.new_relic_enabled else R.string.new_relic_disabled
        )

        developerOptionsBinding?.developerThrowNewRelicException?.setOnClickListener {
            throwRuntimeException()
        }

        // Injection has to happen before observeSyncs, because the collector reads
        // dependencySyncStatsDao.
        KTP.openCamelScope().inject(this)

        observeSyncs()

        return developerOptionsBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(R.string.developer_options)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; any late flow emission then finds a
        // null RecyclerView and skips the update.
        developerOptionsBinding = null
    }

    private fun throwRuntimeException() {
        // If the fragment is detached, or developer options are off for this activity, a click
        // does nothing; otherwise it throws an uncaught exception that crashes the app.
        activity?.also {
            if (featureService.areDeveloperOptionsEnabled(it)) {
                throw RuntimeException("Manual test crash: " + System.currentTimeMillis())
            }
        }
    }

    private fun observeSyncs() {
        // The view lifecycle scope cancels this collection when the view is destroyed, so a
        // recreated view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            dependencySyncStatsDao.queryAllDependencies()
                .collect { list ->
                    val activity = activity
                    val recyclerView = developerOptionsBinding?.syncRecyclerView
                    if (activity != null && recyclerView != null) {
                        // The first emission builds the adapter with the list; each later emission
                        // swaps the list into the existing adapter.
                        if (recyclerView.adapter == null) {
                            recyclerView.adapter = SyncAdapter(activity, list)
                        } else {
                            (recyclerView.adapter as SyncAdapter).setSyncStats(list)
                        }
                    }
                }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): DeveloperOptionsFragment {
            val fragment = DeveloperOptionsFragment()
            return fragment
        }
    }

    class SyncAdapter(
        private val context: Context,
        private var syncStats: List<DependencySyncStats>
    ) : RecyclerView.Adapter<SyncHolder>() {

        /**
         * The pattern has no year and uses the default locale and time zone, so a start time
         * renders like "03/07 14:05:09".
         */
        private val dateFormat = SimpleDateFormat("MM/dd HH:mm:ss")

        fun setSyncStats(stats: List<DependencySyncStats>) {
            this.syncStats = stats
            // Every row is redrawn, since the old and new lists are not compared.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncHolder {
            val binding = DeveloperOptionSyncItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return SyncHolder(binding)
        }

        override fun onBindViewHolder(holder: SyncHolder, position: Int) {
            val webViewSync = syncStats[position]

            // Only the first character is upper-cased, so "weather" is shown as "Weather".
            holder.binding.syncName.text = webViewSync.name.capitalize()

            if (webViewSync.success) {
                holder.binding.syncStatus.setText(R.string.sync_success)
                holder.binding.syncStatus.setTextColor(ContextCompat.getColor(context, R.color.common_green))
            } else {
                holder.binding.syncStatus.setText(R.string.sync_fail)
                holder.binding.syncStatus.setTextColor(ContextCompat.getColor(context, R.color.common_red))
            }

            // startTime and endTime are read as epoch milliseconds by Date(long) and then inserted
            // into the localized label.
            holder.binding.syncStart.text = context.getString(R.string.sync_start, dateFormat.format(Date(webViewSync.startTime)))
            holder.binding.syncEnd.text = context.getString(R.string.sync_end, dateFormat.format(Date(webViewSync.endTime)))
        }

        override fun getItemCount() = syncStats.size
    }

    class SyncHolder(val binding: DeveloperOptionSyncItemBinding) : RecyclerView.ViewHolder(binding.root)
}
