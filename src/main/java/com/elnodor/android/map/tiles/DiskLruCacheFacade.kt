package com.elnodor.android.map.tiles

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmaps kept as PNG files in [directory], least recently used ones dropped once the files
 * together pass [cacheSize] bytes.
 */
open class DiskLruCacheFacade(private val directory: File, private val cacheSize: Long) : Cache<String, Bitmap> {

    private fun fileOf(key: String) = File(directory, key.replace(File.separatorChar, '_') + ".png")

    @Synchronized
    override fun hasObject(key: String): Boolean = fileOf(key).isFile

    @Synchronized
    override fun get(key: String): Bitmap {
        val file = fileOf(key)
        file.setLastModified(System.currentTimeMillis())
        return BitmapFactory.decodeFile(file.path) ?: throw IllegalStateException("No tile for $key")
    }

    @Synchronized
    override fun put(key: String, value: Bitmap) {
        directory.mkdirs()
        FileOutputStream(fileOf(key)).use { value.compress(Bitmap.CompressFormat.PNG, 100, it) }
        trim()
    }

    @Synchronized
    override fun clear() {
        directory.listFiles()?.forEach { it.delete() }
    }

    private fun trim() {
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var size = files.sumOf { it.length() }
        for (file in files) {
            if (size <= cacheSize) break
            size -= file.length()
            file.delete()
        }
    }
}
