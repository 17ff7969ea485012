/* Stand-in for the Mirage image loader (com.elnodor.mirage, not served): fetches (through the
 * request's UrlFactory, or a plain connection), decodes, and keeps results in a memory cache and a
 * disk cache. */
package com.elnodor.mirage.load;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Opens the stream of a remote image; the app hands in one that uses its own HTTP client. */
public interface UrlFactory {
  InputStream getStream(Uri uri) throws IOException;
}
