/*
 * Debug interceptor that appends the URL and decoded body of each 200 response to a file named
 * after its host and path, in the app's external documents directory. Other status codes are only
 * logged. Within one interceptor instance, the first write to a file deletes the old file and
 * later writes append to it.
 */
package com.elnodor.android.climatehttp.internal3;

import android.content.Context;
import android.os.Environment;

import com.elnodor.android.log.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public class FileSaveInterceptor implements Interceptor {

    private final static String TAG = FileSaveInterceptor.class.getSimpleName();
    private final Context appContext;

    /**
     * Absolute paths this instance has already started; reached only inside the synchronized
     * saveRequestResponse.
     */
    private List<String> fileList;

    public FileSaveInterceptor(Context context) {
        appContext = context;
        fileList = new ArrayList<String>();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        if (response != null && (response.code() != 200)) {
            Log.v(TAG, "Request:" + request.url().toString() + " returned: " + response.code());
        } else {
            // Decoding sits outside the try, so an IOException while reading the body reaches the
            // caller, while save failures are only logged.
            String body = decode(response);
            try {
                saveRequestResponse(appContext, request.url().url(), body);
            } catch (Exception ex) {
                Log.e(TAG, "failed to save response " + request.url().toString());
            }
        }

        return (response);
    }

    private String decode(final Response response) throws IOException {
        String body = null;

        if (response != null && response.body() != null) {

            BufferedSource source = response.body().source();
            // Loads the whole body into the source's buffer, and the clone is read instead, so the
            // caller can still read the untouched response body.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer bufferedBody = source.buffer().clone();

            String zipHeader = "gzip";
            String contentEncoding = response.header("Content-Encoding");
            // Only a "gzip" Content-Encoding, in any case, is unzipped; anything else is read as
            // UTF-8 whatever charset the response declares.
            if (zipHeader.equalsIgnoreCase(contentEncoding)) {
                body = Okio.buffer(new GzipSource(bufferedBody)).readUtf8();
            } else {
                body = bufferedBody.readString(Charset.forName("UTF-8"));
            }
        }
        return body;
    }

    private static File filenameForHostAndPath(Context context, URL url) {

        // Writes to getExternalFilesDir() do not require additional permissions.
        // The file will be deleted when the app is uninstalled.
        final String fileName = (url.getHost() + url.getPath()).replaceAll("[\\.\\-/]", "_");
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName);

        return file;
    }

    private synchronized void saveRequestResponse(Context context, URL url, String response)
            throws NoSuchAlgorithmException, IOException {
        // writes to this file should be synchronized so two threads don't try to write at the same time

        final File cacheFile = filenameForHostAndPath(context, url);

        // First write of a file by this instance: an existing file from an earlier run is deleted,
        // so each session starts fresh and later writes append.
        if (!fileList.contains(cacheFile.getAbsolutePath())) {
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            fileList.add(cacheFile.getAbsolutePath());
        }

        // Opened in append mode, so each 200 response adds a URL line followed by a body line.
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(cacheFile, true));
        final Writer out = new PrintWriter(outputStream);

        out.write(url.toString());
        out.write("\n");
        out.write(response);
        out.write("\n");
        out.flush();
        out.close();
    }

}
