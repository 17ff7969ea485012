package com.elnodor.growers.android

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.elnodor.growers.android.ui.content.DeepLinkActivity
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.elnodor.android.map.tiles.DiskCacheTileProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The field map's tile cache: frame tiles kept on disk by frame, x, y and zoom, the oldest dropped
 * once the cache passes its size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MapbookTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { Program.startServer() }
        @AfterClass @JvmStatic fun stop() { Program.stopServer() }
    }

    @Test
    fun fieldMapOpensOnTheLinkedFieldWithItsName() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Program.signIn("grower@example.com", "harvest2024")).setup().get()
        Program.settle(10000) { main.supportFragmentManager.findFragmentByTag("main_content") != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://growers.elnodor.com/ul/field/8001/map/yield"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        Program.settle(20000) { deepLink.isFinishing }
        val intent = shadowOf(deepLink).nextStartedActivity
        val map = Robolectric.buildActivity(MapbookActivityImpl::class.java, intent).setup().get()
        Program.settle(20000) { Program.visibleTexts(map).contains("Home Place") }
        val shown = Program.visibleTexts(map)
        assertTrue(shown.toString(), shown.contains("Home Place"))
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
}
