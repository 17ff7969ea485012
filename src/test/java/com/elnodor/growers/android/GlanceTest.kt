/*
 * Drives a Glance screen share from the Help screen end to end against the stub server.
 * withGlanceFlag seeds the glance feature-flag row for the duration of the test,
 * acceptedSessionFromHelp signs in, waits for that flag to reach the app's preferences, opens Help
 * from the navigation drawer and accepts the start dialog, and the test then answers the
 * screen-capture request and checks the session key dialog and its ending. The steps must run in
 * this order, because each waits on the state the one before it left.
 */
package com.elnodor.growers.android

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import net.selrofen.android.Visitor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick

/**
 * Screen share from Help: with the beta flag on, a session starts, shows its key and ends. One test
 * only: the Glance SDK keeps process-wide state (Glance.init runs once and follows the activities of
 * the first Application), which a second Robolectric Application in the same JVM would not reach.
 */
@RunWith(RobolectricTestRunner::class)
class GlanceTest {
    companion object {
        /**
         * Kept so withGlanceFlag can add and remove rows in the server's store.
         */
        lateinit var server: com.elnodor.stubserver.StubServer
        @BeforeClass @JvmStatic fun start() { server = Program.startServer() }
        @AfterClass @JvmStatic fun stop() {
            Program.stopServer()
            Program.endProcess()
        }
    }

    /**
     * Null when no dialog has been shown or the latest one is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** Signs in with the beta flag on, opens Help, starts a screen share and accepts it. */
    private fun acceptedSessionFromHelp(): MainActivity {
        // The !! fails the test at once if sign-in returns no next intent.
        val next = Program.signIn("grower@example.com", "harvest2024")!!
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The Help start button shows only with the flag, so the wait is for the flag key to
        // appear in ConfigPreferenceFile, for up to 15000 ms.
        Program.settle(15000) { main.getSharedPreferences("ConfigPreferenceFile", 0).contains("feature-flag.android.glance") }
        val navigation = main.findViewById<NavigationView>(R.id.navigation)
        main.findViewById<DrawerLayout>(R.id.drawer).openDrawer(navigation)
        Program.settle(300)
        (navigation.menu as MenuBuilder).performItemAction(navigation.menu.findItem(R.id.helpBtn), 0)
        Program.settle(2000)

        val start = main.findViewById<View>(R.id.helpGlanceStart)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        // Waits for the confirmation dialog, whose positive button starts the session.
        Program.settle(2000) { dialog()?.isShowing == true }
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The session asks for the screen capture through MainActivity, which hands the answer on.
        Program.settle(2000) { shadowOf(main).peekNextStartedActivityForResult() != null }
        return main
    }

    /**
     * The flag row is removed in finally, so a failing body still leaves config_values clean; the
     * removal matches on configKey, so any other row with that key goes too.
     */
    private fun withGlanceFlag(body: () -> Unit) {
        val flag = JsonObject().apply {
            addProperty("userId", 4101)
            addProperty("configKey", "feature-flag.android.glance")
            addProperty("source", "user")
            addProperty("sourceKey", "glance")
            addProperty("valueType", "string")
            addProperty("value", "enabled")
        }
        server.store.add("config_values", flag)
        try {
            body()
        } finally {
            server.store.remove("config_values") { it.get("configKey").asString == "feature-flag.android.glance" }
        }
    }

    @Test
    fun helpStartsAScreenShareShowsItsKeyAndEndsIt() = withGlanceFlag {
        val main = acceptedSessionFromHelp()
        // Takes the pending screen-capture request, and receiveResult returns RESULT_OK to
        // MainActivity for it.
        val ask = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, Intent())
        Program.settle(2000) { shadowOf(dialog()).message?.toString()?.startsWith("Session key") == true }
        // The key shown, 4101, is the same number as the flag row's userId.
        assertEquals("Session key: 4101", shadowOf(dialog()).message.toString())
        assertTrue(Visitor.isInSession())

        // The positive button of the key dialog ends the session: after it, Visitor leaves the
        // session, the dialog closes and the start button is visible again.
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Program.settle(2000) { !Visitor.isInSession() }
        assertFalse(dialog()!!.isShowing)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.helpGlanceStart).visibility)
    }
}
