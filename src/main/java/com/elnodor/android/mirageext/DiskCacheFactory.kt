package com.elnodor.android.mirageext

import android.content.Context

import com.elnodor.mirage.cache.disk.CompositeDiskCache
import com.elnodor.mirage.cache.disk.DiskCache
import com.elnodor.mirage.cache.disk.DiskLruCacheWrapper

import java.io.File

import kotlin.jvm.JvmStatic

object DiskCacheFactory {

  /** 50MB, the size of the Mirage dynamic cache */
  private const val MB_50: Int = 50 * 1024 * 1024

  /** 100MB, the size of the sync cache */
  private const val MB_100: Int = 100 * 1024 * 1024

  /** A name for the Mirage cache on disk */
  private const val FILE_MIRAGE = "mirage"

  /** A name for the Mirage sync cache on disk */
  private const val FILE_SYNC = "sync"

  /**
   * Create a default disk cache combining the Mirage dynamic cache with the sync cache, which is
   * used read-only.
   */
  @JvmStatic
  fun createDefaultCache(context: Context): DiskCache {
    // Both caches live under context.cacheDir, which Android may clear when storage runs low, so
    // entries here can vanish at any time.
    val dynamicCache = DiskLruCacheWrapper(
      DiskLruCacheWrapper.SharedDiskLruCacheFactory(File(context.cacheDir, FILE_MIRAGE), MB_50))
    // isReadOnly is set only on this instance; a cache from createSyncCache stays writable, which
    // is how synced assets get stored.
    return CompositeDiskCache(dynamicCache, createSyncCache(context).apply { isReadOnly = true })
  }

  /** Create a disk cache for storing synced-for-offline assets */
  @JvmStatic
  fun createSyncCache(context: Context): DiskLruCacheWrapper = DiskLruCacheWrapper(
    DiskLruCacheWrapper.SharedDiskLruCacheFactory(File(context.cacheDir, FILE_SYNC), MB_100))
}
