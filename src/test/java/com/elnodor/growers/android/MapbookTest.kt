package com.elnodor.growers.android

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.map.tiles.DiskCacheTileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The field map's tile cache: frame tiles kept on disk by frame, x, y and zoom, the oldest dropped
 * once the cache passes its size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MapbookTest {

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
