package com.elnodor.growers.android

import android.content.Context
import android.widget.SeekBar
import android.widget.TextView
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.map.tiles.TilesView
import com.elnodor.growers.android.map.FrameUrlTileProvider
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.content.MapActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import java.text.DateFormat
import java.time.Instant
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import toothpick.config.Module

/** The radar map from the program's start: field pins, the radar frames from the server, seeking a frame. */
@RunWith(RobolectricTestRunner::class)
class RadarMapTest {
    @Before fun start() { Program.startServer() }

    @After fun stop() {
        Program.stopServer()
        Program.endProcess()
    }

    /** Play services on the device: the host's part, which Robolectric lacks. */
    private class PlayServicesInstalled : GoogleApiAvailability() {
        override fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    @Test
    fun radarMapShowsFieldPinsAndStepsThroughTheServersFrames() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Program.signIn("grower@example.com", "harvest2024")!!).setup().get()
        val db = ClimateDb.getDatabase(main).openHelper.readableDatabase
        Program.settle(40000) { db.query("SELECT count(*) FROM Field").use { it.moveToFirst(); it.getInt(0) } == 5 }
        Toothpick.openScope("camel").installTestModules(object : Module() {
            init { bind(GoogleApiAvailability::class.java).toInstance(PlayServicesInstalled()) }
        })
        // The server's frames: every 15 minutes from the current quarter hour.
        val first = Instant.now().epochSecond.let { it - it % 900 }

        val activity = Robolectric.buildActivity(MapActivity::class.java, MapActivity.createStartIntent(main)).setup().get()
        lateinit var map: GoogleMap
        activity.findViewById<MapView>(R.id.myMapView).getMapAsync { map = it }
        fun radarProvider() = map.tileOverlays.map { it.tileProvider }.filterIsInstance<FrameUrlTileProvider>().firstOrNull()
        Program.settle(10000) { map.markers.size == 5 && radarProvider() != null }
        assertEquals(5, map.markers.size)
        val time = activity.findViewById<TextView>(R.id.playRadarBtnTime).text.toString()
        assertTrue(time, time == format(first) || time == format(first + 900))

        // Play: the frames' tiles are fetched, then the seek bar shows the frames.
        activity.findViewById<android.view.View>(R.id.playRadarBtn).performClick()
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar)
        val tiles = activity.findViewById<TilesView>(R.id.tilesView)
        Program.settle(20000) { seekBar.isEnabled && tiles.frameId != null }
        val frames = radarProvider()!!
        assertEquals(frames.framesCount - 1, seekBar.max)
        seekBar.progress = 3
        Program.settle(500)
        assertEquals(frames.getFrameId(3), tiles.frameId)
        assertEquals(frames.getFrameId(0)!!.toLong() + 3 * 900 * (16 / frames.framesCount), frames.getFrameId(3)!!.toLong())
        assertEquals(format(frames.getFrameId(3)!!.toLong()), activity.findViewById<TextView>(R.id.radarMaxRange).text.toString())
    }

    private fun format(seconds: Long) = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(seconds * 1000))
}
