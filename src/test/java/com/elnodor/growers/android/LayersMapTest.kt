package com.elnodor.growers.android

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The map's data layers from the program's start: the FHA layer on the field map, opened on a
 * field and season as the imagery list and links open it.
 */
@RunWith(RobolectricTestRunner::class)
class LayersMapTest {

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
}
