/*
 * Replays recorded responses in place of the network: intercept never calls chain.proceed, so no
 * request reaches the server while this interceptor answers. It computes the same URL folder and
 * hash as the recording side and returns an empty 404 when no headers file exists. Otherwise it
 * rebuilds the response from the stored JSON headers, the pseudo-header status line and the body
 * file.
 */
package com.elnodor.growers.android.utils.archive;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PlaybackInterceptor extends BaseInterceptor {
    private static final String TAG = PlaybackInterceptor.class.getSimpleName();

    public PlaybackInterceptor(File baseDir, String username) {
        super(baseDir, username);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        String requestUrl = request.url().toString();
        String requestFile = requestHash(request);

        com.elnodor.android.log.Log.d(TAG, "Intercepting url: " + requestUrl);
        com.elnodor.android.log.Log.d(TAG, "Playback file: " + requestFile);

        // Same folder derivation as ArchiveInterceptor, with the hash appended next, giving for
        // example 'api/v2/fields/<hash>' as the stem of both files.
        String intermediateFolder = requestUrl.split(Pattern.quote(request.url().host()))[1].substring(1).split(Pattern.quote("?"))[0];
        intermediateFolder = intermediateFolder + "/" + requestFile;

        com.elnodor.android.log.Log.d(TAG, "Full Path of File: " + intermediateFolder);

        if (!requestFileExists(intermediateFolder)) {
            com.elnodor.android.log.Log.w(TAG, "404, Playback file not found: " + intermediateFolder);

            // The synthetic 404 has an empty body typed with the default media type and carries no
            // headers.
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .message("File not found.")
                    .code(404)
                    .body(ResponseBody.create(MediaType.parse(DEFAULT_MEDIA_TYPE), new byte[0]))
                    .build();
        }

        // Reads and parses the recorded headers from the _headers.txt file

        String headersStr = readFileString(intermediateFolder + "_headers.txt");
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, List<String>>>() {
        }.getType();
        Map<String, List<String>> headersMap = !(gson instanceof Gson) ? gson.fromJson(headersStr, type) : GsonInstrumentation.fromJson(gson, headersStr, type);
        Headers.Builder headersBuilder = new Headers.Builder();
        Headers headers;

        // Reads the recorded status line, then the body from the _body.txt file

        String statusCode = headersMap.get(STATUS_CODE_HEADER).get(0);
        // The pseudo-headers are removed before the rest is copied into Headers, so they do not
        // appear as real response headers.
        headersMap.remove(STATUS_CODE_HEADER);

        String statusMessage = headersMap.get(STATUS_MESSAGE_HEADER).get(0);
        headersMap.remove(STATUS_MESSAGE_HEADER);

        // Each stored value is added under its key, so headers that appeared several times come
        // back as separate entries.
        for (String key : headersMap.keySet()) {
            List<String> values = headersMap.get(key);
            for (String value : values) {
                headersBuilder.add(key, value);
            }
        }
        headers = headersBuilder.build();

        //Default
        MediaType mediaType = MediaType.parse(DEFAULT_MEDIA_TYPE);

        if (headersMap.containsKey(CONTENT_TYPE_HEADER)) {
            // Only the part before ';' is parsed: 'application/json; charset=utf-8' gives
            // 'application/json', so the charset parameter is dropped from the body's type.
            mediaType = MediaType.parse(headersMap.get(CONTENT_TYPE_HEADER).get(0).split(";")[0]);
        }

        // Read whole; if the body file is missing while the headers file exists, the IOException
        // propagates to the caller.
        byte[] bodyBytes = readFileBytes(intermediateFolder + "_body.txt");
        ResponseBody body = ResponseBody.create(mediaType, bodyBytes);

        Response.Builder responseBuilder = new Response.Builder()
                .request(request)
                .message(statusMessage)
                .protocol(Protocol.HTTP_1_1)
                .code(Integer.parseInt(statusCode))
                .headers(headers);

        // The rebuilt response always claims HTTP/1.1, whatever protocol the recorded response
        // used.
        return (!(responseBuilder instanceof Response.Builder) ? responseBuilder.body(body) : OkHttp3Instrumentation.body(responseBuilder, body)).build();
    }
}
