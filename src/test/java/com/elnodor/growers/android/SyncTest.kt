package com.elnodor.growers.android

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.betaconfig.BetaConfig
import com.elnodor.android.camel.sync.CamelDependencies
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.sync.Dependencies
import com.elnodor.stubserver.StubServer
import com.elnodor.sync
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The sync engine against the stand-in server: the first-run sync that a login starts, sync on
 * demand with its interval, the background set, and the rules of the core dependencies.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    companion object {
        lateinit var server: StubServer
        @BeforeClass @JvmStatic fun start() { server = Program.startServer() }
        @AfterClass @JvmStatic fun stop() = Program.stopServer()

        const val OWNER = "grower@example.com"
    }

    /** Each case signs in anew: its application stands for a new process. */
    @After fun end() = Program.endProcess()

    private val context: Application get() = ApplicationProvider.getApplicationContext()

    private fun count(sql: String, vararg args: Any): Int =
        ClimateDb.getDatabase(context).openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    private fun stats(name: String) = count("SELECT COUNT(*) FROM DependencySyncStats WHERE name = ?", name)

    private fun config() = context.getSharedPreferences(BetaConfig.PREF_FILE_NAME, Context.MODE_PRIVATE)

    @Test
    fun loginSyncsTheFirstRunSetIntoTheTables() {
        Program.signIn(OWNER, "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 && count("SELECT COUNT(*) FROM CountryFeatures") == 1 }

        // EVA: 3 owned fields of Prairie Acres and 2 of Hillcrest Grain shared at operation level.
        assertEquals(3, count("SELECT COUNT(*) FROM EvaField WHERE sharingSource = 'owned' AND operationName = 'Prairie Acres'"))
        assertEquals(2, count("SELECT COUNT(*) FROM EvaField WHERE sharingSource = 'operationLevelSharing' AND permission = 'VIEW'"))
        // HOMESTEAD: the farms and fields, with boundaries, centroids and areas.
        assertEquals(3, count("SELECT COUNT(*) FROM Farm"))
        assertEquals(1, count("SELECT COUNT(*) FROM Field WHERE name = 'River Bottom' AND area_u = 'ac' AND area_q > 350 " +
            "AND centroid_latitude BETWEEN 42.05 AND 42.06 AND boundary LIKE '%Polygon%'"))
        // CONFIG: the defaults with the user's own value over them.
        assertEquals("true", config().getString("feature-flag.android.mapbook.water-use-maps", null))
        assertEquals("off", config().getString("feature-flag.android.developer-options", null))
        // PRODUCT_ASSET: a row per field, no paid feature (the account is unpaid), and the country's features.
        assertEquals(5, count("SELECT COUNT(*) FROM ProductAsset WHERE weather = 0 AND scouting = 0"))
        assertEquals(1, count("SELECT COUNT(*) FROM CountryFeatures WHERE countryCode = 'US' AND features LIKE '%scouting%'"))
        // Each run was recorded.
        for (name in listOf("eva", "config", "product_asset", "homestead")) assertEquals(name, 1, stats(name))
    }

    @Test
    fun syncOnDemandRunsParentsFirstAndSkipsWithinTheInterval() {
        Program.signIn(OWNER, "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }

        // SEASON pages through the rules (206 + X-Next-Token) after its parent EVA.
        runBlocking { context.sync(Dependencies.SEASON) }
        Program.settle(20000) { stats("seasons") == 1 }
        assertEquals(9, count("SELECT COUNT(*) FROM SeasonRuleResult"))
        assertEquals(1, count("SELECT COUNT(*) FROM SeasonRuleResult WHERE outcome_season = '2024:wheat-hard-red-winter:US:1:wnt'"))

        // Asked again within 30 days: nothing is started and nothing is recorded.
        runBlocking { context.sync(Dependencies.SEASON) }
        Program.settle(1000)
        assertEquals(1, stats("seasons"))
        // A zero interval always runs.
        runBlocking { context.sync(Dependencies.SEASON.clone(0L)) }
        Program.settle(20000) { stats("seasons") == 2 }
        assertEquals(2, stats("seasons"))
    }

    @Test
    fun paidFeaturesComeOnlyFromTheAccountsEntitlements() {
        // Only a test grants a paid feature: weather on one field.
        val row = JsonObject().apply {
            addProperty("entityUuid", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c02")
            add("features", JsonArray().apply { add("weather"); add("rainfall") })
        }
        server.store.add("field_features", row)
        try {
            Program.signIn(OWNER, "harvest2024")
            Program.settle(30000) { count("SELECT COUNT(*) FROM ProductAsset") == 5 }
            assertEquals(1, count("SELECT COUNT(*) FROM ProductAsset WHERE weather = 1 AND rainfall = 1"))
            assertEquals(0, count("SELECT COUNT(*) FROM ProductAsset WHERE weather = 1 AND entityUuid != ?", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c02"))
        } finally {
            server.store.remove("field_features") { it === row }
        }
    }

    @Test
    fun evaKeepsOnlyTheUsersOwnAndSharedFields() {
        Program.signIn("agronomist@example.com", "scout2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 2 }
        // Ben owns Hillcrest Grain only; Prairie Acres is not shared with him.
        assertEquals(2, count("SELECT COUNT(*) FROM EvaField WHERE sharingSource = 'owned'"))
        assertEquals(0, count("SELECT COUNT(*) FROM EvaField WHERE sharingSource != 'owned'"))
        assertEquals(1, count("SELECT COUNT(*) FROM Farm"))
        assertFalse(config().getString("feature-flag.android.mapbook.water-use-maps", null) == "true")
        assertEquals("enabled", config().getString("feature-flag.android.developer-options", null))
    }

    @Test
    fun backgroundSetIsScheduledAndRunByTheWorker() {
        // A device's package manager names the application's process after the package; Robolectric
        // leaves it null from SDK 28, and WorkManager then takes itself for a secondary process
        // that runs no work.
        context.applicationInfo.processName = context.packageName
        Program.signIn(OWNER, "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }

        // The program's start set a repeating alarm near 20:00, every 12 hours; boot sets it again.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.interval)
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
        // A reboot loses the alarm; the manifest's receiver of BOOT_COMPLETED sets it again.
        context.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        assertEquals(0, alarms.scheduledAlarms.size)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        Program.settle()
        assertEquals(1, alarms.scheduledAlarms.size)

        // The alarm fires on a charging phone on Wi-Fi (the worker's constraints): the worker runs
        // the background set (camel LOCATION, paged GraphQL, and SPROUT) and records each run.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        context.sendBroadcast(alarm.operation.let { shadowOf(it).savedIntent })
        val runs = listOf(CamelDependencies.LOCATION, CamelDependencies.SPROUT).map { "Work Manager:" + it.name }
        Program.settle(30000) { runs.all { stats(it) == 1 } }
        for (name in runs) assertEquals(name, 1, count("SELECT COUNT(*) FROM DependencySyncStats WHERE name = ? AND success = 1", name))
        assertEquals(5, count("SELECT COUNT(*) FROM Location"))
        assertEquals(1, count("SELECT COUNT(*) FROM Location WHERE properties_name = 'Creek East' AND locationForm = 'GEOMETRY'"))
    }
}
