/*
 * Syncs a signed-in user's notification data with a REST server as one step of a larger sync
 * framework. The work lambda runs three steps in order: sync preferences, fetch notifications,
 * then push read marks from the outbox. Because they are chained with &&, a false result from any
 * step skips the steps after it. All three rely on the lateinit DAOs and REST server that setUp
 * injects, so setUp must run before any of them. The companion object builds the Gson and Retrofit
 * client for that server and holds the library configuration set by create.
 */
package com.elnodor.android.sync

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.climatehttp.ClimateNetwork3
import com.elnodor.android.common.gson.GsonDateDeserializer
import com.elnodor.android.common.net.Retrofit2BuilderUtil
import com.elnodor.android.common.pojos.ClimateServerDate
import com.elnodor.android.common.room.NotificationDao
import com.elnodor.android.common.sync2.AbstractChunker
import com.elnodor.android.common.sync2.Chunker
import com.elnodor.android.notificationlib.config.ClimateNotificationLibraryConfiguration
import com.elnodor.android.notificationlib.model.MarkAsReadRequest
import com.elnodor.android.notificationlib.model.NotificationUserPreferencesPutRequest
import com.elnodor.android.notificationlib.model.NotificationUserPreferencesResponse
import com.elnodor.android.notificationlib.model.sync.GsonSyncDataDeserializer
import com.elnodor.android.notificationlib.model.sync.SyncData
import com.elnodor.android.notificationlib.model.v2.GsonValueDeserializer
import com.elnodor.android.notificationlib.model.v2.NotificationField
import com.elnodor.android.notificationlib.model.v2.NotificationResponse
import com.elnodor.android.notificationlib.model.v2.Value
import com.elnodor.android.notificationlib.network.NotificationRestServer
import com.elnodor.android.notificationlib.sqlite.NotificationPreferenceDAO
import com.elnodor.android.notificationlib.tracker.Tracker
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy

class NotificationDependency : AbstractDependency("notification") {

    /**
     * These lateinit fields stay unset until setUp injects them; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationPreferenceDAO: NotificationPreferenceDAO

    @Inject lateinit var notificationRestServer: NotificationRestServer

    @Inject lateinit var notificationDao: NotificationDao

    /**
     * The getter returns one stored lambda rather than building a new one on each read.
     */
    override val work: suspend CoroutineScope.(Context) -> Boolean get() {
        return _work
    }

    /**
     * && stops at the first false, so a failed preference sync skips both later steps. `this` is
     * the lambda's CoroutineScope receiver, passed on as the scope that syncOutbox uses for its
     * async jobs.
     */
    private val _work: suspend CoroutineScope.(Context) -> Boolean = { context ->
        syncPreferences(context) &&
                syncNotifications(context) &&
                syncOutbox(this, context)  // Outbox has to come after syncNotifications, because it goes off
                                                // top of the work from syncNotifications
    }

    /**
     * Runs setUp first so the injected fields exist, then returns at once; the Boolean result is
     * discarded and the job is not tied to any lifecycle.
     */
    fun syncPreferencesNow(context: Context) {
        setUp(context)
        GlobalScope.launch(CamelDispatchers.IO) {
            syncPreferences(context)
        }
    }

    /**
     * The direction depends on the flag, which defaults to true when the key is absent, so a fresh
     * preference file pulls from the server. A stored false pushes local values instead. Only an
     * IOException or an unsuccessful push returns false; every other path returns true.
     */
    internal suspend fun syncPreferences(context: Context): Boolean {
        val preferences = context.getSharedPreferences(
            PREF_FILE_NAME,
            Context.MODE_PRIVATE
        )
        // One editor is opened here and shared by both branches.
        val currentEditor = preferences.edit()
        val synchronized = preferences.getBoolean(PREFERENCES_SYNCHRONIZED, true)
        if (!synchronized) {
            // The request is built from local values before any network call, so it does not
            // depend on the server's reply.
            val request = NotificationUserPreferencesPutRequest.fromPreferences(context, preferences)
            // Save preferences to server
            try {
                val call =
                    AuthTokenHelper.getSavedAuthToken(context)?.user?.id?.let {
                        notificationRestServer.setUserPreferences(request, it.toString())
                    }

                // With nothing sent the flag stays unset; an IOException or an error status counts
                // as failure.
                val reply = call?.execute() ?: return true
                // For example, a 401 reply logs "401" and returns false; the flag stays false, so
                // the next run tries the push again.
                if (!reply.isSuccessful) {
                    Log.e(LOG_TAG, "Failed to set user preferences: ${reply.code()}")
                    return false
                }

            } catch (e: IOException) {
                Log.e(LOG_TAG, "Failed to set user preferences", e)
                return false
            }
            // This should only be reached on success.
            currentEditor.putBoolean(PREFERENCES_SYNCHRONIZED, true)
            // commit writes synchronously, so the flag is on disk before true is returned and the
            // next run takes the pull branch.
            currentEditor.commit()
        } else {
            //get from server
            var response: NotificationUserPreferencesResponse?
            try {
                // This is null when there is no saved token or user id, or when Retrofit gives no
                // body, as it does for an error status. A server error here is therefore not
                // treated as a failure.
                response = AuthTokenHelper.getSavedAuthToken(context)?.user?.id?.let {
                    notificationRestServer?.getUserPreferences(it.toString())
                }?.execute()?.body()
            } catch (e: IOException) {
                Log.e(LOG_TAG, "Failed to get user preference", e)
                return false
            }
            // If server is no response go on
            if (response != null) {
                //set all preference
                val preferenceList = response.notificationPreferences

                val editor = currentEditor

                // Operations are read once and reused for every preference in the loop below.
                val operations = notificationPreferenceDAO.getOperations(context, false)
                //set notification preferences
                for (preference in preferenceList) {
                    for (deliveryMethod in preference.deliveryMethods) {
                        // Each delivery method gets its own boolean key, named from the method and
                        // its preference.
                        val name = deliveryMethod.getPreferenceName(preference)
                        editor.putBoolean(name, deliveryMethod.isEnabled)
                    }

                    val all = preference.isAllOperationsEnabled
                    // For an alert type A this writes the key A_operations_all.
                    editor.putBoolean(preference.alertType + OPERATIONS_SUFFIX + ALL_UUID, all)
                    val enabled = preference.enabledOperations
                    if (operations != null) {
                        for (operation in operations) {
                            // enabledMap is null when the server sends no enabled list, and ==
                            // true maps that null to false. Every known operation therefore gets
                            // an explicit false unless it is listed. If operations is null, no
                            // per-operation keys are written.
                            val enabledMap = enabled?.contains(operation.uuid)
                            // The literal matches OPERATIONS_SUFFIX, so per-operation keys follow
                            // the same pattern as the all key: A_operations_uuid.
                            editor.putBoolean(preference.alertType + "_operations_" +
                                    (operation.uuid), enabledMap == true)
                        }
                    }
                }

                // A single commit persists every put above in one write.
                editor.putBoolean(PREFERENCES_SYNCHRONIZED, true)
                editor.commit()
            }
        }
        // This is also reached when the pull returned nothing, so an empty or failed pull does not
        // stop the later steps.
        return true
    }

    /**
     * The broadcast stays inside the app process; receivers registered for ACTION_GET_LIST get
     * both counts as int extras.
     */
    private fun fireNotificationsEvent(context: Context,
                                       newNotificationCount: Int,
                                       unreadNotificationCount: Int) {
        val evIntent = Intent(ACTION_GET_LIST)
        evIntent.putExtra(EXTRA_NEW_NOTIFICATION_COUNT, newNotificationCount)
        evIntent.putExtra(EXTRA_UNREAD_NOTIFICATION_COUNT, unreadNotificationCount)
        LocalBroadcastManager.getInstance(context).sendBroadcast(evIntent)
    }

    /**
     * Requests at most MAX_NOTIFICATIONS (100) notifications newer than the last-sync cutoff,
     * passing "updated" through as given. Only an IOException counts as failure; a missing user or
     * a null body still returns true, so the outbox step runs.
     */
    internal suspend fun CoroutineScope.syncNotifications(context: Context): Boolean {
        try {
            val userId = AuthTokenHelper.getSavedAuthToken(context)?.user?.id?.toString()
            if (userId != null) {

                val recentNotificationCall: Call<NotificationResponse>? =
                    notificationRestServer?.getNotifications(
                        userId,
                        MAX_NOTIFICATIONS,
                        getLastNotificationSync(),
                        "updated"
                    )
                // execute blocks the calling thread; a null body on an error status skips storing
                // and broadcasting.
                val response: NotificationResponse? = recentNotificationCall?.execute()?.body()

                response?.let { notificationResponse ->
                    notificationResponse.resolve()

                    // Update notification table with notifications
                    notificationDao.insert(notificationResponse.notifications)
                    // The count comes from the response list, not from rows the DAO actually
                    // inserted; a null list counts as 0.
                    val newNotificationCount = notificationResponse.notifications?.size ?: 0

                    // An empty fetch sends no broadcast. The unread count is read after the
                    // insert, so it includes the new rows.
                    if (newNotificationCount > 0) {
                        // InMarket Notification process
                        NotificationField.writeNotificationFields(
                            context,
                            notificationResponse.notifications
                        )

                        // Notification broadcast notification list
                        val unreadNotificationCount = notificationDao.getUnreadCount()
                        fireNotificationsEvent(context, newNotificationCount, unreadNotificationCount)
                    }
                }
            } else {
                Log.d(LOG_TAG, "getOAuthUserId is null: $userId")
            }
        } catch (e: IOException) {
            Log.e(LOG_TAG, "Failed to get list of notification", e)
            return false
        }

        return true
    }

    /**
     * Each chunk is a list of id strings for notifications updated since the cutoff, read with the
     * given offset and limit. The class is inner so it can reach notificationDao.
     */
    private inner class OutboxChunker(val lastNotificationSync: Long) : AbstractChunker(MAX_NOTIFICATIONS) {
        override fun getChunks(offset: Int, limit: Int): List<String> {
            return notificationDao.notificationsUpdatedSince(lastNotificationSync, offset, limit)
        }
    }

    /**
     * Starts one async job on the IO dispatcher for each page index, from 0 to pages - 1, so all
     * pages are sent concurrently. Each request carries the saved user id, which is null when
     * there is no token. Exceptions are caught inside each job, so the result reports them through
     * allSuccess rather than by throwing.
     */
    internal suspend fun CoroutineScope.syncOutbox(scope: CoroutineScope, context: Context): Boolean {
        var allSuccess = true
        // This uses the same cutoff rule as the fetch step, expressed as epoch millis.
        val lastNotificationSync = getLastNotificationSyncAsLong()

        val chunker: Chunker = OutboxChunker(lastNotificationSync)
        val chunkPager = ChunkPager(chunker)

        val deferred = ArrayList<Deferred<Any>>()
        for (i in 0 until chunkPager.pages) {
            deferred.add(scope.async(CamelDispatchers.IO) {
                val ids = chunkPager.take(i)
                try {
                    val markAsReadRequest = MarkAsReadRequest().apply {
                        withUserId(AuthTokenHelper.getSavedAuthToken(context)?.user?.id?.toString())
                        setNotificationIds(ids)
                    }
                    return@async notificationRestServer?.markAsRead(markAsReadRequest)
                            ?.execute()?.body() ?: true
                } catch (e: Exception) {
                    // Jobs only ever set this to false, so one failing page makes the whole result
                    // false, whatever order the jobs finish in.
                    allSuccess = false
                }
            })
        }

        // This suspends until every page job completes; because exceptions are caught, the jobs
        // finish normally.
        deferred.awaitAll()

        return allSuccess
    }

    /**
     * With no stored sync time, the cutoff is the current date and time one year back. For
     * example, a call made at 10:00 on a day in year Y gives 10:00 on that day in year Y-1; a
     * lenient Calendar rolls Feb 29 over to Mar 1.
     */
    internal suspend fun CoroutineScope.getLastNotificationSync(): ClimateServerDate {
        val syncTime = getLastSyncTime()
        if (syncTime != null) {
            return ClimateServerDate(syncTime)
        } else {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, cal.get(Calendar.YEAR)-1)
            return ClimateServerDate(cal.time)
        }
    }

    /**
     * Applies the same rule as getLastNotificationSync. Each function reads the clock on its own,
     * so two fallback values differ by the time between the calls.
     */
    internal suspend fun CoroutineScope.getLastNotificationSyncAsLong(): Long {
        val syncTime = getLastSyncTime()
        if (syncTime != null) {
            return syncTime
        } else {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, cal.get(Calendar.YEAR)-1)
            return cal.timeInMillis
        }
    }

    /**
     * Opens a child scope keyed by this object, closes it when this object's lifecycle is
     * destroyed, and injects the three lateinit fields.
     */
    override fun setUp(context: Context) {
        KTP.openCamelScope()
            .openSubScope(this)
            .closeOnDestroy(this)
            .inject(this)
    }

    companion object {
        const val ACTION_GET_LIST = "com.elnodor.android.notificationlib.service.GET_LIST"

        const val EXTRA_NEW_NOTIFICATION_COUNT = "newNotificationCount"
        const val EXTRA_UNREAD_NOTIFICATION_COUNT = "unreadNotificationCount"
        /**
         * This one value is both the fetch limit and the chunk size handed to AbstractChunker.
         */
        private const val MAX_NOTIFICATIONS = 100
        const val PREF_FILE_NAME = "NotificationPreferenceFile"
        /**
         * When this flag is false, local preferences still need pushing. This class only ever
         * writes true to it.
         */
        const val PREFERENCES_SYNCHRONIZED = "PreferencesSynchronized"
        const val OPERATIONS_SUFFIX = "_operations_"
        const val ALL_UUID = "all"

        @JvmStatic
        var configInstance: ClimateNotificationLibraryConfiguration? = null
            /**
             * The value stays null until create is called, which is the only place it is set.
             */
            private set
        /** JSON encoding  */
        @JvmStatic
        @Synchronized
        fun createGson(): Gson {
            // Each call builds a fresh Gson. LOWER_CASE_WITH_DASHES maps a field such as
            // notificationIds to the JSON key notification-ids.
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(
                Date::class.java,
                GsonDateDeserializer()
            )
            gsonBuilder.registerTypeAdapter(Value::class.java, GsonValueDeserializer())
            gsonBuilder.registerTypeAdapter(SyncData::class.java, GsonSyncDataDeserializer())
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
            return gsonBuilder.create()
        }

        /**
         * Builds the ReST server connection for retrieving notifications.
         *
         * @param context The context for which to build the connection.
         * @return The notification ReST server.
         */
        @JvmStatic
        @Synchronized
        fun getNotificationRESTAdapter(context: Context): NotificationRestServer {
            // Every call builds a new Gson, converter and Retrofit instance; nothing is cached.
            val gsonConverterFactory = GsonConverterFactory.create(createGson())
            val climateNetwork = ClimateNetwork3.getInstance()
            // Use a client which sends in the OAuth headers
            val authCient: OkHttpClient = climateNetwork.getAuthHttpClient(context)
            val client = Retrofit.Builder()
                .client(authCient)
                .addConverterFactory(gsonConverterFactory)
            // Retrofit's build fails without a base URL, so the endpoint has to be added before
            // build is called.
            Retrofit2BuilderUtil.addDefaultEndpoint(client)
            val retrofit: Retrofit = client.build()
            return retrofit.create(NotificationRestServer::class.java)
        }

        @JvmStatic
        fun create(context: Context, config: ClimateNotificationLibraryConfiguration) {
            // This only stores the configuration and starts the Tracker; it does not build the
            // REST adapter or inject any fields.
            configInstance = config

            Tracker.initInstance(config.tracker)
        }
    }
}
