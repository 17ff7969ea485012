/*
 * Stands in for the Mirage image loader's UrlFactory (com.elnodor.mirage, not served): how Mirage
 * opens the stream of a remote image URI. The app's factories implement it.
 */
package com.elnodor.mirage.load;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface UrlFactory {
    InputStream getStream(Uri uri) throws IOException;
}
