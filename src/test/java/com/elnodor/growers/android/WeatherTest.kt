package com.elnodor.growers.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.weather.ui.RadarOperationsOverviewCard
import com.elnodor.android.weather.ui.RainfallOperationsOverviewCard
import com.elnodor.android.weather.ui.RainfallOperationsTopicActivity
import com.elnodor.growers.android.renderers.WeatherModuleCard
import com.elnodor.growers.android.ui.content.FtuxActivity
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.elnodor.stubserver.StubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick

/** Weather jobs from the program's start: rainfall by field, the radar map, the overview's weather cards, the field map's weather card. */
@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private lateinit var server: StubServer

    @Before fun start() { server = Program.startServer() }

    /** Each test's application stands for a new process: the static state of the last one goes. */
    @After fun stop() {
        Program.stopServer()
        Program.endProcess()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Signs in as the grower and runs the overview until the rainfall card has counted the fields. */
    private fun overview(vararg features: String): MainActivity {
        // Paid features (the radar): only test code grants them, to every seeded field.
        for (field in server.store.find("fields") { true }) server.store.add("field_features", JsonObject().apply {
            addProperty("entityUuid", field.get("uuid").asString)
            add("features", JsonArray().apply { features.forEach { add(it) } })
        })
        val main = Robolectric.buildActivity(MainActivity::class.java, Program.signIn("grower@example.com", "harvest2024")!!).setup().get()
        val db = ClimateDb.getDatabase(main).openHelper.readableDatabase
        // Until the sign-in's syncs have stored the fields, their products and their rainfall.
        fun count(table: String) = db.query("SELECT count(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        Program.settle(40000) { listOf("Field", "ProductAsset", "DailyPrecipField").all { count(it) == 5 } }
        Program.settle(1000)
        return main
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Yesterday's total per field name, from the seeded hourly observations. */
    private fun yesterday(): Map<String, Double> {
        val names = server.store.find("fields") { true }.associate { it.get("id").asString to it.get("name").asString }
        return server.store.find("weather_hourly") { it.get("day").asInt == -1 }
            .associate { names.getValue(it.get("fieldId").asString) to it.getAsJsonArray("precip").sumOf { p -> p.asDouble } }
    }

    private fun rainfallScreen(): RainfallOperationsTopicActivity {
        val main = overview()
        find(main.window.decorView, RainfallOperationsOverviewCard::class.java)!!.performClick()
        val topic = next(main, RainfallOperationsTopicActivity::class.java)
        Program.settle(10000) { Program.visibleTexts(topic).containsAll(yesterday().keys) }
        return topic
    }

    private fun listed(topic: Activity, names: Collection<String>) = Program.visibleTexts(topic).filter { it in names }

    @Test
    fun rainfallByFieldListsYesterdaysTotalsSortsAndSearches() {
        val topic = rainfallScreen()
        val expected = yesterday()
        // Heaviest first.
        assertEquals(expected.entries.sortedByDescending { it.value }.map { it.key }, listed(topic, expected.keys))

        topic.findViewById<View>(R.id.field_name_sort).performClick()
        Program.settle(2000)
        assertEquals(expected.keys.sorted(), listed(topic, expected.keys))

        val search = shadowOf(topic).optionsMenu.findItem(R.id.search).actionView as SearchView
        search.setQuery("creek", false)
        Program.settle(2000)
        assertEquals(expected.keys.filter { it.startsWith("Creek") }.sortedDescending(), listed(topic, expected.keys))
    }

    @Test
    fun overviewRainfallCardCountsFieldsBySinceMidnightTotals() {
        val main = overview()
        val card = Program.visibleTexts(find(main.window.decorView, RainfallOperationsOverviewCard::class.java)!!)
        // The bands as the card labels them ("3.0 to 13.0 mm"), in the user's unit.
        val (low, high, unit) = card.firstNotNullOf { Regex("""([\d.]+) to ([\d.]+) (\w+)""").matchEntire(it) }.destructured
        // Since midnight: the seeded hours of today that have begun (inches).
        val hours = LocalTime.now().hour + 1
        val amounts = server.store.find("weather_hourly") { it.get("day").asInt == 0 }
            .map { it.getAsJsonArray("precip").take(hours).sumOf { p -> p.asDouble } * (if (unit == "mm") 25.4 else 1.0) }
        fun count(label: String) = card[card.indexOfFirst { it.startsWith(label) } + 1]
        fun fields(n: Int) = if (n == 1) "1 field" else "$n fields"
        assertEquals(fields(amounts.count { it > high.toDouble() }), count("Over"))
        assertEquals(fields(amounts.count { it >= low.toDouble() && it <= high.toDouble() }), count(low))
        assertEquals(fields(amounts.count { it < low.toDouble() }), count("Under"))
    }

    @Test
    fun overviewRadarCardShowsTheLatestRadarFrame() {
        fun frame() = "Radar at " + java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date(Instant.now().epochSecond.let { it - it % 900 } * 1000))
        val before = frame()
        val main = overview("radar")
        // The overview shows the radar card once the features are known: back to it from the drawer.
        val navigation = main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigation)
        (navigation.menu as androidx.appcompat.view.menu.MenuBuilder).performItemAction(navigation.menu.findItem(R.id.helpBtn), 0)
        Program.settle(1000)
        (navigation.menu as androidx.appcompat.view.menu.MenuBuilder).performItemAction(navigation.menu.findItem(R.id.overviewBtn), 0)
        Program.settle(3000)
        // The radar card (third) scrolled in at the list's bottom edge.
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.overview_list)
        (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(2, list.height - 1)
        Program.settle(10000) { find(main.window.decorView, RadarOperationsOverviewCard::class.java)?.let { card -> Program.visibleTexts(card).any { it.startsWith("Radar at") } } == true }
        val card = find(main.window.decorView, RadarOperationsOverviewCard::class.java)
        assertTrue(Program.visibleTexts(card!!).any { it == before || it == frame() })
    }

    @Test
    fun fieldMapsWeatherCardShowsTheServersWeatherInTheGrowersUnitsAndItsForecasts() {
        val start = LocalTime.now().hour
        val main = overview("currentConditions", "rainfall", "forecast")
        val db = ClimateDb.getDatabase(main).openHelper.readableDatabase
        // The first run's tutorial: skipped, it starts the remaining syncs, the daily forecasts' too.
        next(main, FtuxActivity::class.java).findViewById<View>(R.id.skip_ftux).performClick()
        Program.settle(20000) { db.query("SELECT count(*) FROM ForecastResult WHERE type = 'daily'").use { it.moveToFirst(); it.getInt(0) } == 5 }
        main.onFieldSelected("8002", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c02", "River Bottom")
        val map = next(main, MapbookActivityImpl::class.java)
        fun card() = find(map.window.decorView, WeatherModuleCard::class.java)
        fun text(id: Int) = card()!!.findViewById<TextView>(id).text.toString()
        Program.settle(20000) { card() != null && text(R.id.module_weather_temperature).endsWith("°") }

        // The server's seed (°F, mph, inches) back in the grower's US units, to the shown precision,
        // at the hour of the sync (this hour or, past the hour's turn, the one before).
        val hours = server.store.find("weather_hourly") { it.get("fieldId").asString == "8002" }.associateBy { it.get("day").asInt }
        fun rain(day: Int, until: Int) = hours.getValue(day).getAsJsonArray("precip").take(until).sumOf { it.asDouble }
        fun shows(id: Int, within: Double, seed: (Int) -> Double): Boolean {
            val shown = Regex("""[\d.]+""").find(text(id))!!.value.toDouble()
            return setOf(start, LocalTime.now().hour).any { Math.abs(seed(it) - shown) <= within }
        }
        assertTrue(text(R.id.module_weather_temperature), shows(R.id.module_weather_temperature, 0.51) { hours.getValue(0).getAsJsonArray("temperature")[it].asDouble })
        assertTrue(text(R.id.module_weather_windSpeed), shows(R.id.module_weather_windSpeed, 0.51) { hours.getValue(0).getAsJsonArray("windSpeed")[it].asDouble })
        assertEquals("mph", text(R.id.module_weather_windSpeedUnit))
        assertTrue(text(R.id.module_weather_since_midnight), shows(R.id.module_weather_since_midnight, 0.005) { rain(0, it + 1) })
        assertTrue(text(R.id.module_weather_yesterday), shows(R.id.module_weather_yesterday, 0.005) { rain(-1, 24) })
        assertTrue(text(R.id.module_weather_yesterday).endsWith("in"))

        // Daily: a day a row from today (UTC days), its high and low; hourly: the next 24 hours.
        val list = card()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.horizontalListView)
        card()!!.findViewById<View>(R.id.daily).performClick()
        Program.settle(1000)
        assertEquals(7, list.adapter!!.itemCount)
        // The forecast starts at the local midnight, whose day the adapter names in UTC.
        val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).withZoneSameInstant(ZoneOffset.UTC).dayOfWeek
        val names = DayOfWeek.values().map { it.getDisplayName(TextStyle.SHORT, Locale.US) }
        val days = Program.visibleTexts(list).filter { it in names }
        assertEquals((0L until days.size).map { today.plus(it).getDisplayName(TextStyle.SHORT, Locale.US) }, days)
        val first = server.store.first("weather_forecast", "fieldId", "8002").getAsJsonArray("days")[0].asJsonObject
        val (high, low) = Regex("""(\d+)°\|(\d+)°""").find(Program.visibleTexts(list).joinToString())!!.destructured
        assertEquals(first.get("maxTemperature").asDouble, high.toDouble(), 0.51)
        assertEquals(first.get("minTemperature").asDouble, low.toDouble(), 0.51)
        card()!!.findViewById<View>(R.id.hourly).performClick()
        Program.settle(1000)
        assertEquals(24, list.adapter!!.itemCount)
        assertTrue(Program.visibleTexts(list).toString(), Program.visibleTexts(list).any { it.endsWith("%") })
    }
}
