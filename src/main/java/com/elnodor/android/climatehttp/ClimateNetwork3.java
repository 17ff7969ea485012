/*
 * Process-wide holder that lazily builds and caches three OkHttp clients: a plain one, an
 * authenticated one with the OAuth interceptor and ClimateAuthenticator, and a short-timeout
 * variant of the authenticated one. Static switches shared with the interceptors control debug
 * logging and simulated failures. Builders read debugLoggingEnabled only while being built, so it
 * must be set before a client is first requested, or resetClients must be called afterwards so the
 * next getter rebuilds. setRandomFailures must come before addUrlFailPattern, which drops patterns
 * until failures are enabled and the list exists; LoggingInterceptor consults failPattern on each
 * response.
 */
package com.elnodor.android.climatehttp;

import android.content.Context;

import com.elnodor.android.climatehttp.internal3.AnalyticsInterceptor;
import com.elnodor.android.climatehttp.internal3.ClimateAuthenticator;
import com.elnodor.android.climatehttp.internal3.CommonHeaderInterceptor;
import com.elnodor.android.climatehttp.internal3.FileSaveInterceptor;
import com.elnodor.android.climatehttp.internal3.LocaleInterceptor;
import com.elnodor.android.climatehttp.internal3.LoggingInterceptor;
import com.elnodor.android.climatehttp.internal3.OAuthAuthInterceptor;
import com.elnodor.android.log.Log;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ClimateNetwork3 {

    /**
     * Defaults in seconds for every builder made here; getMosaicHttpClient and the timeout
     * overload of getAuthHttpClient override them.
     */
    public static final int TIMEOUT_CONNECT_SECONDS = 10;
    public static final int TIMEOUT_WRITE_SECONDS = 60;
    public static final int TIMEOUT_READ_SECONDS = 60;
    private static final String TAG = ClimateNetwork3.class.getSimpleName();

    private static ClimateNetwork3 instance = null;
    /**
     * Only stored and returned here, for other code to read.
     */
    public static NetworkFlipperPlugin networkPlugin;
    private static RennozoTracker mTracker;
    private static boolean debugLoggingEnabled = false;
    private static boolean randomFailuresEnabled = false;
    /**
     * Threshold compared against a whole-number draw from 0 to 99, so 0 never fails a request and
     * 100 fails every one.
     */
    private static int randomFailurePercentage = 0;

    /**
     * Stays null until setRandomFailures creates it, and is then shared by all clients.
     */
    private static List<String> urlPatternFailureList = null;

    private OkHttpClient unauthHttpClient;
    private OkHttpClient authHttpClient;
    private OkHttpClient mosaicHttpClient;

    protected ClimateNetwork3() {

    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized ClimateNetwork3 getInstance() {
        if (instance == null) {
            instance = new ClimateNetwork3();
        }
        return instance;
    }

    /**
     * Built once from the first context given; later calls return the cached client whatever
     * context they pass, until setAuthHttpClient or resetClients replaces it.
     */
    public synchronized OkHttpClient getAuthHttpClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Can't pass in a null context");
        }
        if (authHttpClient == null) {
            authHttpClient = getAuthClientBuilder(context).build();
        }

        return authHttpClient;
    }

    /**
     * Builds a new, uncached client from the cached one, so it shares that client's interceptors;
     * for example, 5 and SECONDS give 5 s connect, write and read timeouts.
     */
    public synchronized OkHttpClient getAuthHttpClient(Context context, int timeout, TimeUnit timeUnit) {
        if (context == null) {
            throw new IllegalArgumentException("Can't pass in a null context");
        }
        return getAuthHttpClient(context).newBuilder().connectTimeout(timeout, timeUnit)
                .writeTimeout(timeout, timeUnit)
                .readTimeout(timeout, timeUnit)
                .build();
    }

    public synchronized OkHttpClient.Builder getAuthClientBuilder(Context context) {

        // Interceptors keep the application context rather than the caller's context; a null
        // context passes through and makes the LocaleInterceptor constructor throw
        // IllegalArgumentException.
        if (context != null && context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(TIMEOUT_CONNECT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_READ_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_WRITE_SECONDS, TimeUnit.SECONDS);

        // OkHttp calls the authenticator when a response challenges for credentials; it refreshes
        // the token or gives up.
        builder.authenticator(new ClimateAuthenticator(context));
        // Network interceptors run in the order added, so the bearer token is set before the
        // User-Agent and locale headers.
        builder.addNetworkInterceptor(new OAuthAuthInterceptor(context));
        builder.addNetworkInterceptor(new CommonHeaderInterceptor(context));
        builder.addNetworkInterceptor(new LocaleInterceptor(context));

        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC);
        // As an application interceptor, this logs each call once, while network interceptors also
        // see the retry that the authenticator triggers.
        builder.addInterceptor(logging);
        if (debugLoggingEnabled) {
            builder.addNetworkInterceptor(new LoggingInterceptor(context));
            builder.addNetworkInterceptor(new FileSaveInterceptor(context));
            // Added as an application interceptor here, so the timing covers the whole call,
            // including any authentication retry; the plain client adds it as a network
            // interceptor instead.
            builder.interceptors().add(new AnalyticsInterceptor(context));
        }
        return builder;

    }

    public synchronized void setAuthHttpClient(OkHttpClient httpClient) {
        authHttpClient = httpClient;
    }

    public synchronized OkHttpClient getHttpClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Can't pass in a null context");
        }
        if (unauthHttpClient == null) {
            unauthHttpClient = getClientBuilder(context).build();
        }

        return unauthHttpClient;
    }

    /**
     * No authenticator and no OAuth interceptor, so any Authorization header the caller sets is
     * sent as is.
     */
    public synchronized OkHttpClient.Builder getClientBuilder(Context context) {

        if (context != null && context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(TIMEOUT_CONNECT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_READ_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_WRITE_SECONDS, TimeUnit.SECONDS);

        // These run before the header interceptors, so they see each request before User-Agent and
        // Accept-Language are added.
        if (debugLoggingEnabled) {
            builder.addNetworkInterceptor(new LoggingInterceptor(context));
            builder.addNetworkInterceptor(new FileSaveInterceptor(context));
            builder.addNetworkInterceptor(new AnalyticsInterceptor(context));
        }
        builder.addNetworkInterceptor(new CommonHeaderInterceptor(context));
        builder.addNetworkInterceptor(new LocaleInterceptor(context));

        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(logging);

        return builder;
    }

    public synchronized OkHttpClient getMosaicHttpClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Can't pass in a null context");
        }

        if (mosaicHttpClient == null) {

            // Connect and read are cut to 2500 ms, write keeps the 60 s default, nothing is
            // cached, and 3xx responses reach the caller instead of being followed.
            mosaicHttpClient = getAuthClientBuilder(context)
                    .connectTimeout(2500, TimeUnit.MILLISECONDS)
                    .readTimeout(2500, TimeUnit.MILLISECONDS)
                    .cache(null)
                    .followRedirects(false)
                    .build();
        }

        return mosaicHttpClient;
    }

    public synchronized void setHttpClient(OkHttpClient httpClient) {
        unauthHttpClient = httpClient;
    }

    public static void setNetworkFlipperPlugin(NetworkFlipperPlugin plugin) {
        networkPlugin = plugin;
    }

    public static NetworkFlipperPlugin getNetworkFlipperPlugin() {
        return networkPlugin;
    }

    public static void setTracker(RennozoTracker tracker) {
        mTracker = tracker;
    }

    public static RennozoTracker getTracker() {
        return mTracker;
    }

    public static boolean isDebugLoggingEnabled() {
        return debugLoggingEnabled;
    }

    public static void setDebugLoggingEnabled(boolean pDebugLoggingEnabled) {
        debugLoggingEnabled = pDebugLoggingEnabled;
    }

    /**
     * Each call replaces the pattern list with an empty one, dropping patterns added earlier.
     */
    public static void setRandomFailures(boolean enabled, int percentage) {
        randomFailuresEnabled = enabled;
        randomFailurePercentage = percentage;
        urlPatternFailureList = new ArrayList<>();
    }

    public static void addUrlFailPattern(String pattern) {
        if (randomFailuresEnabled && (urlPatternFailureList != null)) {
            urlPatternFailureList.add(pattern);
        }
    }

    public static boolean isRandomFailuresEnabled() {
        return randomFailuresEnabled;
    }

    /**
     * Draws a whole number from 0 to 99 and selects the URL only when the draw is below the
     * threshold; for example, with 30 a draw of 17 qualifies. An empty list then fails every URL,
     * otherwise only URLs that match a pattern as a whole.
     */
    public static boolean failPattern(String url) {
        if (randomFailuresEnabled) {
            final double value = Math.random() * 100;
            final int failPercentage = (int) value;
            Log.d(TAG, "fail percentage = " + failPercentage + " threshold = " + randomFailurePercentage);
            if (failPercentage < randomFailurePercentage) {
                Log.d(TAG, "fail request " + url + " pattern list size = " + urlPatternFailureList.size());
                if (urlPatternFailureList != null && !urlPatternFailureList.isEmpty()) {
                    boolean patternMatch = false;
                    for (String pattern : urlPatternFailureList) {
                        Log.d(TAG, "testing " + url + " against pattern " + pattern);
                        // String.matches needs the whole URL to fit the pattern, so a bare host
                        // fragment matches nothing unless wrapped as in ".*host.*".
                        if (url.matches(pattern)) {
                            patternMatch = true;
                            Log.d(TAG, url + " matches pattern " + pattern);
                            break;
                        }
                    }

                    return (patternMatch);
                } else {
                    return (true);
                }
            }
        }
        return (false);
    }

    /**
     * Clears the cached clients so the next getter rebuilds them with the current flags.
     */
    public synchronized void resetClients() {
        authHttpClient = null;
        unauthHttpClient = null;
        mosaicHttpClient = null;
    }
}
