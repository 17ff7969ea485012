/*
 * Shows a paged first-run walkthrough whose pages are built from three parallel resource arrays,
 * then hands off to sync work. Skip, done, or an empty page set either just finish (when started
 * with the settings flag) or call nextActivity. nextActivity records the accepted version, shows a
 * progress dialog and watches the sync service's pending and active syncs until the FTUX
 * dependencies are complete. nextActivityContinued then dismisses the dialog, starts the follow-up
 * syncs and finishes. Two flags make each of those steps run at most once per activity instance.
 */
package com.elnodor.growers.android.ui.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.elnodor.growers.android.R
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.common.dialogs.ProgressDialogFragment
import com.elnodor.android.log.Log
import com.elnodor.android.sync.Dependencies
import com.elnodor.android.sync.SyncStateUtils
import com.elnodor.growers.android.ui.BaseActivity
import com.elnodor.sync
import kotlinx.android.synthetic.main.activity_ftux.*
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class FtuxActivity : BaseActivity(), FtuxFragment.FtuxListener {
    private var isSettingsFlagEnabled: Boolean = false

    /**
     * These guards live only in this instance, so a recreated activity starts with both false and
     * can run the hand-off again.
     */
    private var isNextCalled = false
    private var isNextContinuedCalled = false

    private lateinit var pagerAdapter: PagerAdapter

    private var progressDialogFragment: ProgressDialogFragment? = null

    companion object {
        private const val EXTRA_SETTINGS_FLAG = "extra_settings_flag"
        private const val PROGRESS_DIALOG_TAG = "progress_dialog_tag"

        @JvmStatic
        fun createStartActivityIntent(context: Context, settingsFlag: Boolean): Intent {
            return Intent(context, FtuxActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putBoolean(EXTRA_SETTINGS_FLAG, settingsFlag)
                }
                this.putExtras(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ftux)
        window.setBackgroundDrawableResource(R.drawable.bg_login_corn)

        // A missing extra or a null extras bundle both give false, so the default is the full
        // hand-off rather than a plain finish.
        isSettingsFlagEnabled = intent?.extras?.getBoolean(EXTRA_SETTINGS_FLAG) ?: false

        pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
        pager.adapter = pagerAdapter

        skip_ftux.setOnClickListener {
            if (isSettingsFlagEnabled) {
                finish()
            } else {
                nextActivity()
            }
        }

        pageIndicator.setViewPager(pager)

        // A sync dialog restored after recreation has nothing observing syncs, so replace it and
        // observe again.
        (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? ProgressDialogFragment)?.let {
            it.dismissAllowingStateLoss()
            nextActivity()
        }

        // If the restored-dialog branch above already called nextActivity, the isNextCalled guard
        // turns this second call into a no-op.
        if (pager.adapter?.count == 0) {
            emptyMsg.visibility = View.VISIBLE
            skip_ftux.visibility = View.GONE
            nextActivity()
        } else {
            emptyMsg.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the walkthrough. It only steps back a page,
        // for example from index 2 to index 1, and does nothing on page 0.
        if (pager.currentItem != 0) {
            pager.currentItem = pager.currentItem - 1
        }
    }

    override fun donePressed() {
        if (isSettingsFlagEnabled) {
            finish()
        } else {
            nextActivity()
        }
    }

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Each array is read at the same position and recycled immediately. getResourceId
            // gives -1 when the entry is missing.
            val ftuxImageId: Int = resources.obtainTypedArray(R.array.ftux_image).run {
                getResourceId(position, -1).also { recycle() }
            }
            val ftuxTitleId: Int = resources.obtainTypedArray(R.array.ftux_header).run {
                getResourceId(position, -1).also { recycle() }
            }
            val ftuxContentId: Int = resources.obtainTypedArray(R.array.ftux_content).run {
                getResourceId(position, -1).also { recycle() }
            }

            // The last-page flag is true only for position count - 1, for example position 3 when
            // there are 4 images.
            return FtuxFragment.getFtuxFragment(ftuxImageId, ftuxTitleId, ftuxContentId, count, position == count - 1)
        }

        /**
         * The page count comes only from ftux_image. ftux_header and ftux_content need at least as
         * many entries, or their pages get -1 ids.
         */
        override fun getCount(): Int {
            return resources.getIntArray(R.array.ftux_image).size
        }
    }

    /**
     * This is reachable both from the null-service branch and from the sync collector, so the flag
     * keeps repeated calls from dismissing, syncing and finishing twice.
     */
    internal fun nextActivityContinued() {
        if (isNextContinuedCalled) {
            return
        }
        isNextContinuedCalled = true
        progressDialogFragment?.dismissAllowingStateLoss()
        startRemainingSyncs()
        finish()
    }

    /**
     * Stores the accepted FTUX version, shows a progress dialog and waits until the
     * FTUX sync dependencies are complete before continuing.
     */
    private fun nextActivity() {
        if (isNextCalled) {
            return
        }
        isNextCalled = true

        managers.storeManager.ftuxStoreManager.setAcceptedFtuxVersion()
        managers.storeManager.ftuxStoreManager.setCurrentAppVersion()

        // The tag lets onCreate find this dialog after recreation and replace it.
        progressDialogFragment = ProgressDialogFragment.newInstance(
            getString(R.string.ftux_syncing),
            getString(R.string.ftux_syncing_message),
            false,
        )
        progressDialogFragment?.show(supportFragmentManager, PROGRESS_DIALOG_TAG)

        sync(lifecycle) { service, _ ->
            // Without a sync service there is nothing to wait for
            if (service == null) {
                nextActivityContinued()
            } else {
                lifecycleScope.launch {
                    // combine emits only after both flows have emitted once. After that it emits
                    // the sum of the latest pending and active values whenever either one changes.
                    val unfinishedSyncsFlow = service.pendingSyncs.combine(service.activeSyncs) { a, b -> a + b }
                    unfinishedSyncsFlow.collect { unFinishedSyncs ->
                        Log.d(LOG_TAG, "unFinishedSyncs: $unFinishedSyncs")

                        if (SyncStateUtils.checkFTUXSyncDependenciesAreComplete(unFinishedSyncs)) {
                            nextActivityContinued()
                            // This cancels the launched coroutine, which stops the collection so
                            // later emissions cannot re-enter the check.
                            cancel()
                        }
                    }
                }
            }
        }
    }

    private fun startRemainingSyncs() {
        lifecycleScope.launch {
            (Dependencies.FTUX_SYNC_AFTER).toTypedArray().let { this@FtuxActivity.sync(*it) }
        }
    }

    /**
     * Fragments call this through FtuxListener. INVISIBLE keeps the indicator's layout space, so
     * the pager does not shift.
     */
    override fun hidePageIndicator() {
        pageIndicator.visibility = View.INVISIBLE
    }

    override fun showPageIndicator() {
        pageIndicator.visibility = View.VISIBLE
    }
}
