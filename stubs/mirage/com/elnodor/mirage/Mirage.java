/* Stand-in for the Mirage image loader (com.elnodor.mirage, not served): fetches (through the
 * request's UrlFactory, or a plain connection), decodes, and keeps results in a memory cache and a
 * disk cache. */
package com.elnodor.mirage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.elnodor.mirage.cache.disk.DiskCache;
import com.elnodor.mirage.cache.disk.DiskLruCacheWrapper;
import com.elnodor.mirage.load.BitmapProvider;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Mirage {
  private static Mirage instance;

  final Context context;
  final Handler mainHandler = new Handler(Looper.getMainLooper());
  final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
    Thread t = new Thread(r, "mirage");
    t.setDaemon(true);
    return t;
  });
  final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
    @Override protected int sizeOf(String key, Bitmap value) { return value.getByteCount(); }
  };
  private final Map<ImageView, MirageRequest> targets = new WeakHashMap<>();
  private DiskCache defaultDiskCache;

  private Mirage(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    defaultDiskCache = new DiskLruCacheWrapper(
        new DiskLruCacheWrapper.SharedDiskLruCacheFactory(new File(this.context.getCacheDir(), "mirage"), 50 * 1024 * 1024));
  }

  public static synchronized Mirage get(Context context) {
    if (instance == null) instance = new Mirage(context);
    return instance;
  }

  /** The disk cache that requests use unless they name one. */
  public void setDefaultDiskCache(DiskCache cache) { defaultDiskCache = cache; }

  public DiskCache getDefaultDiskCache() { return defaultDiskCache; }

  public MirageRequest load(String uri) {
    return new MirageRequest(this, uri == null ? null : Uri.parse(uri), null, null);
  }

  public MirageRequest load(Uri uri) { return new MirageRequest(this, uri, null, null); }

  public MirageRequest load(File file) { return new MirageRequest(this, null, file, null); }

  public MirageRequest load(BitmapProvider provider) { return new MirageRequest(this, null, null, provider); }

  /** Stops the request bound to this view: its result will not be set. */
  public void cancelRequest(ImageView view) {
    if (view == null) return;
    synchronized (targets) {
      MirageRequest request = targets.remove(view);
      if (request != null) request.cancel();
    }
  }

  void bind(ImageView view, MirageRequest request) {
    synchronized (targets) {
      MirageRequest old = targets.put(view, request);
      if (old != null && old != request) old.cancel();
    }
  }

  void unbind(ImageView view, MirageRequest request) {
    synchronized (targets) {
      if (targets.get(view) == request) targets.remove(view);
    }
  }

  /** Drops the request's result from the memory cache and its disk cache. */
  public void removeFromCache(MirageRequest request) {
    memoryCache.remove(request.getResultKey());
    DiskCache cache = request.getDiskCache();
    if (cache != null) cache.delete(request.getResultKey());
  }

  public void clearMemoryCache() { memoryCache.evictAll(); }

  public void clearDiskCache() {
    if (defaultDiskCache != null) defaultDiskCache.clear();
  }

  public void clearCache() {
    clearMemoryCache();
    clearDiskCache();
  }
}
