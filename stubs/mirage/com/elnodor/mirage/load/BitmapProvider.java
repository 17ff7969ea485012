/* Stand-in for the Mirage image loader (com.elnodor.mirage, not served): fetches (through the
 * request's UrlFactory, or a plain connection), decodes, and keeps results in a memory cache and a
 * disk cache. */
package com.elnodor.mirage.load;

import android.graphics.Bitmap;

/** An image that the app makes itself; id() is its cache key. */
public interface BitmapProvider {
  String id();

  Bitmap load();
}
