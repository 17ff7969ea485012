/* Stand-in for the Mirage image loader (com.elnodor.mirage, not served): fetches (through the
 * request's UrlFactory, or a plain connection), decodes, and keeps results in a memory cache and a
 * disk cache. */
package com.elnodor.mirage.exceptions;

import java.io.IOException;

/** A load that failed: the source could not be read or decoded. */
public class MirageIOException extends IOException {
  public MirageIOException(String message) {
    super(message);
  }

  public MirageIOException(String message, Throwable cause) {
    super(message, cause);
  }
}
