package com.elnodor.growers.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.eva.Eva
import com.elnodor.growers.android.overview.OperationOverviewFragment
import com.elnodor.growers.android.ui.content.FtuxActivity
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.login.LoginActivity
import com.google.android.material.navigation.NavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { Program.startServer() }
        @AfterClass @JvmStatic fun stop() { Program.stopServer() }
    }

    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /** Signs in through the login screen and returns the MainActivity it leads to. */
    private fun signedInMain(): MainActivity {
        val next = Program.signIn("grower@example.com", "harvest2024")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Program.settle(8000) { main.supportFragmentManager.findFragmentByTag("main_content") != null }
        return main
    }

    private fun selectDrawerItem(main: MainActivity, itemId: Int) {
        val navigation = main.findViewById<NavigationView>(R.id.navigation)
        main.findViewById<DrawerLayout>(R.id.drawer).openDrawer(navigation)
        Program.settle(200)
        navigation.menu.performIdentifierAction(itemId, 0)
        Program.settle(1500)
    }

    @Test
    fun signInLandsOnTheOverviewWithItsCards() {
        val main = signedInMain()
        val content = main.supportFragmentManager.findFragmentByTag("main_content")
        assertTrue(content is OperationOverviewFragment)
        Program.settle(5000) { Program.visibleTexts(main).contains("Activities") }
        val shown = Program.visibleTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Overview", "Activities")))
    }

    @Test
    fun drawerOpensSettingsHelpAndFieldList() {
        val main = signedInMain()
        selectDrawerItem(main, R.id.settingsBtn)
        assertTrue(Program.visibleTexts(main).containsAll(listOf("Units", "Notification settings", "Open-source licences")))

        main.findViewById<View>(R.id.settingsNotifications).performClick()
        assertEquals("com.elnodor.growers.android.ui.content.NotificationSettingsActivity",
            shadowOf(main).nextStartedActivity.component?.className)

        selectDrawerItem(main, R.id.helpBtn)
        assertTrue(Program.visibleTexts(main).toString(), Program.visibleTexts(main).contains("Visit the support site"))

        selectDrawerItem(main, R.id.dashboardBtn)
        assertEquals("FieldListFragment", main.supportFragmentManager.findFragmentByTag("main_content")!!.javaClass.simpleName)

        // Back from another screen returns to the overview before leaving the app.
        main.onBackPressed()
        Program.settle(500)
        assertTrue(main.supportFragmentManager.findFragmentByTag("main_content") is OperationOverviewFragment)
        assertFalse(main.isFinishing)
    }

    @Test
    fun choosingAnOperationStoresItForTheOtherScreens() {
        val main = signedInMain()
        val navigation = main.findViewById<NavigationView>(R.id.navigation)
        Program.settle(8000) { navigation.menu.size() > 6 }
        // "All operations" first, then the seeded operations.
        val second = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }
            .filter { it.groupId == R.id.operation_group }[1]
        navigation.menu.performIdentifierAction(0, 0) // no-op: operation items all have id 0
        main.onNavigationItemSelectedForTest(second)
        assertEquals(second.title.toString(), Eva.getOperationOwnerName(main))
        assertNotNull(Eva.getOperationId(main))
    }

    @Test
    fun logoutIntentEndsTheSessionAndReturnsToLogin() {
        val main = signedInMain()
        AuthUtil.reset()
        AuthUtil.sendLogoutIntent(main)
        val logout = shadowOf(main).nextStartedActivity
        assertEquals(Uri.parse(AuthUtil.LOGOUT_URI), logout.data)
        val second = Robolectric.buildActivity(MainActivity::class.java, logout).setup().get()
        Program.settle(10000) { second.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(second).nextStartedActivity.component?.className)
    }

    @Test
    fun firstRunShowsTheTutorialThenSyncs() {
        val main = signedInMain()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FtuxActivity::class.java.name, next.component?.className)
        val ftux = Robolectric.buildActivity(FtuxActivity::class.java, next).setup().get()
        assertTrue(Program.visibleTexts(ftux).contains("Your fields at a glance"))
        ftux.findViewById<View>(R.id.skip_ftux).performClick()
        Program.settle(15000) { ftux.isFinishing }
        assertTrue(ftux.isFinishing)
    }
}
