package com.elnodor.growers.android

import android.app.Application
import android.os.AsyncTask
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.mapbook.biz.v3.FetchV3FhaImageDataTask
import com.elnodor.android.mapbook.MapbookUiLayerProvider
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.android.mapbook.pojos.v3.fha.FhaMosaicResponse
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
    fun soilTestsLayerListsEachNutrientsLowestAverageAndHighest() {
        val map = openFromLayerSelector("Soil tests")
        Program.settle(20000) { "Avg" in Program.visibleTexts(map).joinToString() }
        // The list shows the test's date, then a row per nutrient: read it row by row, as scrolled.
        val list = find(map.window.decorView, RecyclerView::class.java) { "Avg" in Program.visibleTexts(it).joinToString() }!!
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); Program.settle(500); Program.visibleTexts(list) }
        assertTrue(shown.toString(), "Oct 20, 2025" in shown && "Source: Ward Laboratories" in shown)
        // The seeded 2025 samples of the field: pH, P and K.
        assertTrue(shown.toString(), shown.containsAll(listOf("5.9\nMin", "6.33\nAvg", "6.8\nMax",
            "12\nMin", "22.33\nAvg", "31\nMax", "140\nMin", "161\nAvg", "182\nMax")))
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
        var googleMap: GoogleMap? = null
        find(map.window.decorView, MapView::class.java)!!.getMapAsync { googleMap = it }
        Program.settle(2000) { googleMap != null }
        val fills = googleMap!!.polygons.map { it.fillColor and 0xffffff }
        assertTrue(fills.toString(), fills.containsAll(listOf(0x8c510a, 0xd8b365, 0xf6e8c3)))
        // A tap on a zone (near its north end, away from the field's pin) marks its row.
        val zone = googleMap!!.polygons.first { it.fillColor and 0xffffff == 0xd8b365 }.points
        val north = zone.minOf { it.latitude } + 0.9 * (zone.maxOf { it.latitude } - zone.minOf { it.latitude })
        val point = googleMap!!.projection.toScreenLocation(LatLng(north, zone.map { it.longitude }.average()))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) find(map.window.decorView, MapView::class.java)!!
            .dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, point.x.toFloat(), point.y.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = find(map.window.decorView, ListView::class.java) { "Clarion loam" in Program.visibleTexts(it) }!!
        val marked = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isActivated }.map { Program.visibleTexts(it) }
        assertEquals(listOf(listOf("Clarion loam", "59.5")), marked)
    }

    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && test(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** Signs in, opens the map on the seeded field and chooses the layer in the selector's Soil group. */
    private fun openFromLayerSelector(layer: String): MapbookActivityImpl {
        Program.signIn("grower@example.com", "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }
        val intent = MapbookActivityImpl.createStartIntent(context)
        MapbookActivity.addDefaultField(intent, "8001", FIELD)
        val map = Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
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
