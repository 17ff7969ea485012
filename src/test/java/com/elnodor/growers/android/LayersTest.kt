package com.elnodor.growers.android

import android.app.Activity
import android.app.Application
import android.os.AsyncTask
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.mapbook.MapbookUiLayerProvider
import com.elnodor.android.mapbook.biz.v3.FetchV3FhaImageDataTask
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.android.mapbook.pojos.v3.fha.FhaMosaicResponse
import com.elnodor.android.sync.Dependencies
import com.elnodor.sync
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.elnodor.stubserver.StubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Field-health imagery as the map's FHA layer and summary card fetch it: the field's events of one
 * layer, newest first, with rank shares computed by the stand-in server from the seeded index values;
 * and the FHA layer on the field map, opened on a field and season as the imagery list and links open it.
 */
@RunWith(RobolectricTestRunner::class)
class LayersTest {

    companion object {
        private const val FIELD = "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01"

        @BeforeClass @JvmStatic
        fun start() {
            Program.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() {
            Program.stopServer()
            Program.endProcess()
        }
    }

    private val context: Application get() = ApplicationProvider.getApplicationContext()

    private fun count(sql: String): Int =
        ClimateDb.getDatabase(context).openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    private fun fetch(layer: String, from: String, to: String): FhaMosaicResponse? {
        var result: FhaMosaicResponse? = null
        var done = false
        object : FetchV3FhaImageDataTask(context, FIELD, layer, from, to) {
            override fun onPostExecute(response: FhaMosaicResponse?) {
                result = response
                done = true
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        Program.settle(5000) { done }
        assertTrue("fetch finished", done)
        return result
    }

    @Test
    fun fieldHealthImageryListsTheLayersEventsNewestFirstWithRankShares() {
        val rank = fetch("fha.rank", "2011", "2027")!!.data!!
        assertEquals(listOf("fha-8001-0701", "fha-8001-0612"), rank.map { it.id })
        val shares = rank.map { it.meta!!.rank1Percent + it.meta!!.rank2Percent + it.meta!!.rank3Percent +
            it.meta!!.rank4Percent + it.meta!!.rank5Percent }
        assertEquals(listOf(100, 100), shares)
        assertTrue(rank[0].payload!!.any { it.isFullSize })

        // Another layer and a range before the imagery give their own answers.
        assertEquals(listOf("fha-8001-0705a"), fetch("fha.abs", "2011", "2027")!!.data!!.map { it.id })
        assertTrue(fetch("fha.rank", "2011", "2025")!!.data!!.isEmpty())
    }

    @Test
    fun fieldHealthLayerListsTheSeasonsImagesWithTheirLowShares() {
        Program.signIn("grower@example.com", "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }
        val intent = MapbookActivityImpl.createStartIntent(context)
        MapbookActivity.addDefaultField(intent, "8001", FIELD)
        MapbookActivity.addInitialSeason(intent, "2026")
        MapbookActivity.addInitialLayers(intent, "fha")
        val map = Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
        Program.settle(20000) { Program.visibleTexts(map).count { it.endsWith("% low") } == 2 }
        val shown = Program.visibleTexts(map)
        assertEquals(shown.toString(), 2, shown.count { it.endsWith("% low") })
    }

    @Test
    fun applicationsLayerListsTheSeasonsPassesWithTheServersTotals() {
        // Application passes come with the synced precision data; the layer opens as links open it.
        val map = homePlaceMap("SELECT COUNT(*) FROM SeasonCropInfo WHERE liquidStartDate > 0", "field applications")
        Program.settle(20000) { "8.1" in Program.visibleTexts(map) }
        // The selected pass's summary: UAN at 14.98 gal/ac on 98 % of the 175.1 ac field makes
        // 2,570.2 gal over 171.6 ac; the tractor averaged 8.1 mph.
        val shown = Program.visibleTexts(map)
        assertTrue(shown.toString(), shown.containsAll(listOf("1 application", "Sidedress June 2026",
            "2,570.2", "gal applied", "15.0", "gal/ac", "171.6", "8.1", "mph")))
    }

    @Test
    fun plantingPrescriptionLayerShowsItsRateLegendAndBagsOnceGranted() = granted("manualScripting") {
        val map = homePlaceMap("SELECT COUNT(*) FROM ProductAsset WHERE manualScripting = 1")
        selectLayer(map, "Planting prescriptions")
        Program.settle(20000) { "Bags" in Program.visibleTexts(map) }
        // Rates of 74,000 to 89,000 seeds/ha are 29,947 to 36,017 seeds/ac in seven steps; the
        // field's average of 32,982 seeds/ac over its area is 73 bags of 80,000.
        val shown = Program.visibleTexts(map)
        assertTrue(shown.toString(), shown.containsAll(listOf("29,947 – 30,814", "35,150 – 36,017",
            "Home Place seeding 2026", "DKC62-08", "Dekalb", "32,982 seed/ac", "73", "Bags")))
    }

    @Test
    fun waterUseLayerShowsTheSeasonsAverageUseOnceGranted() = granted("cropWaterUseMap") {
        val map = homePlaceMap("SELECT COUNT(*) FROM ProductAsset WHERE cropWaterUseMap = 1")
        selectLayer(map, "Water use")
        Program.settle(20000) { "Aug 1, 2026" in Program.visibleTexts(map) }
        // The season's daily use averages 5.33 mm: 0.21 in.
        val shown = Program.visibleTexts(map)
        assertTrue(shown.toString(), shown.containsAll(listOf("Average crop water use", "Aug 1, 2026", "0.21 in")))
    }

    /** The class's stand-in server (Program keeps it). */
    private val server: StubServer
        get() = Program::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null) as StubServer

    /** Runs [body] with the paid [feature] granted on Home Place: only test code grants it. */
    private fun granted(feature: String, body: () -> Unit) {
        val row = JsonObject().apply {
            addProperty("entityUuid", FIELD)
            add("features", JsonArray().apply { add(feature) })
        }
        server.store.add("field_features", row)
        try {
            body()
        } finally {
            server.store.remove("field_features") { it === row }
        }
    }

    /** Signs in, syncs the precision data, waits for [synced] to count rows, and opens Home Place's map on its 2026 season (on [layer] as links open it). */
    private fun homePlaceMap(synced: String, layer: String? = null): Activity {
        Program.signIn("grower@example.com", "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }
        runBlocking { context.sync(Dependencies.MAPBOOK.clone(0L)) }
        Program.settle(30000) { count(synced) > 0 }
        val intent = MapbookActivityImpl.createStartIntent(context)
        MapbookActivity.addDefaultField(intent, "8001", FIELD)
        MapbookActivity.addInitialSeason(intent, "2026")
        layer?.let { MapbookActivity.addInitialLayers(intent, it) }
        return Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
    }

    /** Picks [label] in the map's layer selector (the row's position in its list, seen or scrolled off). */
    private fun selectLayer(map: Activity, label: String) {
        Program.settle(5000)
        assertTrue(shadowOf(map).clickMenuItem(R.id.mapbook_layers))
        val list = { map.window.decorView.findViewById<ListView>(R.id.layerSelectorList) }
        val row = { list()?.let { l -> (0 until l.count).firstOrNull { (l.getItemAtPosition(it) as MapbookUiLayerProvider).displayName == label } } }
        Program.settle(10000) { row() != null }
        list().performItemClick(null, row()!!, 0L)
    }
}
