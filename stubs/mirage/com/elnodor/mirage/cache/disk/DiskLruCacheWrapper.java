/* Stand-in for the Mirage image loader (com.elnodor.mirage, not served): fetches (through the
 * request's UrlFactory, or a plain connection), decodes, and keeps results in a memory cache and a
 * disk cache. */
package com.elnodor.mirage.cache.disk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/** A size-bounded disk cache in one directory: the least recently used files go first. */
public class DiskLruCacheWrapper implements DiskCache {

  /** One lock per directory, so caches over the same directory share it. */
  public static class SharedDiskLruCacheFactory {
    private static final Map<String, Object> LOCKS = new HashMap<>();
    final File directory;
    final long maxSize;
    final Object lock;

    public SharedDiskLruCacheFactory(File directory, int maxSize) {
      this.directory = directory;
      this.maxSize = maxSize;
      synchronized (LOCKS) {
        Object l = LOCKS.get(directory.getAbsolutePath());
        if (l == null) {
          l = new Object();
          LOCKS.put(directory.getAbsolutePath(), l);
        }
        lock = l;
      }
    }
  }

  private final SharedDiskLruCacheFactory factory;
  private boolean readOnly;

  public DiskLruCacheWrapper(SharedDiskLruCacheFactory factory) {
    this.factory = factory;
  }

  static String fileName(String key) {
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      return String.format("%040x", new BigInteger(1, md.digest(key.getBytes("UTF-8"))));
    } catch (Exception e) {
      return Integer.toHexString(key.hashCode());
    }
  }

  @Override public File get(String key) {
    if (key == null) return null;
    synchronized (factory.lock) {
      File f = new File(factory.directory, fileName(key));
      if (!f.isFile()) return null;
      f.setLastModified(System.currentTimeMillis());
      return f;
    }
  }

  @Override public File put(String key, InputStream in) throws IOException {
    if (readOnly || key == null) return null;
    synchronized (factory.lock) {
      factory.directory.mkdirs();
      File f = new File(factory.directory, fileName(key));
      File tmp = new File(factory.directory, f.getName() + ".tmp");
      try (OutputStream out = new FileOutputStream(tmp)) {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
      }
      if (!tmp.renameTo(f)) {
        tmp.delete();
        throw new IOException("could not store " + key);
      }
      trim();
      return f;
    }
  }

  private void trim() {
    File[] files = factory.directory.listFiles();
    if (files == null) return;
    long total = 0;
    for (File f : files) total += f.length();
    if (total <= factory.maxSize) return;
    Arrays.sort(files, Comparator.comparingLong(File::lastModified));
    for (File f : files) {
      if (total <= factory.maxSize) break;
      total -= f.length();
      f.delete();
    }
  }

  @Override public void delete(String key) {
    if (readOnly || key == null) return;
    synchronized (factory.lock) {
      new File(factory.directory, fileName(key)).delete();
    }
  }

  @Override public void clear() {
    synchronized (factory.lock) {
      File[] files = factory.directory.listFiles();
      if (files != null) for (File f : files) f.delete();
    }
  }

  @Override public boolean isReadOnly() { return readOnly; }

  @Override public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
}
