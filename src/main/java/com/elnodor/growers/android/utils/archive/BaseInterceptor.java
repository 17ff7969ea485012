/*
 * Common base for the record and replay interceptors. It fixes the per-user net archive folder,
 * names each request by an MD5 hex digest, and reads and writes files relative to that folder.
 * Subclasses pass in relative paths computed from the request URL, and both sides must derive the
 * same folder and hash for a recorded response to be found.
 */
package com.elnodor.growers.android.utils.archive;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public abstract class BaseInterceptor implements Interceptor, ArchiveConstants {
    private static final String TAG = BaseInterceptor.class.getSimpleName();

    /**
     * <external storage>/archive/FieldView/<username>/net; every file helper resolves its name
     * against this folder.
     */
    private final File archiveNetDir;

    public BaseInterceptor(
            File externalStorageDirectory,
            String username) {

        // A failure to create the folder is only logged; later writes into it would then throw an
        // IOException.
        this.archiveNetDir = new File(externalStorageDirectory.getAbsolutePath() + ARCHIVE_DIR_PATH + username + ARCHIVE_NET_PATH);

        if (this.archiveNetDir.exists()) {
            com.elnodor.android.log.Log.d(TAG, "Session Archive Directory found: " + archiveNetDir.getAbsolutePath());
        } else {
            if (this.archiveNetDir.mkdirs()) {
                com.elnodor.android.log.Log.d(TAG, "Session Archive Directory created: " + archiveNetDir.getAbsolutePath());
            } else {
                com.elnodor.android.log.Log.e(TAG, "Unable to create Session Archive Directory: " + archiveNetDir.getAbsolutePath());
            }
        }
    }

    /**
     * Generates Unique Hash based on request method, path, x-next-token header and body.
     */
    protected String requestHash(Request request) throws IOException {
        String method = request.method();
        // Drops the leading '/' of the encoded path, so '/api/fields' becomes 'api/fields'. The
        // query string is not part of the path, so requests that differ only in their query get
        // the same name.
        String path = request.url().encodedPath().substring(1);
        // A missing header counts as empty, so pages fetched with different next tokens get
        // different names.
        String nextToken = request.header("x-next-token") != null ? request.header("x-next-token") : "";

        String filename;
        // Used only in the log line below; it is not hashed when the request has no body.
        String bodyString = "DOES NOT EXIST";

        if (request.body() != null) {
            Request.Builder builder = request.newBuilder();
            // The body is written from a rebuilt copy of the request into a buffer and read as
            // UTF-8, so identical bodies on record and replay produce the same digest.
            Request copy = !(builder instanceof Request.Builder) ? builder.build() : OkHttp3Instrumentation.build(builder);
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            bodyString = buffer.readUtf8();
            // The parts are joined with no separator: GET, 'api/fields' and an empty token hash
            // the string 'GETapi/fields', and the 32-character hex digest becomes the file name
            // stem.
            filename = ByteString.encodeUtf8(method + path + nextToken + bodyString).md5().hex();
        } else {
            filename = ByteString.encodeUtf8(method + path + nextToken).md5().hex();
        }

        com.elnodor.android.log.Log.d(TAG, "BIrequestHash path: " + path);
        com.elnodor.android.log.Log.d(TAG, "BIrequestHash filename: " + filename);
        com.elnodor.android.log.Log.d(TAG, "BIrequestHash method: " + method);
        com.elnodor.android.log.Log.d(TAG, "BIrequestHash bodyStr: " + bodyString);
        com.elnodor.android.log.Log.d(TAG, "BIrequestHash nextToken: " + nextToken);

        return filename;
    }

    /**
     * Convenience Method.
     */
    protected void writeToFile(String filename, byte[] bytes) throws IOException {
        // Overwrites any existing file. The parent folder must already exist, and the recording
        // interceptor creates it before writing.
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(new File(this.archiveNetDir, filename)));
        bufferedSink.write(bytes);
        bufferedSink.close();
    }

    /**
     * Convenience Method.
     */
    protected byte[] readFileBytes(String filename) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(Okio.source(new File(this.archiveNetDir, filename)));
        byte[] bytes = bufferedSource.readByteArray();
        bufferedSource.close();
        return bytes;
    }

    /**
     * Convenience method
     */
    protected String readFileString(String filename) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(Okio.source(new File(this.archiveNetDir, filename)));
        String fileString = bufferedSource.readUtf8();
        bufferedSource.close();
        return fileString;
    }

    /**
     * Convenience Method.
     */
    protected boolean requestFileExists(String filename) {
        // A request counts as recorded when its headers file exists; this does not check for the
        // body file.
        File file = new File(this.archiveNetDir, filename + HEADERS_FILE_SUFFIX);
        return file.exists();
    }

    /**
     * Returns a fixed-size list view over the arguments, used here to wrap single header values.
     */
    protected <E> List<E> listOf(E... values) {
        return Arrays.asList(values);
    }
}
