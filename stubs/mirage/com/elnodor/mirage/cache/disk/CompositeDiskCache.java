/* Stand-in for the Mirage image loader (com.elnodor.mirage, not served): fetches (through the
 * request's UrlFactory, or a plain connection), decodes, and keeps results in a memory cache and a
 * disk cache. */
package com.elnodor.mirage.cache.disk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/** Reads from each cache in turn; writes go to the writable ones. */
public class CompositeDiskCache implements DiskCache {
  private final List<DiskCache> caches;
  private boolean readOnly;

  public CompositeDiskCache(DiskCache... caches) {
    this.caches = Arrays.asList(caches);
  }

  @Override public File get(String key) {
    for (DiskCache cache : caches) {
      File f = cache.get(key);
      if (f != null) return f;
    }
    return null;
  }

  @Override public File put(String key, InputStream in) throws IOException {
    if (readOnly) return null;
    for (DiskCache cache : caches) {
      if (!cache.isReadOnly()) return cache.put(key, in);
    }
    return null;
  }

  @Override public void delete(String key) {
    if (readOnly) return;
    for (DiskCache cache : caches) cache.delete(key);
  }

  @Override public void clear() {
    if (readOnly) return;
    for (DiskCache cache : caches) if (!cache.isReadOnly()) cache.clear();
  }

  @Override public boolean isReadOnly() { return readOnly; }

  @Override public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
}
