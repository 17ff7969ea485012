// Pending (not compiled): each case says what it waits for.
package com.elnodor.growers.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.fha.cards.FhaOverviewCard
import com.elnodor.growers.android.ui.content.MainActivity
import org.robolectric.Shadows.shadowOf
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.fha.cards.FhaDetailsActivity
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.android.sync.Dependencies
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.elnodor.stubserver.StubServer
import com.elnodor.sync
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Field-health imagery from the program's start: the imagery list after the FHA sync and the
 * overview's field-health card (the FHA layer on the field map is in LayersTest).
 */
@RunWith(RobolectricTestRunner::class)
class LayersPendingTests {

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
        }
    }

    private val context: Application get() = ApplicationProvider.getApplicationContext()

    private fun count(sql: String): Int =
        ClimateDb.getDatabase(context).openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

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

    // Pending: FHAAnalytics needs Analytics bound in the camel scope (ClimateApplication, main-screen part); seen passing with it.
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

    // Pending: as above, and the overview's yield card gives a null footer view, which BaseOperationOverviewCard can't add.
    @Test
    fun overviewCardShowsTheNewestImageryAndOpensTheList() = withRecentImagery {
        val next = Program.signIn("grower@example.com", "harvest2024")!!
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
}
