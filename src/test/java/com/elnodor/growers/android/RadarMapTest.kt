package com.elnodor.growers.android

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.map.tiles.TilesView
import com.elnodor.growers.android.map.FrameUrlTileProvider
import com.elnodor.growers.android.map.TimeFrameUrlProvider
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.content.MapActivity
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import java.text.DateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import toothpick.Toothpick
import toothpick.config.Module

/** The radar map from the program's start: field pins and their cards, the radar frames from the server, seeking a frame, the last 24 hours' overlay. */
@RunWith(RobolectricTestRunner::class)
class RadarMapTest {
    private lateinit var server: com.elnodor.stubserver.StubServer

    @Before fun start() { server = Program.startServer() }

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
        // Until the sign-in's syncs have stored the operation's fields with their centroids and rainfall.
        fun count(sql: String) = db.query(sql).use { it.moveToFirst(); it.getInt(0) }
        Program.settle(40000) { count("SELECT count(*) FROM EvaField JOIN Field ON EvaField.id = Field.id") >= 5 && count("SELECT count(*) FROM SeasonPrecipField") == 5 }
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
        // The play button sits at the bottom, not over the overlay controls, while the seek bar and card are hidden.
        assertTrue(activity.findViewById<View>(R.id.playRadarBtn).top > activity.findViewById<View>(R.id.topControls).bottom)
        val time = activity.findViewById<TextView>(R.id.playRadarBtnTime).text.toString()
        assertTrue(time, time == format(first) || time == format(first + 900))

        // A pin's tap shows its field's card; the card opens that field's map.
        val mapView = activity.findViewById<MapView>(R.id.myMapView)
        val point = map.projection.toScreenLocation(map.markers.first().position)
        val time0 = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(time0, time0 + 50, action, point.x.toFloat(), point.y.toFloat(), 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val card = activity.findViewById<View>(R.id.fieldCard)
        assertTrue(card.isShown)
        val name = card.findViewById<TextView>(R.id.fieldName).text.toString()
        card.performClick()
        val fieldMap = shadowOf(activity).nextStartedActivity
        assertEquals(MapbookActivityImpl::class.java.name, fieldMap.component!!.className)
        val id = fieldMap.getStringExtra("defaultFieldId")
        assertEquals(name, db.query("SELECT name FROM Field WHERE id = ?", arrayOf(id)).use { it.moveToFirst(); it.getString(0) })
        // Its rainfall of the last 24 hours: the server's hours (inches in its seed) in the grower's inches,
        // as of the sync (this hour or, past the hour's turn, the last).
        val rows = server.store.find("weather_hourly") { it.get("fieldId").asString == id }.associateBy { it.get("day").asInt }
        fun last24(now: LocalDateTime) = (0L until 24).map { now.minusHours(it) }
            .sumOf { rows.getValue(ChronoUnit.DAYS.between(now.toLocalDate(), it.toLocalDate()).toInt()).getAsJsonArray("precip")[it.hour].asDouble }
        val rain = card.findViewById<TextView>(R.id.module_weather_last24).text.toString()
        assertTrue(rain, rain.endsWith("in") && LocalDateTime.now().let { listOf(it, it.minusHours(1)) }.any { Math.abs(last24(it) - Regex("""[\d.]+""").find(rain)!!.value.toDouble()) < 0.005 })

        // Play: the frames' tiles are fetched, then the seek bar shows the frames.
        activity.findViewById<View>(R.id.playRadarBtn).performClick()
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
        // Play steps a frame at once and one every half second, from the last back to the first.
        activity.findViewById<View>(R.id.progressToggle).performClick()
        assertEquals(frames.getFrameId(4 % frames.framesCount), tiles.frameId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(frames.getFrameId(5 % frames.framesCount), tiles.frameId)

        // The overlay picker's last 24 hours: the radar controls go, the 24-hour tiles come, the pins stay.
        activity.findViewById<View>(R.id.weather).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        fun rainfallTiles() = map.tileOverlays.filter { it.tileProvider is TimeFrameUrlProvider }.sumOf { it.tiles.size }
        Program.settle(10000) { rainfallTiles() > 0 }
        assertEquals("Rainfall: last 24 hours", activity.findViewById<TextView>(R.id.weatherBtnLabel).text.toString())
        assertFalse(seekBar.isShown)
        assertTrue(rainfallTiles() > 0)
        assertEquals(5, map.markers.size)
    }

    private fun format(seconds: Long) = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(seconds * 1000))
}
