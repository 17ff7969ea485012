/*
 * Starts a notification sync bound to the fragment's lifecycle. Once the sync callback supplies
 * both a service and dependencies, it watches that service's rejected syncs for the notification
 * dependency and shows an error dialog for each match. All collection runs in the fragment's
 * lifecycleScope.
 */
package com.elnodor.android.notificationlib.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elnodor.android.common.Common
import com.elnodor.android.common.dialogs.AlertDialogFragment
import com.elnodor.android.sync.Dependencies
import com.elnodor.growers.android.R
import com.elnodor.sync
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class NotificationDetailSyncListener(private val fragment: Fragment) {

    /**
     * Tag under which each error dialog is added.
     */
    private val ERROR_DIALOG = "errorDialog"


    fun sync() {
        fragment.lifecycleScope.launch {
            // A detached fragment has a null activity, so no sync starts.
            fragment.activity?.let { context ->
                context.sync(fragment.lifecycle, Dependencies.NOTIFICATION) { service, dependencies ->
                    if (service != null && dependencies != null) {
                        fragment.lifecycleScope.launch {
                            // Show an error dialog whenever a notification sync is rejected
                            service.rejectedSyncs.filter { it.map { dependency -> dependency.name }.contains(Dependencies.NOTIFICATION.name) }.collect {
                                // Rejections that arrive while the fragment is not added are
                                // dropped, not queued.
                                if (fragment.isAdded) {
                                    fragment.activity?.let { act ->
                                        try {
                                            // commitAllowingStateLoss allows adding the dialog
                                            // after state is saved, where commit would throw.
                                            AlertDialogFragment.newInstance(act.getString(R.string.notify_sync_error), act.getString(R.string.notify_sync_error_message)).also { newFragment ->
                                                fragment.parentFragmentManager.beginTransaction().add(newFragment, ERROR_DIALOG).commitAllowingStateLoss()
                                            }
                                        } catch (e: IllegalStateException) {
                                            // The exception is only logged, so the collector keeps
                                            // handling later rejections.
                                            Common.getCrashReporter().log("Error while showing error dialog in NotificationFragment: $e")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
