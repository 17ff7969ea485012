// Notifications from sign-in against the stand-in server.
package com.elnodor.growers.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.sync.Dependencies
import com.elnodor.javaSync
import com.elnodor.android.notificationlib.ui.NotificationActivity
import com.elnodor.android.notificationlib.ui.NotificationDetailActivity
import com.elnodor.growers.android.biz.LogoutSequence
import com.elnodor.growers.android.push.FcmMessagingService
import com.elnodor.growers.android.ui.ClimateApplication
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.elnodor.growers.android.ui.content.MapActivity
import com.elnodor.growers.android.ui.content.NotificationSettingsActivity
import com.elnodor.stubserver.StubServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Notifications inbox, settings and push, from sign-in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * One server serves every case of the class: it starts before the first case and stops after
     * the last. `end` only ends the process, so server-side changes such as read times and push
     * devices carry over from case to case.
     */
    companion object {
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun start() { server = Program.startServer() }
        @AfterClass @JvmStatic fun stop() = Program.stopServer()

        /**
         * The id of a server notification: the inbox case expects it to be marked read, and the
         * push case uses it as one of two alert ids.
         */
        const val RAIN = "7c1e2a0e-5b8f-4f3e-9a51-1d2b3c4d5e01"
    }

    /** Each case signs in anew: its application stands for a new process. */
    @After fun end() = Program.endProcess()

    /**
     * A getter, so each access asks the provider again and returns the current application rather
     * than one held from an earlier process.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * `single()` fails the case unless exactly one notification has this id. The returned element
     * is JSON null while the notification is unread.
     */
    private fun readTimeOnServer(id: String) =
            server.store.find("notifications") { it.get("id").asString == id }.single().get("read-time")

    /**
     * Signs in and waits for the sync that sign-in starts to store the country's features (which
     * alert types the settings offer) and the preferences saved on the server.
     */
    private fun signInAndSync() {
        Program.signIn("grower@example.com", "harvest2024")
        val stored = app.getSharedPreferences("NotificationPreferenceFile", Context.MODE_PRIVATE)
        // Until NOTIFICATION has ended too: the settings screen opens the sub-scope that its end closes.
        val stats = ClimateDb.getDatabase(app).dependencySyncStatsDao
        // All three must hold: country features are stored, the server's preferences have been
        // written, and `NOTIFICATION` has a last success time. `runBlocking` waits for the suspend
        // query, and a null time counts as 0, so the wait goes on until a success is recorded.
        Program.settle(15000) { ClimateDb.getDatabase(app).countryFeaturesDao.query() != null && stored.contains("PRECIP_push") &&
                kotlinx.coroutines.runBlocking { stats.queryLastSuccess(Dependencies.NOTIFICATION.name) ?: 0L } > 0 }
    }

    @Test
    fun inboxListsTheUsersNotificationsAndOpeningOneMarksItReadOnTheServer() {
        Program.signIn("grower@example.com", "harvest2024")
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        // The list fills after the activity is set up, so both the unread count and the
        // last-loaded text are awaited.
        Program.settle(15000) { Program.visibleTexts(inbox).let { "4 unread" in it && "Hail report for 1 field" in it } }
        val texts = Program.visibleTexts(inbox)
        assertTrue(texts.toString(), "4 unread" in texts)
        assertTrue(texts.toString(), "Rainfall report for 2 fields" in texts && "Hail report for 1 field" in texts)

        val list = inbox.findViewById<RecyclerView>(R.id.notificationList)
        // The read Data Inbox row (fourth) is white; the unread ones are highlighted.
        fun background(i: Int) = (list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.notificationListItem).background as ColorDrawable).color
        assertEquals(Color.WHITE, background(3))
        assertTrue(background(0) != Color.WHITE)
        // Newest first: the rainfall alert of a day ago heads the list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.notificationListItem).performClick()
        // The click only records the intent, so the detail screen is built from it on the next
        // line.
        val detail = shadowOf(inbox).nextStartedActivity
        assertEquals(NotificationDetailActivity::class.java.name, detail.component!!.className)
        Robolectric.buildActivity(NotificationDetailActivity::class.java, detail).setup()
        // Opening the detail marks the notification read locally: the unread count goes from 4 to
        // 3.
        Program.settle(5000) { ClimateDb.getDatabase(app).notificationDao.getUnreadCount() == 3 }
        // The detail's own sync request falls within the sync interval of the inbox's sync and is
        // skipped; the next due NOTIFICATION sync sends the read ids.
        app.javaSync(listOf(Dependencies.NOTIFICATION.clone(0L)))
        Program.runStartedServices()
        Program.settle(15000) { !readTimeOnServer(RAIN).isJsonNull }
        assertTrue(!readTimeOnServer(RAIN).isJsonNull)
    }

    @Test
    fun aPushedAlertInTheBackgroundPostsANotificationThatOpensTheMap() {
        signInAndSync()
        // The user opens a screen of the app and leaves the app: it pauses and stops.
        Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().pause().stop()
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "42"); putString("alert-type", "HAIL_ALERT"); putString("alert", "Hail")
            // An ISO-8601 duration and end. The end, 2018-02-26T00:00-06:00, is 06:00Z; nine days
            // earlier is 2018-02-17T06:00Z, the instant formatted below.
            putString("time-interval", "P9D/2018-02-26T00:00:00-06:00[America/Denver]")
        }))
        val manager = app.getSystemService(NotificationManager::class.java)
        fun alerts() = shadowOf(manager).allNotifications
                .filter { it.extras.getString(Notification.EXTRA_TITLE) == app.getString(R.string.pushed_alert_from_climate) }
        Program.settle(5000) { alerts().isNotEmpty() }
        val posted = alerts().single()
        // The interval's start: nine days before its end.
        val start = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date.from(java.time.Instant.parse("2018-02-17T06:00:00Z")))
        assertEquals(app.getString(R.string.notify_hail_alert, start), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(MapActivity::class.java.name,
                shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun eachPushedAlertsNotificationOpensItsOwnAlert() {
        signInAndSync()
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        val ids = listOf(RAIN, "7c1e2a0e-5b8f-4f3e-9a51-1d2b3c4d5e02")
        for (id in ids) {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("id", id); putString("alert-type", "HAIL_ALERT"); putString("alert", "Hail")
            }))
            // A short settle after each delivery, before the next message is sent.
            Program.settle(50)
        }
        val manager = app.getSystemService(NotificationManager::class.java)
        fun alerts() = shadowOf(manager).allNotifications
                .filter { it.extras.getString(Notification.EXTRA_TITLE) == app.getString(R.string.push_notification_title) }
        Program.settle(5000) { alerts().size == 2 }
        // The older notification opens its own alert too, not the newer one.
        val opened = alerts().map {
            // Each notification's intent wraps another intent under "redirect", and that intent's
            // "notificationId" names the alert. Comparing sets ignores the order in which the
            // notifications were posted.
            shadowOf(it.contentIntent).savedIntent.getParcelableExtra<android.content.Intent>("redirect")!!.getStringExtra("notificationId")
        }
        assertEquals(ids.toSet(), opened.toSet())
    }

    @Test
    fun aPushedAlertInTheForegroundShowsADialogWhoseViewOpensTheMap() {
        signInAndSync()
        // This screen is set up but not paused, so the app stays in the foreground and a dialog is
        // expected instead.
        Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup()
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "43"); putString("alert-type", "PRECIP"); putString("alert", "Rain")
        }))
        // `getLatestAlertDialog` is null until a dialog exists; `== true` treats null as not yet
        // shown.
        Program.settle(5000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(dialog).message.toString().startsWith("Rainfall was recorded on your fields"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val started = shadowOf(app as android.app.Application)
        // `peek` waits without consuming the intent, so `nextStartedActivity` below can still read
        // it.
        Program.settle(2000) { started.peekNextStartedActivity() != null }
        assertEquals(MapActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }

    @Test
    fun signingInRegistersThisDeviceForPushAndLoggingOutRemovesIt() {
        fun devices() = server.store.find("push_devices") { it.get("user-id").asString == "4101" }.map { it.get("id").asString }
        // Earlier cases on the shared server may have registered devices, so only ids absent from
        // this snapshot count as the new registration.
        val before = devices()
        // A fresh process: the once-per-process login set-up has not run (an earlier test ran it).
        LoginInitUtil.resetInitialized()
        Program.signIn("grower@example.com", "harvest2024")
        Program.settle(5000) { (devices() - before).isNotEmpty() }
        val device = (devices() - before).single()
        val registered = server.store.first("push_devices", "id", device)!!
        assertEquals("google", registered.get("device-type").asString)
        assertTrue(registered.get("device-token").asString.isNotEmpty())

        val application = app as ClimateApplication
        // The app keeps the registration's id once the server has answered: logging out reads it.
        Program.settle(5000) { application.managers.sharedPreferences.getString("DEVICE_ID", null) == device }
        var finished = false
        // `onSequenceFinished` sets the flag awaited below. `!!` fails the case if no signed-in
        // token or user is saved.
        object : LogoutSequence(application, application.managers, AuthTokenHelper.getSavedAuthToken(app)!!.user!!.id) {
            override fun onSequenceFinished() { finished = true }
        }.runSequence()
        // The sequence turns the database's writes off until it has finished: it is let finish.
        Program.settle(15000) { finished }
        assertTrue(device !in devices())
    }

    @Test
    fun aSyncMessageSyncsTheNotifications() {
        Program.signIn("grower@example.com", "harvest2024")
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        // Only a collapse key is sent, with no alert fields.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("collapse_key", "sync") }))
        Program.runStartedServices()
        val dao = ClimateDb.getDatabase(app).notificationDao
        // The server's unread notifications of the user (another test may have read one).
        val unread = server.store.find("notifications") { it.get("user-id").asString == "4101" && it.get("read-time").isJsonNull }.size
        Program.settle(15000) { dao.getUnreadCount() == unread }
        assertEquals(unread, dao.getUnreadCount())
    }

    @Test
    fun aChangedSettingIsStoredOnTheServer() {
        signInAndSync()
        val settings = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup()
        Program.settle(5000)
        val fragment = settings.get().supportFragmentManager.findFragmentByTag("notifications") as PreferenceFragmentCompat
        // The click toggles the push switch for `PRECIP`. The check below expects false, so the
        // switch is on after the sync.
        fragment.findPreference<SwitchPreference>("PRECIP_push")!!.performClick()
        settings.pause()
        // The change is expected on the server only after the screen pauses and the started
        // services run.
        Program.runStartedServices()
        Program.settle(15000) { server.store.all("notification_preferences").size() > 0 }
        // The path is preferences array, then the `PRECIP` entry, then delivery methods, then
        // push. Each `single` fails the case if its entry is missing or repeated.
        val precip = server.store.first("notification_preferences", "user-id", "4101")!!
                .getAsJsonArray("notification-preferences").map { it.asJsonObject }
                .single { it.get("alert-type").asString == "PRECIP" }
        val push = precip.getAsJsonArray("delivery-methods").map { it.asJsonObject }
                .single { it.get("delivery-method").asString == "push" }
        assertEquals(false, push.get("enabled").asBoolean)
    }
}
