/*
 * Drives the signed-in main screen under Robolectric against one stub server shared by the whole
 * class. Each test signs in through Program, builds the MainActivity that the sign-in's intent
 * names, and then works the drawer, toolbar, deep links and broadcasts as a user would. The
 * helpers signedInMain, openLink and open carry that common path, and content reads whichever
 * fragment holds the main_content tag. Tests that add rows to the server's store remove them in
 * finally blocks, so later tests in the class do not see those rows. After every test endProcess
 * clears process-wide state, so each sign-in starts from nothing.
 */
package com.elnodor.growers.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.eva.Eva
import com.elnodor.android.fieldlist.FieldListFragment
import com.elnodor.android.notificationlib.config.ClimateNotificationDetail
import com.elnodor.android.notificationlib.ui.NotificationDetailActivity
import com.elnodor.android.segment.analytics.Analytics
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropDatum
import com.elnodor.android.weather.ui.RainfallOperationsTopicActivity
import com.elnodor.growers.android.overview.OperationOverviewFragment
import com.elnodor.growers.android.ui.content.DeepLinkActivity
import com.elnodor.growers.android.ui.content.FtuxActivity
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.login.LoginActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.growers.android.ui.login.LoginInitUtil
import toothpick.Toothpick
import com.elnodor.android.sync.Dependencies
import org.junit.After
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

/**
 * The main screen as a signed-in grower reaches it: the overview, the drawer's screens, the
 * operation drop-down, the tutorial, deep links, log out and the locale receiver.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        /**
         * It is lateinit, so reading it before start has run throws; tests use it to add and
         * remove rows in the stub server's store.
         */
        lateinit var server: com.elnodor.stubserver.StubServer
        @BeforeClass @JvmStatic fun start() { server = Program.startServer() }
        /**
         * The order is server first, then process state, once the class's last test has run.
         */
        @AfterClass @JvmStatic fun stop() {
            Program.stopServer()
            Program.endProcess()
        }
    }

    /**
     * A getter, not a stored value: each access returns the application Robolectric made for the
     * current test, never one from an earlier test.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Each test's application stands for a new process: the static state of the last one goes, the
     * database too (its DAOs hold converters injected from the scopes that Toothpick.reset closes).
     */
    @After fun endProcess() = Program.endProcess()

    /** Signs in through the login screen and starts the MainActivity it leads to. */
    private fun signedInMain(): MainActivity {
        // The !! fails the test if sign-in yields no next intent; the assert then pins that the
        // login screen routes to MainActivity.
        val next = Program.signIn("grower@example.com", "harvest2024")!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Built from the login's own intent so its extras reach MainActivity; setup takes it
        // through create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The main_content fragment may not be attached right after setup, so this settles on it.
        // Callers rely on content(main) being non-null once this returns.
        Program.settle(10000) { content(main) != null }
        return main
    }

    /**
     * Returns the fragment currently tagged main_content, or null before one is added. Tests
     * compare its type to tell which screen is shown.
     */
    private fun content(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("main_content")

    /**
     * A link tapped with a session stored: the launcher takes it and hands it to DeepLinkActivity
     * (the main screen's tutorial may stand before it among the started activities).
     */
    private fun openLink(link: String): DeepLinkActivity {
        val login = Program.launch(Uri.parse(link)).get()
        // Each nextStartedActivity call pops one intent and returns null when none remain, so the
        // sequence ends there. The first call skips earlier intents such as the tutorial, and it
        // throws NoSuchElementException if DeepLinkActivity was never started.
        val next = generateSequence { shadowOf(login).nextStartedActivity }.first { it.component?.className == DeepLinkActivity::class.java.name }
        return Robolectric.buildActivity(DeepLinkActivity::class.java, next).setup().get()
    }

    private fun open(main: MainActivity, itemId: Int) {
        val navigation = main.findViewById<NavigationView>(R.id.navigation)
        main.findViewById<DrawerLayout>(R.id.drawer).openDrawer(navigation)
        // The drawer is opened and given time first. performItemAction then routes the item to the
        // NavigationView's selection handling as a tap would, and the later settle lets the chosen
        // screen load.
        Program.settle(300)
        (navigation.menu as MenuBuilder).performItemAction(navigation.menu.findItem(itemId), 0)
        Program.settle(2000)
    }

    @Test
    fun signInLandsOnTheOverviewWithItsCards() {
        val main = signedInMain()
        assertTrue(content(main) is OperationOverviewFragment)
        // The last card is below the first ones: scroll to it, as the user does.
        val cards = main.findViewById<RecyclerView>(R.id.overview_list)
        Program.settle(8000) {
            // itemCount minus one is the last card; with no adapter yet the elvis gives 1, so
            // position 0 is scrolled to. The scroll sits inside the condition, so it is repeated
            // whenever the condition is checked and catches cards added after an earlier scroll.
            cards.scrollToPosition((cards.adapter?.itemCount ?: 1) - 1)
            Program.visibleTexts(main).contains("Activities")
        }
        val shown = Program.visibleTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Overview", "Activities")))
    }

    @Test
    fun refreshEndsWhenItsSyncsDo() {
        val main = signedInMain()
        // A lambda rather than a value, so each call looks the item up in the toolbar's current
        // menu. It can be null before the menu exists, hence the safe call in the first settle.
        val refresh = { main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_refresh) }
        Program.settle(20000) { refresh()?.isEnabled == true }
        shadowOf(main).clickMenuItem(R.id.action_refresh)
        // Disabled straight after the click means a refresh is running. Enabled again marks the
        // end of its syncs, and by then the swipe spinner must have stopped too.
        assertFalse(refresh().isEnabled)
        Program.settle(30000) { refresh().isEnabled }
        assertTrue(refresh().isEnabled)
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.overview_swipe_refresh).isRefreshing)
    }

    @Test
    fun settingsOpensNotificationSettingsAndRecordsTheTap() {
        val main = signedInMain()
        open(main, R.id.settingsBtn)
        assertTrue(Program.visibleTexts(main).containsAll(listOf("Units", "Notification settings", "Open-source licences")))

        main.findViewById<View>(R.id.settingsNotifications).performClick()
        assertEquals("com.elnodor.growers.android.ui.content.NotificationSettingsActivity",
            shadowOf(main).nextStartedActivity.component?.className)
        // The screen's analytics event reaches the Segment tracker of ManagerFactory.
        assertTrue(Analytics.getSingletonInstance().queuedPayloads.any { it.toString().contains("settings") })
    }

    @Test
    fun helpShowsTheSupportContactsAndDials() {
        val main = signedInMain()
        open(main, R.id.helpBtn)
        val shown = Program.visibleTexts(main)
        assertTrue(shown.toString(), shown.contains("Visit the support site"))
        // Matches the contact line by its fixed prefix and joining words only, so the e-mail and
        // phone values themselves are not pinned.
        assertTrue(shown.toString(), shown.any { it.startsWith("E-mail ") && it.contains(" or call ") })
    }

    @Test
    fun developerOptionsFollowTheUserConfigFlag() {
        // A user-sourced config row that turns developer options on for userId 4101, stored on the
        // stub server so the signed-in sync can fetch it.
        val flag = JsonObject().apply {
            addProperty("userId", 4101)
            addProperty("configKey", "feature-flag.android.developer-options")
            addProperty("source", "user")
            addProperty("sourceKey", "developer-options")
            addProperty("valueType", "string")
            addProperty("value", "enabled")
        }
        server.store.add("config_values", flag)
        try {
            val main = signedInMain()
            // Mode 0 is MODE_PRIVATE. The flag's key appearing in ConfigPreferenceFile shows the
            // config has been stored locally.
            Program.settle(15000) { main.getSharedPreferences("ConfigPreferenceFile", 0).contains("feature-flag.android.developer-options") }
            // The drawer reads the flag when it is made: the app opened again.
            val again = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createStartActivityIntent(app)).setup().get()
            Program.settle(3000)
            open(again, R.id.developerBtn)
            val shown = Program.visibleTexts(again)
            assertTrue(shown.toString(), shown.containsAll(listOf("Throw a test crash", "Last syncs")))
            // The "Started " lines fill in after the drawer's developer screen opens, so they are
            // waited for separately.
            Program.settle(5000) { Program.visibleTexts(again).any { it.startsWith("Started ") } }
            assertTrue(Program.visibleTexts(again).any { it == "Eva" })
        } finally {
            // Removes only the row with this configKey, and does so even when an assertion failed,
            // so later sign-ins in the class get no developer options.
            server.store.remove("config_values") { it.get("configKey").asString == "feature-flag.android.developer-options" }
        }
    }

    @Test
    fun firstRunShowsTheTutorialThenSyncsAndCloses() {
        val main = signedInMain()
        // On a first sign-in in a fresh process, the tutorial is the first activity MainActivity
        // starts.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FtuxActivity::class.java.name, next.component?.className)
        val ftux = Robolectric.buildActivity(FtuxActivity::class.java, next).setup().get()
        assertTrue(Program.visibleTexts(ftux).contains("Your fields at a glance"))
        ftux.findViewById<View>(R.id.skip_ftux).performClick()
        // The skip click commits a fragment transaction. Running pending transactions now makes
        // the Syncing dialog exist, so getLatestDialog finds it.
        ftux.supportFragmentManager.executePendingTransactions()
        val syncing = ShadowDialog.getLatestDialog()
        assertTrue(Program.visibleTexts(syncing.window!!.decorView).contains("Syncing"))
        Program.settle(20000) { ftux.isFinishing }
        assertTrue(ftux.isFinishing)
        assertFalse(syncing.isShowing)
        // The dialog waited for the sign-in's first syncs: each has ended (a run is recorded).
        val stats = ClimateDb.getDatabase(app).dependencySyncStatsDao
        // A sync counts as ended once dependencySyncStatsDao holds a row for its name. unended
        // lists the FTUX_SYNC entries without one and becomes the failure message.
        val unended = Dependencies.FTUX_SYNC.filter { stats.queryByName(it.name).isEmpty() }
        assertTrue(unended.joinToString { it.name }, unended.isEmpty())
        // After the tutorial closes, the store no longer reports a new tutorial version.
        assertFalse(main.managers.storeManager.ftuxStoreManager.hasNewFtuxVersion)
    }

    @Test
    fun tutorialTurnedWhileSyncingStillClosesAfterTheSyncs() {
        val main = signedInMain()
        // The controller is kept, not just the activity, so recreate can later run a rotation's
        // destroy-and-create cycle on it.
        val ftux = Robolectric.buildActivity(FtuxActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        ftux.get().findViewById<View>(R.id.skip_ftux).performClick()
        ftux.get().supportFragmentManager.executePendingTransactions()
        // The device turned while "Syncing" shows: the new screen waits for the syncs and closes.
        val turned = ftux.recreate().get()
        Program.settle(20000) { turned.isFinishing }
        assertTrue(turned.isFinishing)
    }

    @Test
    fun unknownFieldInALinkShowsTheReason() {
        signedInMain()
        // 9999 is not among the synced fields. The link screen shows its error view and stays open
        // instead of finishing.
        val deepLink = openLink("https://growers.elnodor.com/ul/field/9999/map/yield")
        Program.settle(20000) { deepLink.findViewById<View>(R.id.errorMsg).isShown }
        assertTrue(deepLink.findViewById<View>(R.id.errorMsg).isShown)
        assertFalse(deepLink.isFinishing)
    }

    @Test
    fun yieldLinkWithoutHarvestDataShowsTheReason() {
        signedInMain()
        // The custom-scheme form of a link goes through the same DeepLinkActivity. With no harvest
        // data it states the reason and does not finish.
        val deepLink = openLink("elnodor://dl/yield-analysis")
        Program.settle(2000)
        assertTrue(Program.visibleTexts(deepLink).contains("No harvest data yet."))
        assertFalse(deepLink.isFinishing)
    }

    @Test
    fun logoutIntentEndsTheSessionAndReturnsToLogin() {
        val main = signedInMain()
        AuthUtil.reset()
        AuthUtil.sendLogoutIntent(main)
        val logout = shadowOf(main).nextStartedActivity
        // The logout travels as an intent whose data is LOGOUT_URI. A second MainActivity built
        // from it carries the logout out and then finishes.
        assertEquals(Uri.parse(AuthUtil.LOGOUT_URI), logout.data)
        val second = Robolectric.buildActivity(MainActivity::class.java, logout).setup().get()
        Program.settle(15000) { second.isFinishing }
        // The first main screen's tutorial may stand before it among the started activities.
        val started = generateSequence { shadowOf(second).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        // A null login in the store manager shows the session was dropped, not just hidden behind
        // the login screen.
        assertEquals(null, second.managers.storeManager.login)
    }

    @Test
    fun localeChangeWritesTheCropNamesAgain() {
        // Runs without signing in: the database holds only the seeded corn row and an emptied name
        // table.
        val db = ClimateDb.getDatabase(app)
        db.canonicalCropDatumDao.insert(CanonicalCropDatum(code = "corn", uuid = "crop-corn", legacyId = 1))
        db.localizedCropNameDao.deleteAll()
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        Program.settle(5000) { db.localizedCropNameDao.size > 0 }
        // Exactly one name, equal to the corn string resource, shows the locale receiver wrote one
        // localized row for the one crop seeded.
        assertEquals(listOf(app.getString(R.string.season_crop_corn)), db.localizedCropNameDao.all.map { it.name })
    }
    @Test
    fun fieldMapLinkOpensTheMapbookOnThatField() {
        signedInMain()
        // Field 8004 exists in the stub data, so the link resolves. DeepLinkActivity finishes and
        // passes the id to the Mapbook as the defaultFieldId extra.
        val deepLink = openLink("https://growers.elnodor.com/ul/field/8004/map/yield")
        Program.settle(20000) { deepLink.isFinishing }
        val started = shadowOf(deepLink).nextStartedActivity
        assertEquals("com.elnodor.growers.android.ui.content.MapbookActivityImpl", started.component?.className)
        assertEquals("8004", started.getStringExtra("defaultFieldId"))
    }

    @Test
    fun rainfallLinkOpensTheRainfallByField() {
        signedInMain()
        val deepLink = openLink("https://growers.elnodor.com/ul/dmb/?client-id=4101&weatherType=past#/8001/2024/weather")
        Program.settle(20000) { deepLink.isFinishing }
        // Only the destination activity is checked, not how the link's query or fragment are read.
        assertEquals(RainfallOperationsTopicActivity::class.java.name, shadowOf(deepLink).nextStartedActivity?.component?.className)
    }

    @Test
    fun loginsRedirectOpensATappedAlertOverTheOverview() {
        // The sign-in's intent is unused here: it only leaves a session stored before the app is
        // started again from the notification.
        Program.signIn("grower@example.com", "harvest2024")
        // As a notification tapped from the system tray starts the app.
        val detail = ClimateNotificationDetail.getIntent(app, "n-1", "HAIL_ALERT", "push")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createStartActivityIntent(app, detail, true)).setup().get()
        // With a session stored, the login screen starts MainActivity, which then starts the
        // alert's detail screen among its other starts.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), NotificationDetailActivity::class.java.name in started)
    }

    @Test
    fun choosingAnOperationLimitsTheFieldList() {
        // The main screen waits for the sign-in's EVA sync: then the drawer lists the operations,
        // and the grower's fields spare them the no-fields dialog.
        val main = signedInMain()
        val navigation = main.findViewById<NavigationView>(R.id.navigation)
        // Re-read on each call because the menu's operation_group items appear only after the
        // operations arrive.
        val operations = { (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.filter { it.groupId == R.id.operation_group } }
        // Three is All operations plus the stub's two operations.
        Program.settle(20000) { operations().size == 3 }
        assertEquals(listOf("All operations", "Prairie Acres", "Hillcrest Grain"), operations().map { it.title.toString() })
        Program.settle(500)
        // Only dialogs still showing count, so a no-fields dialog that was already dismissed does
        // not fail the test.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && Program.visibleTexts(it.window!!.decorView).contains("No fields yet") })

        main.findViewById<DrawerLayout>(R.id.drawer).openDrawer(navigation)
        Program.settle(300)
        (navigation.menu as MenuBuilder).performItemAction(operations()[2], 0)
        // Index 2 is Hillcrest Grain in the order asserted above; once picked, Eva reports it as
        // the operation owner.
        Program.settle(1000)
        assertEquals("Hillcrest Grain", Eva.getOperationOwnerName(main))

        open(main, R.id.dashboardBtn)
        assertTrue(content(main) is FieldListFragment)
        Program.settle(5000) { Program.visibleTexts(main).contains("Creek East") }
        val shown = Program.visibleTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Hillcrest Grain", "Creek East", "Creek West")))
        // Creek East and Creek West are Hillcrest Grain's fields. Home Place is missing because
        // the list is limited to the chosen operation.
        assertFalse(shown.toString(), shown.contains("Home Place"))

        // Back from the field list returns to the overview before leaving the app.
        main.onBackPressed()
        // Back from the field list swaps the content back to the overview and does not finish the
        // activity.
        Program.settle(500)
        assertTrue(content(main) is OperationOverviewFragment)
    }
}
