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
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.fha.cards.FhaDetailsActivity
import com.elnodor.android.fha.cards.FhaOverviewCard
import com.elnodor.growers.android.ui.content.MainActivity
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.gson.JsonParser
import java.util.Calendar

/**
 * Field-health imagery as the map's FHA layer and summary card fetch it: the field's events of one
 * layer, newest first, with rank shares computed by the stand-in server from the seeded index values;
 * and the FHA layer on the field map, opened on a field and season as the imagery list and links open it.
 * Then the imagery list and the overview's field-health card, and the scouting and yield layers on the map.
 */
@RunWith(RobolectricTestRunner::class)
class LayersTest {

    companion object {
        private const val FIELD = "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01"
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() {
            server = Program.startServer()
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

    private fun signedIn() {
        Program.signIn("grower@example.com", "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }
    }

    private fun texts(activity: Activity, until: (List<String>) -> Boolean): List<String> {
        Program.settle(20000) { until(Program.visibleTexts(activity)) }
        return Program.visibleTexts(activity)
    }

    /** New imagery flown five days ago over Home Place (the overview and list show the last three months). */
    private fun <T> withRecentImagery(block: () -> T): T {
        val seeded = server.store.find("fha_imagery") { it.get("id").asString == "fha-8001-0701" }.single()
        val recent = seeded.deepCopy().apply {
            addProperty("id", "fha-8001-recent")
            addProperty("eventDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() - 5 * 86_400_000L)))
        }
        server.store.add("fha_imagery", recent)
        try {
            return block()
        } finally {
            server.store.remove("fha_imagery") { it === recent }
        }
    }

    private fun find(view: View, type: Class<*>): View? {
        if (type.isInstance(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun imageryListOpensWithTheSyncedRecentImages() = withRecentImagery {
        signedIn()
        runBlocking { context.sync(Dependencies.FHA) }
        Program.settle(20000) { count("SELECT COUNT(*) FROM Mosaic") > 0 }

        val list = Robolectric.buildActivity(FhaDetailsActivity::class.java,
            FhaDetailsActivity.createStartIntent(context)).setup().get()
        val shown = texts(list) { "Home Place" in it }
        assertTrue(shown.toString(), "Home Place" in shown)
        assertTrue(shown.toString(), "Prairie Acres" in shown)
    }

    @Test
    fun overviewCardShowsTheNewestImageryAndOpensTheList() = withRecentImagery {
        val next = Program.signIn("grower@example.com", "harvest2024")!!
        // The main screen opens once the sign-in's sync has stored the imagery.
        runBlocking { context.sync(Dependencies.FHA) }
        Program.settle(20000) { count("SELECT COUNT(*) FROM Mosaic") > 0 }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Program.settle(10000) { main.findViewById<RecyclerView>(R.id.overview_list)?.adapter?.itemCount ?: 0 > 3 }
        val list = main.findViewById<RecyclerView>(R.id.overview_list)
        var card: View? = null
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            Program.settle(500)
            card = find(list, FhaOverviewCard::class.java)
            if (card != null) break
        }
        val shown = texts(main) { "Home Place" in it }
        assertTrue(shown.toString(), "Field Health Imagery" in shown && "Home Place" in shown)
        card!!.performClick()
        assertEquals(FhaDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    private fun openMap(season: String, layer: String): MapbookActivityImpl {
        val intent = MapbookActivityImpl.createStartIntent(context)
        MapbookActivity.addDefaultField(intent, "8001", FIELD)
        MapbookActivity.addInitialSeason(intent, season)
        MapbookActivity.addInitialLayers(intent, layer)
        return Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
    }

    @Test
    fun scoutingLayerPinsTheFieldsReportsAndItsCardListsThem() = granted("scouting") {
        signedIn()
        // A permanent report: pinned in every year, and listed by the summary's card in the field's current season.
        val year = Calendar.getInstance()[Calendar.YEAR]
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(Date())
        server.store.add("scouting_activities", JsonObject().apply {
            addProperty("id", "scout-8001-layer")
            addProperty("title", "Broken drainage tile")
            add("location", JsonParser.parseString("{\"type\":\"Point\",\"coordinates\":[-93.645,42.053]}"))
            addProperty("field", FIELD)
            for (time in listOf("scoutedAt", "createdAt", "updatedAt")) addProperty(time, now)
            addProperty("createdBy", "4101")
            addProperty("updatedBy", "4101")
            addProperty("permanent", true)
            addProperty("deleted", false)
            add("comments", JsonArray())
            add("assets", JsonArray())
        })
        runBlocking { context.sync(Dependencies.SCOUTING.clone(0L)) }
        Program.settle(20000) { count("SELECT COUNT(*) FROM ScoutingActivityDatum WHERE id = 'scout-8001-layer'") == 1 }

        val map = openMap(year.toString(), "scouting")
        var googleMap: GoogleMap? = null
        find(map.window.decorView, MapView::class.java).let { it as MapView }.getMapAsync { googleMap = it }
        Program.settle(20000) { googleMap?.markers?.any { it.title == "Broken drainage tile" } == true }
        assertTrue(googleMap!!.markers.map { it.title }.toString(), googleMap!!.markers.any { it.title == "Broken drainage tile" })
        val shown = texts(map) { "Scouting (1)" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Scouting (1)", "Broken drainage tile")))
    }

    @Test
    fun yieldLayerShowsItsLegendAndTheFieldsHarvestSummary() = granted("yieldAnalysis") {
        signedIn()
        Program.settle(30000) { count("SELECT COUNT(*) FROM ProductAsset WHERE yieldAnalysis = 1") == 1 }
        runBlocking { context.sync(Dependencies.YIELD.clone(0L)) }
        Program.settle(30000) { count("SELECT COUNT(*) FROM HarvestSlice") > 0 }
        // The map's first opening brings the field's precision seasons.
        val first = Robolectric.buildActivity(MapbookActivityImpl::class.java, MapbookActivity.addDefaultField(
            MapbookActivityImpl.createStartIntent(context), "8001", FIELD)).setup()
        Program.settle(30000) { count("SELECT COUNT(*) FROM SeasonCropInfo WHERE seasonTag = '2023:corn:US:1:____'") > 0 }
        first.pause().stop().destroy()

        val map = openMap("2023:corn:US:1:____", "yield")
        // The legend's steps and the panel's figures of the seeded 2023 corn harvest (174.6 bu/ac over 69.5 ha, in acres).
        val shown = texts(map) { "Harvested" in it && it.any { text -> text.startsWith("171.7") } }
        assertTrue(shown.toString(), shown.containsAll(listOf("> 150", "< 230", "Avg yield", "Moisture", "Harvested")))
        assertTrue(shown.toString(), shown.any { it.startsWith("174.6") } && shown.any { it.startsWith("171.7") })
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
