/*
 * Pages stored notifications out of Room into a list and keeps the unread count in the action bar
 * subtitle. onCreate chooses the query by the selected operation owner, feeds each paged list to
 * the adapter and the empty view, and launches the NOTIFICATION sync. The count comes from two
 * sources. One is a Room count read off the main thread whenever the list changes and on resume.
 * The other is the sync's local broadcast, which is received only between onResume and onPause.
 * The menu opens notification settings, and home closes the screen.
 */
package com.elnodor.android.notificationlib.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.eva.Eva
import com.elnodor.android.notificationlib.adapter.NotificationListAdapter
import com.elnodor.android.sync.Dependencies
import com.elnodor.android.sync.NotificationDependency
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.content.NotificationSettingsActivity
import com.elnodor.sync
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The notifications inbox: every stored notification, newest first (only those of the selected
 * operation owner's fields when one is selected), unread rows highlighted, and the unread count
 * under the title. Opening it syncs the NOTIFICATION dependency; a row opens its detail screen.
 */
class NotificationActivity : ClimateBaseActivity() {

    private lateinit var adapter: NotificationListAdapter
    private lateinit var emptyView: TextView

    /**
     * The sync broadcasts the unread count after it stored new notifications.
     */
    private val countReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra reads as 0, which clears the subtitle.
            showUnreadCount(intent.getIntExtra(NotificationDependency.EXTRA_UNREAD_NOTIFICATION_COUNT, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.title_activity_notification)

        emptyView = findViewById(R.id.notificationEmpty)
        adapter = NotificationListAdapter(this)
        findViewById<RecyclerView>(R.id.notificationList).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }

        val dao = ClimateDb.getDatabase(this).notificationDao
        val ownerId = Eva.getOperationOwnerId(this)
        // An empty owner id is treated like null, so every notification is queried instead of
        // none.
        val factory = if (ownerId.isNullOrEmpty()) dao.notificationQuery() else dao.notificationQuery(ownerId)
        // Loads pages of PAGE_SIZE (20) rows; the observer is bound to this activity's lifecycle.
        LivePagedListBuilder(factory, PAGE_SIZE).build().observe(this) { list ->
            adapter.submitList(list)
            emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // A list change can mean new or newly read rows, so the count is read again.
            refreshUnreadCount()
        }

        // Runs in lifecycleScope, so leaving the screen cancels it. The callback ignores its
        // arguments because the Room-backed list picks up stored rows by itself.
        lifecycleScope.launch {
            sync(lifecycle, Dependencies.NOTIFICATION) { _, _ -> }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so counts sent while paused are missed; the
        // refresh below makes up for them.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(countReceiver, IntentFilter(NotificationDependency.ACTION_GET_LIST))
        // Read states change on the detail screens.
        refreshUnreadCount()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countReceiver)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notification, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_notification_settings -> {
                startActivity(NotificationSettingsActivity.createStartIntent(this))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun refreshUnreadCount() {
        lifecycleScope.launch {
            // The count query runs on the IO dispatcher; showUnreadCount then runs back on
            // lifecycleScope's main thread.
            val count = withContext(CamelDispatchers.IO) {
                ClimateDb.getDatabase(this@NotificationActivity).notificationDao.getUnreadCount()
            }
            showUnreadCount(count)
        }
    }

    private fun showUnreadCount(count: Int) {
        // A count of 0 or less removes the subtitle. For example, 3 picks the plural form for 3
        // and puts 3 into it.
        supportActionBar?.subtitle =
            if (count > 0) resources.getQuantityString(R.plurals.notify_unread_count, count, count) else null
    }

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun createStartIntent(context: Context): Intent = Intent(context, NotificationActivity::class.java)
    }
}
