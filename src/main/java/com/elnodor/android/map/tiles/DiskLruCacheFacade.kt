package com.elnodor.android.map.tiles

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmaps kept as PNG files in [directory], one file per key; when the files together pass
 * [cacheSize] bytes, the least recently used ones are deleted. get needs a key that hasObject
 * reported present.
 */
open class DiskLruCacheFacade(private val directory: File, private val cacheSize: Long) : Cache<String, Bitmap> {

    private fun fileOf(key: String) = File(directory, key.replace(Regex("[^A-Za-z0-9_.-]"), "_") + ".png")

    override fun hasObject(key: String): Boolean = fileOf(key).isFile

    override fun get(key: String): Bitmap {
        val file = fileOf(key)
        file.setLastModified(System.currentTimeMillis())
        return BitmapFactory.decodeFile(file.path)
            ?: throw IllegalStateException("no tile $key")
    }

    @Synchronized
    override fun put(key: String, value: Bitmap) {
        directory.mkdirs()
        val file = fileOf(key)
        val tmp = File(directory, file.name + ".tmp")
        FileOutputStream(tmp).use { value.compress(Bitmap.CompressFormat.PNG, 100, it) }
        tmp.renameTo(file)
        trim()
    }

    @Synchronized
    override fun clear() {
        directory.listFiles()?.forEach { it.delete() }
    }

    private fun trim() {
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var size = files.sumOf { it.length() }
        for (f in files) {
            if (size <= cacheSize) break
            size -= f.length()
            f.delete()
        }
    }
}
