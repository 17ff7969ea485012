package com.elnodor.growers.android

import android.app.Activity
import android.app.Application
import android.os.AsyncTask
import android.widget.ListView
import android.widget.TextView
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.gson.JsonParser
import java.util.Calendar
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.time.Duration

/**
 * Field-health imagery as the map's FHA layer and summary card fetch it: the field's events of one
 * layer, newest first, with rank shares computed by the stand-in server from the seeded index values;
 * and the FHA layer on the field map, opened on a field and season as the imagery list and links open it.
 * Then the imagery list and the overview's field-health card, and the map's data layers on Home Place:
 * scouting, yield, applications, prescriptions, water use, soil tests and SSURGO.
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
        signedIn()
        val map = openMap("2026", "fha")
        Program.settle(20000) { Program.visibleTexts(map).count { it.endsWith("% low") } == 2 }
        val shown = Program.visibleTexts(map)
        assertEquals(shown.toString(), 2, shown.count { it.endsWith("% low") })
        // The selected (newest) image lies on the field; another row's image replaces it.
        val googleMap = googleMap(map)
        Program.settle(20000) { googleMap.groundOverlays.size == 1 }
        val newest = onField(googleMap)
        map.window.decorView.findViewById<ListView>(R.id.fhaList).performItemClick(null, 1, 0L)
        Program.settle(20000) { googleMap.groundOverlays.singleOrNull()?.equals(newest) == false }
        assertTrue(newest.isRemoved && onField(googleMap) != newest)
    }

    private fun googleMap(map: Activity): GoogleMap {
        var googleMap: GoogleMap? = null
        findView(map.window.decorView, MapView::class.java)!!.getMapAsync { googleMap = it }
        Program.settle(2000) { googleMap != null }
        return googleMap!!
    }

    /** The map's one ground overlay, on the extent of the field's seeded boundary. */
    private fun onField(googleMap: GoogleMap): GroundOverlay {
        val ring = server.store.find("fields") { it.get("uuid").asString == FIELD }.single().getAsJsonObject("boundary")
            .getAsJsonArray("coordinates")[0].asJsonArray.map { it.asJsonArray.map { c -> c.asDouble } }
        val extent = LatLngBounds(LatLng(ring.minOf { it[1] }, ring.minOf { it[0] }), LatLng(ring.maxOf { it[1] }, ring.maxOf { it[0] }))
        return googleMap.groundOverlays.single().also { assertEquals(extent, it.bounds) }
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
    private fun <T> withRecentImagery(block: (Date) -> T): T {
        val seeded = server.store.find("fha_imagery") { it.get("id").asString == "fha-8001-0701" }.single()
        val date = Date(System.currentTimeMillis() - 5 * 86_400_000L)
        val recent = seeded.deepCopy().apply {
            addProperty("id", "fha-8001-recent")
            addProperty("eventDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC") }.format(date))
        }
        server.store.add("fha_imagery", recent)
        try {
            return block(date)
        } finally {
            server.store.remove("fha_imagery") { it === recent }
        }
    }

    @Test
    fun imageryListWithoutRecentImagesSaysSo() {
        signedIn()
        runBlocking { context.sync(Dependencies.FHA) }
        val list = Robolectric.buildActivity(FhaDetailsActivity::class.java,
            FhaDetailsActivity.createStartIntent(context)).setup().get()
        val shown = texts(list) { "No field health images yet" in it }
        assertTrue(shown.toString(), "No field health images yet" in shown)
    }

    @Test
    fun imageryListOpensWithTheSyncedRecentImages() = withRecentImagery { date ->
        signedIn()
        runBlocking { context.sync(Dependencies.FHA) }
        Program.settle(20000) { count("SELECT COUNT(*) FROM Mosaic") > 0 }

        val list = Robolectric.buildActivity(FhaDetailsActivity::class.java,
            FhaDetailsActivity.createStartIntent(context)).setup().get()
        val shown = texts(list) { "Home Place" in it }
        assertTrue(shown.toString(), "Home Place" in shown)
        assertTrue(shown.toString(), "Prairie Acres" in shown)

        // The image opens the field's map on its layer at the image's date.
        list.findViewById<View>(R.id.fhaContainer).performClick()
        val map = Robolectric.buildActivity(MapbookActivityImpl::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
        val onMap = texts(map) { day in it }
        assertTrue(onMap.toString(), day in onMap)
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
            card = findView(list, FhaOverviewCard::class.java)
            if (card != null) break
        }
        val shown = texts(main) { "Home Place" in it }
        assertTrue(shown.toString(), "Field Health Imagery" in shown && "Home Place" in shown)
        card!!.performClick()
        assertEquals(FhaDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** Home Place's map, on [season] and [layer] where given, as links open it. */
    private fun openMap(season: String?, layer: String?): MapbookActivityImpl {
        val intent = MapbookActivityImpl.createStartIntent(context)
        MapbookActivity.addDefaultField(intent, "8001", FIELD)
        season?.let { MapbookActivity.addInitialSeason(intent, it) }
        layer?.let { MapbookActivity.addInitialLayers(intent, it) }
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
        val googleMap = googleMap(map)
        Program.settle(20000) { googleMap.markers.any { it.title == "Broken drainage tile" } }
        assertTrue(googleMap.markers.map { it.title }.toString(), googleMap.markers.any { it.title == "Broken drainage tile" })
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
        // The legend (bu/ac) with its steps and the panel's figures of the seeded 2023 corn harvest (174.6 bu/ac over 69.5 ha, in acres).
        val shown = texts(map) { "bu/ac" in it && it.any { text -> text.startsWith("171.7") } }
        assertTrue(shown.toString(), shown.containsAll(listOf("bu/ac", "> 150.0", "< 230.0", "Avg yield", "Moisture", "Harvested")))
        assertTrue(shown.toString(), shown.any { it.startsWith("174.6") } && shown.any { it.startsWith("171.7") })
    }

    @Test
    fun applicationsLayerListsTheSeasonsPassesWithTheServersTotals() {
        // Application passes come with the synced precision data; the layer opens as links open it.
        val map = homePlaceMap("SELECT COUNT(*) FROM SeasonCropInfo WHERE liquidStartDate > 0", "field applications")
        // The selected pass's summary: UAN at 14.98 gal/ac on 98 % of the 175.1 ac field makes
        // 2,570.2 gal over 171.6 ac; the tractor averaged 8.1 mph. The legend labels its rates.
        val shown = texts(map) { "8.1" in it && "15.4 gal/ac" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("2 applications", "Sidedress June 2026",
            "2,570.2", "gal applied", "15.0", "gal/ac", "171.6", "8.1", "mph", "14.5 gal/ac", "15.4 gal/ac")))
        // The arrows step through the passes: the Y-drop pass (6.4 mph, its legend to 10.5 gal/ac), then back.
        map.findViewById<View>(R.id.nextBtn).performClick()
        val next = texts(map) { "6.4" in it && "10.5 gal/ac" in it }
        assertTrue(next.toString(), "Y-drop July 2026" in next && "6.4" in next && "10.5 gal/ac" in next && "8.1" !in next)
        map.findViewById<View>(R.id.previousBtn).performClick()
        assertTrue("8.1" in texts(map) { "8.1" in it })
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
        // Its image lies on the field, and goes with the layer.
        val googleMap = googleMap(map)
        Program.settle(20000) { googleMap.groundOverlays.isNotEmpty() }
        onField(googleMap)
        selectLayer(map, "Applications")
        Program.settle(5000) { googleMap.groundOverlays.isEmpty() }
        assertTrue(googleMap.groundOverlays.isEmpty())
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
        signedIn()
        runBlocking { context.sync(Dependencies.MAPBOOK.clone(0L)) }
        Program.settle(30000) { count(synced) > 0 }
        return openMap("2026", layer)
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

    @Test
    fun soilTestsLayerListsEachNutrientsLowestAverageAndHighest() {
        val map = openFromLayerSelector("Soil tests")
        Program.settle(20000) { "Avg" in Program.visibleTexts(map).joinToString() }
        // The list shows the test's date, then a row per nutrient: read it row by row, as scrolled.
        val list = findView(map.window.decorView, RecyclerView::class.java) { "Avg" in Program.visibleTexts(it).joinToString() }!!
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); Program.settle(500); Program.visibleTexts(list) }
        assertTrue(shown.toString(), "Oct 20, 2025" in shown && "Source: Ward Laboratories" in shown)
        // The seeded 2025 samples of the field: pH, P and K.
        assertTrue(shown.toString(), shown.containsAll(listOf("5.9\nMin", "6.33\nAvg", "6.8\nMax",
            "12\nMin", "22.33\nAvg", "31\nMax", "140\nMin", "161\nAvg", "182\nMax")))
    }

    @Test
    fun soilTestsLayerListsPhFirstAndCesLastWithinADepth() {
        // A spring test whose nutrients come as CES, pH and K, listed after the newer seeded test.
        val spring = server.store.find("soil_samples") { true }.single().deepCopy().apply {
            addProperty("id", "soil-8001-2025-spring")
            addProperty("eventDate", "2025-04-10T15:00:00.000Z")
            add("nutrients", JsonParser.parseString("""{"CES": {"unit": "meq/100g", "values": [14]},
                "pH": {"unit": "pH", "values": [6.2]}, "K": {"unit": "ppm", "values": [150]}}"""))
        }
        server.store.add("soil_samples", spring)
        try {
            val map = openFromLayerSelector("Soil tests")
            Program.settle(20000) { "Avg" in Program.visibleTexts(map).joinToString() }
            val list = findView(map.window.decorView, RecyclerView::class.java) { "Avg" in Program.visibleTexts(it).joinToString() }!!
            val nutrients = (0 until list.adapter!!.itemCount).mapNotNull { list.scrollToPosition(it); Program.settle(500)
                list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.nutrient)?.text?.toString() }
            assertEquals(listOf("pH", "P", "K", "pH", "K", "CES"), nutrients)
        } finally {
            server.store.remove("soil_samples") { it === spring }
        }
    }

    @Test
    fun ssurgoSoilTypeLayerListsTheFieldsSoilZonesWithTheirAreas() {
        // The SSURGO maps are offered where the country has the "clu" feature (seeded for the US).
        val map = openFromLayerSelector("SSURGO soil type")
        Program.settle(20000) { "Nicollet loam" in Program.visibleTexts(map) }
        val shown = Program.visibleTexts(map)
        // The seeded map units' shares (46, 34 and 20 %) of the field's 175.1 ac.
        assertEquals(shown.toString(), listOf("SSURGO soil type", "Area (ac)", "Webster clay loam", "80.5", "Clarion loam", "59.5",
            "Nicollet loam", "35.0"), shown.takeLast(8))
        // Each zone is drawn on the map in its colour.
        val googleMap = googleMap(map)
        val fills = googleMap.polygons.map { it.fillColor and 0xffffff }
        assertTrue(fills.toString(), fills.containsAll(listOf(0x8c510a, 0xd8b365, 0xf6e8c3)))
        // A tap on a zone (near its north end, away from the field's pin) marks its row.
        val zone = googleMap.polygons.first { it.fillColor and 0xffffff == 0xd8b365 }.points
        val north = zone.minOf { it.latitude } + 0.9 * (zone.maxOf { it.latitude } - zone.minOf { it.latitude })
        val point = googleMap.projection.toScreenLocation(LatLng(north, zone.map { it.longitude }.average()))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) findView(map.window.decorView, MapView::class.java)!!
            .dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, point.x.toFloat(), point.y.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = findView(map.window.decorView, ListView::class.java) { "Clarion loam" in Program.visibleTexts(it) }!!
        val marked = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isActivated }.map { Program.visibleTexts(it) }
        assertEquals(listOf(listOf("Clarion loam", "59.5")), marked)
    }

    private fun <T : View> findView(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && test(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** Signs in, opens the map on the seeded field and chooses the layer in the selector's Soil group. */
    private fun openFromLayerSelector(layer: String): MapbookActivityImpl {
        signedIn()
        val map = openMap(null, null)
        Program.settle(20000) { "Field summary" in Program.visibleTexts(map) }
        assertTrue(shadowOf(map).clickMenuItem(R.id.mapbook_layers))
        fun list() = map.window.decorView.findViewById<ListView>(R.id.layerSelectorList)
        fun row() = list()?.adapter?.let { rows -> (0 until rows.count).indexOfFirst {
            (rows.getItem(it) as MapbookUiLayerProvider).displayName == layer } } ?: -1
        Program.settle(10000) { row() >= 0 }
        val list = list()
        val row = row()
        list.setSelection(row)
        Program.settle(1000) { layer in Program.visibleTexts(list) }
        assertTrue(Program.visibleTexts(list).toString(), "Soil" in Program.visibleTexts(list))
        list.performItemClick(list.getChildAt(row - list.firstVisiblePosition), row, 0L)
        return map
    }
}
