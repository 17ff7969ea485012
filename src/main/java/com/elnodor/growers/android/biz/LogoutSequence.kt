/*
 * Logs the user out by running a fixed series of cleanup steps and reporting the start and end
 * through two overridable hooks. runSequence commits a logging-out flag, calls onSequenceStarted
 * and reads the device id. doLogoutCleanup then clears, on the IO dispatcher, the auth token, push
 * registration, caches, database, keystore key, notifications, files and every preferences file.
 * waitForSyncsToStop polls the sync service for up to six seconds before doAfterSyncsStop runs on
 * the main dispatcher. BaseDao.allowWrite is global state, held false from the cache clearing
 * until that final step.
 */
package com.elnodor.growers.android.biz

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.preference.PreferenceManager
import com.elnodor.android.auth.ClimateCrypto
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.room.daos.BaseDao
import com.elnodor.android.camel.sync.ForegroundSyncService
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.common.Common
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.utils.AppState
import com.elnodor.android.eva.Eva
import com.elnodor.android.log.Log
import com.elnodor.android.mirageext.DiskCacheFactory
import com.elnodor.android.sync.LogoutNotifier
import com.elnodor.growers.android.managers.ManagerFactory
import com.elnodor.growers.android.ui.ClimateApplication
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.elnodor.growers.android.utils.SessionArchiveUtil
import com.elnodor.mirage.Mirage
import com.elnodor.sync
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import java.io.File
import java.io.IOException
import java.security.KeyStoreException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Its own lifecycle is handed to app.sync while syncs drain and is set to DESTROYED when the
 * sequence ends.
 */
open class LogoutSequence(private val app: ClimateApplication, private val managers: ManagerFactory,
        private val userId: Long) : LifecycleOwner {
    /**
     * Key that getDeviceId looks up in managers.sharedPreferences.
     */
    private val DEVICE_ID: String? = "DEVICE_ID"
    // Not tied to the main thread: waitForSyncsToStop observes it from the io dispatcher (the
    // lifecycle library enforces the main thread on registries made by the constructor).
    private val lifecycleReg = LifecycleRegistry.createUnsafe(this)

    init {
        // Starts at CREATED; the only later change is to DESTROYED in doAfterSyncsStop.
        lifecycleReg.currentState = Lifecycle.State.CREATED
    }

    companion object {
        const val LOGOUT_STATUS_SHARED_PREF = "logout_status_shared_pref"
        const val IS_LOGGING_OUT_PREF = "is_logging_out"
    }

    /**
     * Returns at once: the work runs in GlobalScope, so it outlives the caller.
     */
    fun runSequence() {
        GlobalScope.launch(CamelDispatchers.Main) {
            val pref = app.getSharedPreferences(LOGOUT_STATUS_SHARED_PREF, Context.MODE_PRIVATE)
            // commit writes synchronously, so the flag is on disk before any cleanup starts; the
            // shared_prefs loop in doLogoutCleanup later clears this file too.
            pref
                    .edit()
                    .putBoolean(IS_LOGGING_OUT_PREF, true)
                    .commit()

            onSequenceStarted()

            this@LogoutSequence.getAuthToken()
            // Read before doLogoutCleanup wipes the preferences; a null id makes
            // doUnregisterRequest skip push unregistration.
            val deviceId = this@LogoutSequence.getDeviceId()

            doLogoutCleanup(deviceId)
        }
    }

    /**
     * Runs every step in order on one IO coroutine; the caller resumes only after
     * waitForSyncsToStop has registered its callback.
     */
    suspend fun doLogoutCleanup(deviceId: String?) {
        withContext(CamelDispatchers.IO) {
            AuthTokenHelper.deleteAuthToken(app)
            LoginInitUtil.resetInitialized()
            doUnregisterRequest(deviceId)

            cleanUpGcm()
            app.clearMemory()

            DiskCacheFactory.createSyncCache(app).clear()
            Mirage.get(app).clearDiskCache()
            Mirage.get(app).clearMemoryCache()
            Uom.reset()
            managers.tracker.reset()

            // Stays false until doAfterSyncsStop, so it spans the service stop, the table clear
            // and the sync wait.
            BaseDao.allowWrite = false

            ForegroundSyncService.stopService(app, LogoutNotifier())

            ClimateDb.getDatabase(app).clearAllTables()
            // Delete the encryption key
            try {
                ClimateCrypto.deleteKeyAlias()
            }
            catch(e: KeyStoreException){
                Log.e(LOG_TAG, "threw an exception deleting the key from the keystore ", e)
            }

            val notificationManager = app.getSystemService(android.app.Service.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            Eva.setOperationOwner(app, null, null, null, null)

            if (SessionArchiveUtil.getInstance().isRecordingEnabled(app)) {
                SessionArchiveUtil.getInstance().archiveDatabases(app)
            }

            AppState.resetDialogs()
            // Deletes the contents of filesDir and then filesDir itself.
            deleteFilesRecursive(app.filesDir)

            PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()

            // Clear every shared preferences file, stripping the ".xml" suffix to get its name
            var appDir = File(app.getApplicationInfo().dataDir, "shared_prefs")
            if (appDir.exists() && appDir.isDirectory) {
                val children = appDir.list()
                for (s in children!!) {
                    // Drops the last four characters, so "logout_status_shared_pref.xml" becomes
                    // "logout_status_shared_pref".
                    val arg = s.substring(0, s.length - 4)
                    app.getSharedPreferences(arg, Activity.MODE_PRIVATE).edit().clear().commit()
                }
            }

            managers.storeManager.resetSharedPrefs()

            waitForSyncsToStop()
        }
    }

    /**
     * The callback only launches a polling coroutine, so this returns before the syncs drain;
     * doAfterSyncsStop is reached from that coroutine.
     */
    suspend fun waitForSyncsToStop() {
        app.sync(lifecycle, LogoutNotifier()) { service, _ ->
            // Once the service is available, wait for its syncs to finish
            GlobalScope.launch(CamelDispatchers.IO) {
                // Just wait for sync to stop synchronously, if it doesn't stop give up after
                // 6000 milliseconds

                val startTime = System.currentTimeMillis()
                // If there are any active syncs, if we have an active sync wait
                while (service?.activeSyncs?.value?.size != 0 &&
                        startTime + 6000 > System.currentTimeMillis()) {
                    // The loop ends when the active set is empty or 6000 ms have passed; a null
                    // service or value never equals 0, so then it polls every 100 ms, about 60
                    // times, until the deadline.
                    Log.i(LOG_TAG, "waiting on sync to complete. active: ${service?.activeSyncs?.value}")
                    delay(100)
                }

                // Null counts as zero, so the error below is logged only for a known non-empty
                // set.
                val syncCount = service?.activeSyncs?.value?.size ?: 0

                // If we have sync left over print the error message that there is left over sync
                if(syncCount > 0){
                    Log.e(LOG_TAG, "About to continue shutting down while syncs are still running ${service?.activeSyncs?.value}")
                }
                // Runs whether or not the syncs drained.
                doAfterSyncsStop()
            }
        }
    }

    suspend fun doAfterSyncsStop() {
        withContext(CamelDispatchers.Main){
            // Moves observers of this lifecycle, including the one given to app.sync, to
            // DESTROYED.
            lifecycleReg.currentState = Lifecycle.State.DESTROYED

            BaseDao.allowWrite = true

            onSequenceFinished()
        }
    }

    /**
     * Depth-first: children are deleted before their parent, since File.delete does not remove a
     * non-empty directory.
     */
    private fun deleteFilesRecursive(fileOrDirectory: File?) {
        if (fileOrDirectory != null) {
            if (fileOrDirectory.isDirectory) {
                for (child in fileOrDirectory.listFiles()) {
                    deleteFilesRecursive(child)
                }
            }
            fileOrDirectory.delete()
        }
    }

    /**
     * Does nothing without a device id.
     */
    private fun doUnregisterRequest(deviceId: String?) {
        if (deviceId == null) {
            return
        }

        if (managers != null) {
            managers.userSettingsManager.unregisterDeviceForPush(app.getApplicationContext(), userId, deviceId)
        }
        else {
            Common.getCrashReporter().log("Manager was null while doing doUnregisterRequest")
        }
    }

    private fun cleanUpGcm() {
        // Reset the GCM Registration ID
        managers.storeManager.gcmRegistrationId = ""

        // Skip the Firebase cleanup when Google Play Services is not available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) != ConnectionResult.SUCCESS) {
            return
        }

        try {
            // Blocking network call; it is safe to make here because cleanUpGcm runs on the IO
            // dispatcher.
            FirebaseInstanceId.getInstance().deleteInstanceId()
        }
        catch (e: IOException) {
            Log.e(LOG_TAG, "IOException removing firebase instance : " + e.message)
        }
    }

    private fun getAuthToken(): String? {
        return managers.storeManager?.login?.authToken
    }

    private fun getDeviceId(): String? {
        return managers.sharedPreferences.getString(DEVICE_ID, null)
    }

    /**
     * Called on the main dispatcher after DAO writes are enabled again.
     */
    protected open fun onSequenceFinished() {
    }

    /**
     * Called on the main dispatcher after the logging-out flag is committed and before any
     * cleanup.
     */
    protected open fun onSequenceStarted() {
    }

    /**
     * Always the same createUnsafe registry, so state changes made off the main thread are
     * accepted.
     */
    override fun getLifecycle(): Lifecycle =
            lifecycleReg
}
