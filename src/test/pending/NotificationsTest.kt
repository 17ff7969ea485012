// PENDING, not compiled: src/test/pending is no test source root. The notifications part's classes stay
// on the pom's left-out list until the core they need (ClimateDb, BaseActivity, Dependencies,
// AbstractDependency, ClimateApplication...) lands; then move this file to src/test/java.
// Needs Program.signIn (sign-in part) and Program.runStartedServices (sync part).
// Device registration at login / removal at logout (J26) is tested by SigninTest.
package com.elnodor.growers.android

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.sync.Dependencies
import com.elnodor.javaSync
import com.elnodor.android.notificationlib.ui.NotificationActivity
import com.elnodor.android.notificationlib.ui.NotificationDetailActivity
import com.elnodor.growers.android.push.FcmMessagingService
import com.elnodor.growers.android.ui.content.MapActivity
import com.elnodor.growers.android.ui.content.NotificationSettingsActivity
import com.elnodor.stubserver.StubServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notifications inbox, settings and push, from sign-in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    companion object {
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun start() { server = Program.startServer() }
        @AfterClass @JvmStatic fun stop() = Program.stopServer()

        const val RAIN = "7c1e2a0e-5b8f-4f3e-9a51-1d2b3c4d5e01"
    }

    private val app: Context get() = ApplicationProvider.getApplicationContext()

    private fun readTimeOnServer(id: String) =
            server.store.find("notifications") { it.get("id").asString == id }.single().get("read-time")

    @Test
    fun inboxListsTheUsersNotificationsAndOpeningOneMarksItReadOnTheServer() {
        Program.signIn("grower@example.com", "harvest2024")
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        Program.settle(15000) { "4 unread" in Program.visibleTexts(inbox) }
        val texts = Program.visibleTexts(inbox)
        assertTrue(texts.toString(), "4 unread" in texts)
        assertTrue(texts.toString(), "Rainfall report for 2 fields" in texts && "Hail report for 1 field" in texts)

        val list = inbox.findViewById<RecyclerView>(R.id.notificationList)
        // Newest first: the rainfall alert of a day ago heads the list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.notificationListItem).performClick()
        val detail = shadowOf(inbox).nextStartedActivity
        assertEquals(NotificationDetailActivity::class.java.name, detail.component!!.className)
        Robolectric.buildActivity(NotificationDetailActivity::class.java, detail).setup()
        Program.settle(5000) { ClimateDb.getDatabase(app).notificationDao.getUnreadCount() == 3 }
        // The detail's own sync request falls within the sync interval of the inbox's sync and is
        // skipped; the next due NOTIFICATION sync sends the read ids.
        app.javaSync(listOf(Dependencies.NOTIFICATION.clone(0L)))
        Program.runStartedServices()
        Program.settle(15000) { !readTimeOnServer(RAIN).isJsonNull }
        assertTrue(!readTimeOnServer(RAIN).isJsonNull)
    }

    @Test
    fun aChangedSettingIsStoredOnTheServer() {
        Program.signIn("grower@example.com", "harvest2024")
        val settings = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup()
        Program.settle(5000)
        val fragment = settings.get().supportFragmentManager.findFragmentByTag("notifications") as PreferenceFragmentCompat
        fragment.findPreference<SwitchPreference>("PRECIP_push")!!.performClick()
        settings.pause()
        Program.runStartedServices()
        Program.settle(15000) { server.store.all("notification_preferences").size() > 0 }
        val precip = server.store.first("notification_preferences", "user-id", "4101")!!
                .getAsJsonArray("notification-preferences").map { it.asJsonObject }
                .single { it.get("alert-type").asString == "PRECIP" }
        val push = precip.getAsJsonArray("delivery-methods").map { it.asJsonObject }
                .single { it.get("delivery-method").asString == "push" }
        assertEquals(false, push.get("enabled").asBoolean)
    }

    @Test
    fun aPushedAlertInTheBackgroundPostsANotificationThatOpensTheMap() {
        Program.signIn("grower@example.com", "harvest2024")
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "42"); putString("alert-type", "HAIL_ALERT"); putString("alert", "Hail")
        }))
        Program.runStartedServices()
        val manager = app.getSystemService(NotificationManager::class.java)
        Program.settle(5000) { shadowOf(manager).allNotifications.isNotEmpty() }
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(MapActivity::class.java.name,
                shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aSyncMessageSyncsTheNotifications() {
        Program.signIn("grower@example.com", "harvest2024")
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("collapse_key", "sync") }))
        Program.runStartedServices()
        val dao = ClimateDb.getDatabase(app).notificationDao
        Program.settle(15000) { dao.getUnreadCount() == 4 }
        assertEquals(4, dao.getUnreadCount())
    }
}
