package com.elnodor.growers.android

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.map.tiles.DiskCacheTileProvider
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.elnodor.android.mapbook.layers.ui.FieldRegionReportActivity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import com.elnodor.stubserver.StubServer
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
        @BeforeClass @JvmStatic fun start() { Program.startServer() }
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
    fun seasonChosenInTheLayerSelectorOpensItsPrecisionPlantingLayer() {
        val next = Program.signIn("grower@example.com", "harvest2024")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Program.settle(2000)

        // The field opened from the main screen; the sync brings the seasons of its precision data.
        main.onFieldSelected("8001", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01", "Home Place")
        val first = Robolectric.buildActivity(MapbookActivityImpl::class.java, shadowOf(main).nextStartedActivity).setup()
        Program.settle(30000) { count("SELECT COUNT(*) FROM SeasonCropInfo WHERE seasonTag = '2023:corn:US:1:____'") > 0 }
        first.pause().stop().destroy()

        // Opened again on its 2023 corn season, the selector's actual population shows the planted card.
        main.onFieldSelected("8001", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01", "Home Place")
        val intent = MapbookActivity.addInitialSeason(shadowOf(main).nextStartedActivity, "2023:corn:US:1:____")
        val map = Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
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
     * Opens Home Place on its synced 2023 corn season (as the selector's season test does), with
     * the region report granted on the field or not, and draws a region inside the field with the
     * polygon tool: the region report opens for it.
     */
    private fun reportOfRegionDrawnOnHomePlace(granted: Boolean): Activity {
        // The class's running server (Program keeps it); only test code grants a paid feature.
        val server = Program::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null) as StubServer
        val grant = JsonObject().apply {
            addProperty("entityUuid", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01"); add("features", JsonArray().apply { add("fieldRegionReport") })
        }
        if (granted) server.store.add("field_features", grant)
        try {
            val next = Program.signIn("grower@example.com", "harvest2024")
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            Program.settle(2000)
            main.onFieldSelected("8001", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01", "Home Place")
            val first = Robolectric.buildActivity(MapbookActivityImpl::class.java, shadowOf(main).nextStartedActivity).setup()
            Program.settle(30000) { count("SELECT COUNT(*) FROM SeasonCropInfo WHERE seasonTag = '2023:corn:US:1:____'") > 0 }
            first.pause().stop().destroy()
            main.onFieldSelected("8001", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01", "Home Place")
            val intent = MapbookActivity.addInitialSeason(shadowOf(main).nextStartedActivity, "2023:corn:US:1:____")
            val map = Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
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
        // All of the field's harvest slices were planted at 34,000 seeds/ac at 290 m.
        assertTrue(shown.toString(), shown.containsAll(listOf("Population", "34000.0 - 36000.0: $acres ac", "Elevation", "280.0 - 290.0: $acres ac")))
        assertFalse(shown.toString(), shown.any { it.startsWith("32000.0 - 34000.0") })
    }

    @Test
    fun regionReportIsRefusedOnAFieldWithoutTheFeature() {
        val report = reportOfRegionDrawnOnHomePlace(granted = false)
        Program.settle(20000) { "Region reports are not available for this field" in Program.visibleTexts(report) }
        assertTrue(Program.visibleTexts(report).toString(), "Region reports are not available for this field" in Program.visibleTexts(report))
    }
}
