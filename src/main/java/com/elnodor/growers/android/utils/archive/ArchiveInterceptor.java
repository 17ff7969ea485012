/*
 * Records each HTTP response that passes through an OkHttp client into the per-user net archive,
 * so that the playback interceptor can serve it later. For each request it takes a hashed file
 * name from BaseInterceptor.requestHash and a folder from the URL path. It then lets the request
 * proceed and writes the buffered body, plus the headers as JSON, into two files.
 */
package com.elnodor.growers.android.utils.archive;

import android.os.Environment;

import com.elnodor.growers.android.utils.SessionArchiveUtil;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSource;

public class ArchiveInterceptor extends BaseInterceptor {
    private static final String TAG = ArchiveInterceptor.class.getSimpleName();

    public ArchiveInterceptor(File baseDir, String username) {
        super(baseDir, username);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        String requestUrl = request.url().toString();
        String requestFile = requestHash(request);

        com.elnodor.android.log.Log.d(TAG, "Intercepting url: " + requestUrl);
        com.elnodor.android.log.Log.d(TAG, "Recording file: " + requestFile);

        String intermediateFolder = requestUrl.split(Pattern.quote(request.url().host()))[1].substring(1).split(Pattern.quote("?"))[0];
        // Create any directory that does not exist in net for specific request call
        File targetFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + ARCHIVE_DIR_PATH + SessionArchiveUtil.getInstance().getUsername() + ARCHIVE_NET_PATH + "/" + intermediateFolder);
        // This folder is built from the singleton's current username, not from the username passed
        // to the constructor.
        if (!targetFile.exists()) {
            targetFile.mkdirs();
            com.elnodor.android.log.Log.d(TAG, "directory is made");
        } else {
            com.elnodor.android.log.Log.d("error", "dir. already exists");
        }

        // Path of the target directory relative to the net directory
        String[] pathParts = targetFile.getAbsolutePath().split(Pattern.quote("/net/"));
        // For example, '.../net/api/v2/fields' yields 'api/v2/fields', the relative path that
        // writeToFile resolves against the net folder.
        String fileStructure = pathParts.length > 1 ? pathParts[1] : "";

        Response response = chain.proceed(request);

        // Writes response for request to _body.txt file
        BufferedSource source = response.body().source();
        // Buffering the whole body and reading a clone of the buffer leaves the bytes unconsumed
        // in the source, so the caller still gets the full body from the returned response.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        byte[] responseBytes = source.buffer().clone().readByteArray(); // byte array of body content
        com.elnodor.android.log.Log.d(TAG, "BODY: " + (fileStructure + "/" + requestFile + "_body.txt"));
        writeToFile(fileStructure + "/" + requestFile + "_body.txt", responseBytes);

        // Writes headers for request to _headers.txt file
        Gson gson = new Gson();
        Map<String, List<String>> headersMap = response.headers().toMultimap();
        // The status code and message go in as pseudo-headers, so playback can rebuild the status
        // line from the headers file alone.
        headersMap.put(STATUS_CODE_HEADER, listOf(Integer.toString(response.code())));
        headersMap.put(STATUS_MESSAGE_HEADER, listOf(response.message()));

        String headersJson = !(gson instanceof Gson) ? gson.toJson(headersMap) : GsonInstrumentation.toJson(gson, headersMap);
        com.elnodor.android.log.Log.d(TAG, "HEAD: " + fileStructure + "/" + requestFile + "_headers.txt");
        writeToFile(fileStructure + "/" + requestFile + "_headers.txt", headersJson.getBytes());
        return response;
    }
}
