/*
 * Supplies Google Maps tiles. For each tile it fetches the subclass's URL synchronously through
 * Mirage, with the memory cache skipped and the disk cache not read. The decoded bitmap is then
 * re-encoded as PNG bytes. getTile starts at retry count 0 and recurses with a higher count when
 * the bitmap is null or the stream times out, until maxRetries is reached. Other Mirage I/O
 * failures, a null or empty URL, or a collected Context give NO_TILE. The Context is held weakly,
 * so the provider does not keep it alive.
 */
package com.elnodor.android.mapbook.tileproviders;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elnodor.android.log.Log;
import com.elnodor.mirage.Mirage;
import com.elnodor.mirage.exceptions.MirageIOException;
import com.elnodor.mirage.load.UrlFactory;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public abstract class MirageTileProvider implements TileProvider {

    private static final String TAG = "MirageTileProvider";

    /**
     * Reported as both width and height of every returned Tile. It does not resize the bitmap,
     * which is encoded at its own size.
     */
    private final int tileSize;
    private final int maxRetries;
    private final WeakReference<Context> weakContext;

    public MirageTileProvider(Context context, int tileSize) {
        // Zero retries: a null bitmap or a timed-out stream yields NO_TILE after one attempt.
        this(context, tileSize, 0);
    }

    public MirageTileProvider(Context context, int tileSize, int retries) {
        weakContext = new WeakReference<>(context);
        this.tileSize = tileSize;
        maxRetries = retries;
    }

    /**
     * See {@link MirageTileProvider#getTileUrl(int, int, int)}
     */
    @Override
    public final Tile getTile(int x, int y, int zoom) {
        return getTile(x, y, zoom, 0);
    }

    private Tile getTile(int x, int y, int zoom, int retries) {
        final String url = getTileUrl(x, y, zoom);
        Context context = weakContext.get();
        // NO_TILE tells the map there is no tile here. It is returned when the subclass gives no
        // URL or the Context has been collected.
        if (url == null || url.isEmpty() || context == null) {
            return TileProvider.NO_TILE;
        }
        try {
            Bitmap bitmap = Mirage.get(context)
                    .load(url)
                    .urlFactory(new UrlFactory() {
                        @Override
                        public InputStream getStream(Uri uri) throws IOException {
                            URL requestUrl = new URL(uri.toString());

                            // Each stream opens a fresh, instrumented connection. Under the
                            // 15-second timeouts, a slow connect or read throws
                            // SocketTimeoutException, which is an InterruptedIOException and is
                            // caught below.
                            HttpURLConnection tileConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(URLConnectionInstrumentation.openConnection(requestUrl.openConnection()));
                            tileConnection.setConnectTimeout(15000);
                            tileConnection.setReadTimeout(15000);
                            tileConnection.setUseCaches(false);
                            tileConnection.setDoInput(true);
                            tileConnection.setInstanceFollowRedirects(false);
                            return tileConnection.getInputStream();
                        }
                    })
                    .skipReadingMemoryCache(true)
                    .skipWritingMemoryCache(true)
                    .skipReadingDiskCache(true)
                    .diskCacheStrategy(1)
                    .goSync();

            // Retry bitmap if mirage does not decompress bitmap
            if (bitmap == null && retries < maxRetries) {
                Log.d(TAG, "Retrying. bitmap could not decompress on url: " + url);
                // With maxRetries 2, attempts run with retries 0, 1 and 2, so at most three
                // fetches happen before NO_TILE.
                return getTile(x, y, zoom, retries + 1);
            }

            if (bitmap == null) {
                return TileProvider.NO_TILE;
            }

            if(bitmap != null && retries > 0) {
                Log.d(TAG, "Success! Decompressed on retry: " + retries);
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] tileData = stream.toByteArray();

            return new Tile(tileSize, tileSize, tileData);
        } catch (InterruptedIOException e) {
            // Retry tiles whose stream timed out
            Log.d(TAG, "Image timed out while trying to read the stream: " + url);

            // Shares one counter with the null-bitmap retry, so a mix of timeouts and decode
            // failures still stops at maxRetries.
            return retries < maxRetries ? getTile(x, y, zoom, retries + 1) : TileProvider.NO_TILE;
        } catch (MirageIOException e) {
            // Other Mirage load failures are not retried.
            Log.d(TAG, "MirageIOException");
            return TileProvider.NO_TILE;
        }
    }

    /**
     * Returns a url for the given tile. Return null if you don't want to provide a
     * tile for this location.
     */
    public abstract String getTileUrl(int x, int y, int zoom);
}
