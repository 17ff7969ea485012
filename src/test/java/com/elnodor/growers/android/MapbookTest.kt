package com.elnodor.growers.android

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.map.tiles.DiskCacheTileProvider
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.growers.android.ui.content.DeepLinkActivity
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.elnodor.android.mapbook.layers.ui.FieldRegionReportActivity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The field map from the program's start: a field chosen on the main screen opens on the map with
 * its name, boundary, summary cards and layer selector. Then the tile cache: frame tiles kept on
 * disk by frame, x, y and zoom, the oldest dropped once the cache passes its size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MapbookTest {
    companion object {
        lateinit var server: com.elnodor.stubserver.StubServer
        @BeforeClass @JvmStatic fun start() { server = Program.startServer() }
        @AfterClass @JvmStatic fun stop() {
            Program.stopServer()
            Program.endProcess()
        }
    }

    private val context: Application get() = ApplicationProvider.getApplicationContext()

    private fun count(sql: String): Int =
        ClimateDb.getDatabase(context).openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun fieldChosenOnTheMainScreenOpensOnTheMapWithItsBoundaryCardsAndLayers() {
        val next = Program.signIn("grower@example.com", "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }

        // The main screen's field list hands the chosen field to its host, which opens the map.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Program.settle(2000)
        main.onFieldSelected("8001", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01", "Home Place")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MapbookActivityImpl::class.java.name, intent.component?.className)
        val name = "Home Place"

        // The map names the field, draws its boundary and shows its summary card.
        val map = Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
        Program.settle(20000) { name in Program.visibleTexts(map) && "Field summary" in Program.visibleTexts(map) }
        val shown = Program.visibleTexts(map)
        assertTrue(shown.toString(), name in shown && "Field summary" in shown)
        var googleMap: GoogleMap? = null
        find(map.window.decorView, MapView::class.java)!!.getMapAsync { googleMap = it }
        Program.settle(2000) { googleMap?.polygons?.isNotEmpty() == true }
        assertTrue(googleMap!!.polygons.any { it.points.size >= 4 })

        // The layer selector lists the field's layers.
        assertTrue(shadowOf(map).clickMenuItem(R.id.mapbook_layers))
        Program.settle(10000) { "Planting" in Program.visibleTexts(map) }
        val layers = Program.visibleTexts(map)
        assertTrue(layers.toString(), layers.containsAll(listOf("Planting", "Actual population")))
    }

    @Test
    fun fieldMapLinkOpensTheMapNamingOutliningAndFramingTheField() {
        Program.signIn("grower@example.com", "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }
        // The link's yield layer stands in for the field bounds layer; Creek East is still named, outlined and framed.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://growers.elnodor.com/ul/field/8004/map/yield"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClass(context, DeepLinkActivity::class.java)).setup().get()
        Program.settle(20000) { deepLink.isFinishing }
        val map = Robolectric.buildActivity(MapbookActivityImpl::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        var googleMap: GoogleMap? = null
        find(map.window.decorView, MapView::class.java)!!.getMapAsync { googleMap = it }
        val corner = LatLng(42.112, -93.572)
        Program.settle(20000) { map.supportActionBar?.title == "Creek East" && googleMap?.polygons?.any { corner in it.points } == true }
        assertEquals("Creek East", map.supportActionBar?.title)
        assertTrue(googleMap!!.polygons.any { corner in it.points })
        assertEquals(42.106, googleMap!!.cameraPosition.target.latitude, 0.01)
        assertEquals(-93.5725, googleMap!!.cameraPosition.target.longitude, 0.01)
    }

    @Test
    fun seasonChosenInTheLayerSelectorOpensItsPrecisionPlantingLayer() {
        // Opened again on its 2023 corn season, the selector's actual population shows the planted card.
        val map = openHomePlaceOn2023Corn()
        Program.settle(5000)
        assertTrue(shadowOf(map).clickMenuItem(R.id.mapbook_layers))
        Program.settle(10000) { "Actual population" in Program.visibleTexts(map) }
        assertTrue("2023 Corn" in Program.visibleTexts(map))
        val list = map.window.decorView.findViewById<android.widget.ListView>(R.id.layerSelectorList)
        val row = (0 until list.childCount).first { "Actual population" in Program.visibleTexts(list.getChildAt(it)) }
        list.performItemClick(list.getChildAt(row), list.firstVisiblePosition + row, 0L)
        Program.settle(10000) { "Average population" in Program.visibleTexts(map) }
        assertTrue(Program.visibleTexts(map).toString(), Program.visibleTexts(map).containsAll(listOf("Planted", "Average population")))
    }

    @Test
    fun tileCacheKeepsTilesPerFrameAndDropsTheOldestWhenFull() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val dir = File(context.cacheDir, DiskCacheTileProvider.RADAR_FOLDER)
        val tile = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

        val cache = DiskCacheTileProvider(context)
        cache.put("frame-a", 3, 5, 7, tile)
        assertTrue(cache.hasObject("frame-a", 3, 5, 7))
        assertNotNull(cache.get("frame-a", 3, 5, 7))
        assertTrue(File(dir, "frame-a_3_5_7.png").isFile)
        // Another frame, or another tile of the same frame, is not there.
        assertFalse(cache.hasObject("frame-b", 3, 5, 7))
        assertNull(cache.get("frame-a", 3, 6, 7))

        // A cache that holds about one tile keeps only the newest.
        val size = File(dir, "frame-a_3_5_7.png").length()
        val small = DiskCacheTileProvider(dir, size)
        File(dir, "frame-a_3_5_7.png").setLastModified(System.currentTimeMillis() - 60_000)
        small.put("frame-b", 1, 1, 7, tile)
        assertFalse(small.hasObject("frame-a", 3, 5, 7))
        assertTrue(small.hasObject("frame-b", 1, 1, 7))
        assertEquals(1, dir.listFiles()!!.size)
    }

    /**
     * Home Place chosen on the main screen (the sync brings the seasons of its precision data) and
     * opened again on its 2023 corn season.
     */
    private fun openHomePlaceOn2023Corn(): MapbookActivityImpl {
        val next = Program.signIn("grower@example.com", "harvest2024")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Program.settle(2000)
        main.onFieldSelected("8001", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01", "Home Place")
        val first = Robolectric.buildActivity(MapbookActivityImpl::class.java, shadowOf(main).nextStartedActivity).setup()
        Program.settle(30000) { count("SELECT COUNT(*) FROM SeasonCropInfo WHERE seasonTag = '2023:corn:US:1:____'") > 0 }
        first.pause().stop().destroy()
        main.onFieldSelected("8001", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01", "Home Place")
        val intent = MapbookActivity.addInitialSeason(shadowOf(main).nextStartedActivity, "2023:corn:US:1:____")
        return Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
    }

    /** The 2023 corn season's actual population layer opened from the program's start, and its legend once shown. */
    private fun openActualPopulationLegend(): Pair<MapbookActivityImpl, () -> com.elnodor.android.mapbook.layers.widgets.PrecisionLegend?> {
        val map = openHomePlaceOn2023Corn()
        Program.settle(5000)
        assertTrue(shadowOf(map).clickMenuItem(R.id.mapbook_layers))
        Program.settle(10000) { "Actual population" in Program.visibleTexts(map) }
        val list = map.window.decorView.findViewById<android.widget.ListView>(R.id.layerSelectorList)
        val row = (0 until list.childCount).first { "Actual population" in Program.visibleTexts(list.getChildAt(it)) }
        list.performItemClick(list.getChildAt(row), list.firstVisiblePosition + row, 0L)
        val legend = { find(map.window.decorView, com.elnodor.android.mapbook.layers.widgets.PrecisionLegend::class.java) }
        Program.settle(10000) { legend()?.isShown == true && legend()!!.childCount > 1 }
        return map to legend
    }

    /** The layer's Edit legend menu item, its dialog, and max / min typed on the numpad (in thousands of seeds). */
    private fun editLegend(map: MapbookActivityImpl, max: String, min: String, steps: Int): androidx.appcompat.app.AlertDialog {
        val menu = androidx.appcompat.view.menu.MenuBuilder(map)
        map.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu)
        assertTrue(map.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.layer_edit)))
        Program.settle(1000)
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val editor = all(map.supportFragmentManager).filterIsInstance<com.elnodor.android.mapbook.layers.dialogs.EditLegendDialogFragment>().single()
        val dialog = editor.dialog as androidx.appcompat.app.AlertDialog
        val keys = mapOf('0' to R.id.zero, '1' to R.id.one, '3' to R.id.three, '4' to R.id.four, '5' to R.id.five)
        for ((field, digits) in listOf(R.id.max to max, R.id.min to min)) {
            dialog.findViewById<View>(field)!!.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
            Program.settle(500)
            val pad = (map.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
            pad.findViewById<View>(R.id.clear).performClick()
            for (d in digits) pad.findViewById<View>(keys.getValue(d)).performClick()
            pad.findViewById<View>(R.id.keyboard_return).performClick(); Program.settle(300)
        }
        dialog.findViewById<android.widget.NumberPicker>(R.id.numberPicker)!!.value = steps
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Program.settle(500)
        return dialog
    }

    @Test
    fun precisionLegendEditedOnTheMapIsStoredAndReadBack() {
        // The layer's legend: the server's default 28,000 to 36,000 seeds/ac in five steps.
        val (map, legend) = openActualPopulationLegend()
        val before = Program.visibleTexts(legend()!!)
        assertEquals(before.toString(), listOf("k seeds/ac", "> 28.0", "< 36.0"), listOf(before[0], before[1], before.last()))

        // Edited to 30,000 to 40,000 in four steps: stored on the server, then read back into the legend.
        editLegend(map, "40", "30", 4)
        val stored = { server.store.find("legends") { it.get("mapType").asString == "actualpopulation" } }
        Program.settle(10000) { stored().isNotEmpty() }
        val legendOnServer = stored().single()
        assertEquals(40000.0, legendOnServer.get("maxValue").asDouble, 0.01)
        assertEquals(30000.0, legendOnServer.get("minValue").asDouble, 0.01)
        assertEquals(4, legendOnServer.get("steps").asInt)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        Program.settle(10000) { "< 40.0" in Program.visibleTexts(legend()!!) }
        assertEquals(listOf("k seeds/ac", "> 30.0", "33.3 – 30.0", "36.7 – 33.3", "< 40.0"), Program.visibleTexts(legend()!!))
    }

    @Test
    fun legendEditWithTheMinimumNotBelowTheMaximumIsRefused() {
        val (map, legend) = openActualPopulationLegend()
        val before = Program.visibleTexts(legend()!!)
        val stored = server.store.all("legends").toString()
        val dialog = editLegend(map, "30", "35", 4)
        Program.settle(2000)
        // The dialog stays open with its error; nothing reaches the server and the legend keeps its range.
        assertTrue(dialog.isShowing)
        assertEquals(stored, server.store.all("legends").toString())
        assertEquals(before, Program.visibleTexts(legend()!!))
    }

    /**
     * Opens Home Place on its synced 2023 corn season (as the selector's season test does), with
     * the region report granted on the field or not, and draws a region inside the field with the
     * polygon tool: the region report opens for it.
     */
    private fun reportOfRegionDrawnOnHomePlace(granted: Boolean): Activity {
        // Only test code grants a paid feature.
        val grant = JsonObject().apply {
            addProperty("entityUuid", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01"); add("features", JsonArray().apply { add("fieldRegionReport") })
        }
        if (granted) server.store.add("field_features", grant)
        try {
            val map = openHomePlaceOn2023Corn()
            Program.settle(10000) { map.findViewById<View>(R.id.drawRegion)?.isShown == true }
            assertTrue(map.findViewById<View>(R.id.drawRegion).isShown)

            // Draw a region: the region button, the polygon tool, four taps inside the field, Done.
            assertTrue(map.findViewById<View>(R.id.drawRegion).performClick())
            assertTrue(map.findViewById<View>(R.id.drawPolygon).performClick())
            Program.settle(1000)
            var googleMap: GoogleMap? = null
            find(map.window.decorView, MapView::class.java)!!.getMapAsync { googleMap = it }
            Program.settle(2000) { googleMap != null }
            val polygon = map.findViewById<View>(R.id.polygonView)
            for ((lng, lat) in listOf(-93.648 to 42.051, -93.641 to 42.051, -93.641 to 42.056, -93.648 to 42.056)) {
                val p = googleMap!!.projection.toScreenLocation(LatLng(lat, lng))
                val down = SystemClock.uptimeMillis()
                polygon.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y.toFloat(), 0))
                polygon.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, p.x.toFloat(), p.y.toFloat(), 0))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            val done = map.findViewById<View>(R.id.done)
            assertTrue(done.isEnabled)
            done.performClick()
            val report = shadowOf(map).nextStartedActivity
            assertEquals(FieldRegionReportActivity::class.java.name, report.component?.className)
            return Robolectric.buildActivity(FieldRegionReportActivity::class.java, report).setup().get()
        } finally {
            server.store.remove("field_features") { it === grant }
        }
    }

    @Test
    fun regionDrawnOnTheFieldMapShowsItsReport() {
        val report = reportOfRegionDrawnOnHomePlace(granted = true)
        Program.settle(20000) { Program.visibleTexts(report).any { it.startsWith("Acres") } }
        val shown = Program.visibleTexts(report)
        // The drawn region (0.007 by 0.005 degrees inside the field) and the season's harvest figures.
        val acres = shown.first { it.startsWith("Acres: ") }.removePrefix("Acres: ")
        assertEquals(shown.toString(), 79.6, acres.toDouble(), 1.0)
        assertTrue(shown.toString(), "Average yield: 212.4" in shown && "Average moisture: 17.8" in shown)
        // All of the field's harvest slices were planted at 34,000 seeds/ac at 290 m; buckets named by plain figures.
        assertTrue(shown.toString(), shown.containsAll(listOf("Population", "34000 - 36000: $acres ac", "Elevation", "280 - 290: $acres ac")))
        assertFalse(shown.toString(), shown.any { it.startsWith("32000 - 34000") })
    }

    @Test
    fun regionReportIsRefusedOnAFieldWithoutTheFeature() {
        val report = reportOfRegionDrawnOnHomePlace(granted = false)
        Program.settle(20000) { "Region reports are not available for this field" in Program.visibleTexts(report) }
        assertTrue(Program.visibleTexts(report).toString(), "Region reports are not available for this field" in Program.visibleTexts(report))
    }
}
