/* Stand-in for the Mirage image loader (com.elnodor.mirage, not served): fetches (through the
 * request's UrlFactory, or a plain connection), decodes, and keeps results in a memory cache and a
 * disk cache. */
package com.elnodor.mirage.cache.disk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Files keyed by string. A read-only cache answers get() and ignores writes. */
public interface DiskCache {
  File get(String key);

  /** Copies the stream into the cache and returns the stored file (null if not stored). */
  File put(String key, InputStream in) throws IOException;

  void delete(String key);

  void clear();

  boolean isReadOnly();

  void setReadOnly(boolean readOnly);
}
