package com.elnodor.growers.android

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.betaconfig.BetaConfig
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.sync.Dependencies
import com.elnodor.sync
import com.elnodor.stubserver.StubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
