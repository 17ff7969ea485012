/*
 * Blocking HTTP client. Callers first set headers, accept types, referrer, proxy credentials,
 * timeout and the secure flag. They then call get, post or put, each of which goes through
 * request. request runs the exchange on a new thread, joins it, and stores the body, headers and
 * connection in fields. The accessors read those fields afterwards. Each request overwrites that
 * state, so reads must follow the request they belong to.
 */
package net.selrofen.android;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpConnection {
    /**
     * Return codes of request and the verb methods: CONNECT_OK once a 2xx body was read,
     * CONNECT_FAILURE otherwise.
     */
    private static final long CONNECT_FAILURE = -1;
    private static final long CONNECT_OK = 0;
    /**
     * Bit in flags set by setSecure and never cleared; it selects https and a default port of 443.
     */
    private static final long INTERNET_FLAG_SECURE = 0x800000;

    private HttpURLConnection requestConnection = null;
    private byte[] responseData = null;

    private long flags;

    private Map<String, List<String>> responseHeaders = null;
    private HashMap<String, String> requestHeaders = null;

    private List<String> acceptTypes;
    private int connectionTimeout;
    private String contentType;
    private String host;
    private int port;
    private String referrer;

    private String user;
    private String password;

    private long request(final String host, short port, String path, final String method,
                         final byte[] data, String contentType) {
        // Resets the previous result, so a failed call leaves responseData null and returns
        // CONNECT_FAILURE.
        requestConnection = null;
        responseData = null;
        // "api/v1" becomes "/api/v1" so it can be appended directly after the port.
        if (path != null && !path.startsWith("/")) {
            path = "/" + path;
        }

        // Examples: port 0 with the flag gives https on 443, and port 0 without it gives http on
        // 80. Port 443 without the flag still gives https, and port 8080 with the flag gives https
        // on 8080.
        boolean secure = (flags & INTERNET_FLAG_SECURE) != 0;
        if (port == 0) {
            if ((flags & INTERNET_FLAG_SECURE) != 0) {
                port = 443;
            } else {
                port = 80;
            }
        } else if (port == 443) {
            secure = true;
        }

        this.host = host;
        this.port = port;
        this.contentType = contentType;

        final String finalPath = path;
        final String urlString = (secure ? "https" : "http") + "://" +
                host + ":" + port + finalPath;

        // request joins this thread right after starting it, so the caller blocks until the whole
        // retry loop finishes.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                boolean shouldWait = true;
                // A timeout of 0 or less means 60 seconds. The value is both the connect timeout
                // and the retry deadline: 10 gives 10000 ms for each.
                int connectionTimeoutFinal = connectionTimeout > 0 ? connectionTimeout : 60;
                long endTime = System.currentTimeMillis() + (1000L * connectionTimeoutFinal);
                // The loop repeats while shouldWait stays true. That happens after an
                // UnknownHostException, with a one-second sleep, and after a non-2xx status, with
                // no sleep, until endTime passes. Malformed URLs and other IOExceptions end it at
                // once.
                do {
                    try {
                        // Closes the previous attempt's connection before a retry opens a new one.
                        if (requestConnection != null) {
                            requestConnection.disconnect();
                        }
                        URL url;
                        url = new URL(urlString);
                        requestConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                                URLConnectionInstrumentation.openConnection(url.openConnection()));

                        requestConnection.setConnectTimeout(1000 * connectionTimeoutFinal);
                        requestConnection.setUseCaches(false);
                        requestConnection.setDoInput(true);

                        // Before API 21, HTTPS connections use a Tls12SocketFactory wrapped around
                        // the default SSL socket factory.
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP &&
                                requestConnection instanceof HttpsURLConnection) {
                            Tls12SocketFactory tls12SocketFactory = new Tls12SocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) requestConnection;
                            httpsURLConnection.setSSLSocketFactory(tls12SocketFactory);
                        }

                        if (user != null && password != null) {
                            String authString = user + ":" + password;
                            // Credentials from proxyAuthenticate go out as a Basic
                            // Proxy-Authorization header on every request; flag 0 is Base64.DEFAULT.
                            String encodedAuthString = Base64.encodeToString(authString.getBytes(), 0);
                            requestConnection.setRequestProperty("Proxy-Authorization", "Basic " + encodedAuthString);
                        }

                        if (acceptTypes != null && !acceptTypes.isEmpty()) {
                            // ["text/html", "application/json"] is sent as "text/html,
                            // application/json".
                            requestConnection.setRequestProperty("Accept", TextUtils.join(", ", acceptTypes));
                        }

                        if (referrer != null) {
                            requestConnection.setRequestProperty("Referer", referrer);
                        }

                        // These are applied after Accept and Referer, so a header of the same name
                        // replaces them. Content-Type below is applied later still and can replace
                        // a custom one.
                        if (requestHeaders != null) {
                            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                                requestConnection.setRequestProperty(header.getKey(), header.getValue());
                            }
                        }

                        // An explicit contentType wins. Otherwise a non-empty body is labelled
                        // form-urlencoded, and an empty or absent body gets no Content-Type except
                        // from custom headers.
                        if (contentType != null && !contentType.isEmpty()) {
                            requestConnection.setRequestProperty("Content-Type", contentType);
                        } else if (data != null && data.length > 0) {
                            requestConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        }

                        requestConnection.setRequestMethod(method.toUpperCase());

                        // The body is written before connect(), and a zero-length array still
                        // sends Content-Length 0.
                        if (data != null) {
                            requestConnection.setRequestProperty("Content-Length", "" + data.length);
                            requestConnection.setDoOutput(true);

                            OutputStream outputStream = requestConnection.getOutputStream();
                            outputStream.write(data);
                            outputStream.flush();
                            outputStream.close();
                        }

                        requestConnection.connect();

                        // Only a 2xx status reads the body and stops the loop. Any other status
                        // leaves shouldWait true and the request is sent again.
                        if(requestConnection.getResponseCode() >= 200 && requestConnection.getResponseCode() < 300) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            InputStream is = new BufferedInputStream(requestConnection.getInputStream());
                            int ch;
                            while ((ch = is.read()) != -1) {
                                byteArrayOutputStream.write(ch);
                            }

                            responseData = byteArrayOutputStream.toByteArray();
                            // Headers are stored only on success; a failed request leaves the
                            // previous ones in place.
                            responseHeaders = requestConnection.getHeaderFields();
                            shouldWait = false;
                        }
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        shouldWait = false;
                    } catch (IOException e) {
                        e.printStackTrace();
                        shouldWait = false;
                    } finally {
                        // The last connection is closed here when the loop ends; a retry closes the
                        // one before it.
                        if (!shouldWait && requestConnection != null) {
                            requestConnection.disconnect();
                        }
                    }
                } while (shouldWait && System.currentTimeMillis() <= endTime);
            }
        };

        Thread thread = new Thread(run);
        thread.start();
        try {
            // Interruption while joining is caught below and reported as failure.
            thread.join();
            // Success is judged only by responseData: an empty 2xx body is a zero-length array and
            // still counts as CONNECT_OK.
            if (responseData != null){
                return CONNECT_OK;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CONNECT_FAILURE;
    }

    public void closeRequest() {
        if(requestConnection != null) {
            requestConnection.disconnect();
        }
    }

    /**
     * Ignores its arguments and always reports success. Host and port come with each verb call,
     * and security comes from setSecure.
     */
    public long connect(String host, short port, long flags) {
        return CONNECT_OK;
    }

    public long get(String host, short port, String path) {
        return request(host, port, path, "GET", null, null);
    }

    public String getAllHeaders() {
        // Lists only the first value of each header, one "name: value" line per header.
        String result = "";
        if (responseHeaders != null) {
            for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
                if (!header.getValue().isEmpty()) {
                    result += header.getKey() + ": " + header.getValue().get(0) + "\n";
                }
            }
        }
        return result;
    }

    public long getContentLength() {
        // Length of the stored body, or 0 when the last request produced none.
        if (responseData != null) {
            return responseData.length;
        }
        return 0;
    }

    public String getHeader(String header) {
        if (responseHeaders != null) {
            // Only the first value of a repeated header is returned.
            List<String> headerValues = responseHeaders.get(header);
            if (headerValues != null && !headerValues.isEmpty()) {
                return headerValues.get(0);
            }
        }
        return null;
    }

    public long getStatus() {
        // Reads from the last connection; gives -1 when there is none or reading the status
        // throws.
        if (requestConnection != null) {
            try {
                return requestConnection.getResponseCode();
            } catch (IOException e) {
                return -1;
            }
        }
        return -1;
    }

    public String getStatusText() {
        if (requestConnection != null) {
            try {
                return requestConnection.getResponseMessage();
            } catch (IOException e) {
                return "";
            }
        }
        return "";
    }

    public long post(String host, short port, String path, byte[] data, String contentType) {
        return request(host, port, path, "POST", data, contentType);
    }

    public boolean proxyAuthenticate(String user, String password) {
        // The credentials stay in effect for every later request on this instance. The method
        // always returns false.
        this.user = user;
        this.password = password;
        return false;
    }

    public long put(String host, short port, String path, byte[] data, String contentType) {
        return request(host, port, path, "PUT", data, contentType);
    }

    /**
     * Always returns an array of exactly maxReadIn bytes, copied from offset onward, with the
     * unused tail left zero. A 10-byte body, maxReadIn 4 and offset 8 give bytes 8 and 9 followed
     * by two zeros. The caller needs getContentLength to tell padding from data.
     */
    public byte[] readResponse(int maxReadIn, int offset) {
        int maxRead = maxReadIn;
        byte[] data = new byte[maxRead];
        int offsetOut = 0;
        if (responseData != null) {
            for (int i = 0; i < responseData.length && offsetOut < maxRead; i++) {
                if(i >= offset){
                    data[offsetOut] = responseData[i];
                    offsetOut++;
                }
            }
        }
        return data;
    }

    public void setAcceptTypes(String[] acceptTypes) {
        // Replaces the previous list rather than appending to it; null entries are skipped.
        if(this.acceptTypes == null){
            this.acceptTypes = new ArrayList<>();
        } else {
            this.acceptTypes.clear();
        }
        for (int i = 0; i < acceptTypes.length; i++) {
            if(acceptTypes[i] != null){
                this.acceptTypes.add(acceptTypes[i]);
            }
        }
    }

    /**
     * Seconds; 0 or less makes request fall back to 60.
     */
    public void setConnectionTimeout(int seconds) {
        this.connectionTimeout = seconds;
    }

    public void setHeader(String headerName, String headerValue) {
        // Headers accumulate across requests and can only be overwritten, never removed.
        if(requestHeaders == null){
            requestHeaders = new HashMap<>();
        }
        requestHeaders.put(headerName, headerValue);
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setSecure() {
        flags |= INTERNET_FLAG_SECURE;
    }
}
