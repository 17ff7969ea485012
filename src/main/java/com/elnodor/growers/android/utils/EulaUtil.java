/*
 * Builds agreement-acceptance requests, reads an AgreementsResponse to tell which EULA and
 * privacy-policy documents are outstanding or accepted, stores agreement content and text
 * summaries in local files, and throttles how often agreements are checked again. The predicates
 * only read the response. An outstanding document counts only when it has a non-empty HTML content
 * URL, and an accepted one only when its version number is above zero. The throttle is a single
 * long in a private SharedPreferences file: setNextEulaCheck writes a due time one day ahead,
 * resetNextEulaCheck writes 0, and isEulaCheckNeeded treats 0, or a due time that has passed, as
 * due.
 */
package com.elnodor.growers.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elnodor.android.common.pojos.ClimateServerDate;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.models.AgreementRequest;
import com.elnodor.growers.android.models.AgreementsResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.http.util.ByteArrayBuffer;

/**
 * Contains shared logic for completing the EULA agreement pages.
 */
public class EulaUtil {

    /**
     * Key holding the epoch-millisecond time at which the next check falls due; setNextEulaCheck
     * writes it, getNextEulaCheckTime reads it, and 0 means due at once.
     */
    private static final String LAST_EULA_TIME_CHECK = "lastEulaTimeCheck";

    private static final String EULA_CHECK_PREFERENCES = "eulaCheckTimePreference";

    // the source indicator passed to the server on accepting EULA
    public static final String SOURCE = "android";

    private static final String TAG = EulaUtil.class.getName();

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; the product is computed in int arithmetic, which fits
     * because it is below Integer.MAX_VALUE.
     */
    public static final long CHECK_EULA_FREQUENCY = 24 * 60 * 60 * 1000; // 24 hours

    private EulaUtil() {
    }

    /**
     * Creates an {@link AgreementRequest} object.
     *
     * @param documentId the document ID provided from the server.
     * @return an {@link AgreementRequest} with the documentId, the current
     * time stamped as the accepted time, and SOURCE.
     */
    public static AgreementRequest createAgreementRequest(String documentId) {
        AgreementRequest request = new AgreementRequest();
        request.setDocumentId(documentId);
        // Acceptance is stamped with the device clock at the moment the request is built, not when
        // it is sent.
        request.setAcceptedAt(createEulaAcceptedTimeStamp());
        request.setSource(SOURCE);
        return request;
    }

    /**
     * Creates an {@link AgreementRequest} object.
     *
     * @param documentId the document ID provided from the server.
     * @param acceptedAtString current time as a string.
     * @return an {@link AgreementRequest} with the documentId, accepted time, and SOURCE.
     */
    public static AgreementRequest createAgreementRequest(String documentId, String acceptedAtString) {
        AgreementRequest request = new AgreementRequest();
        request.setDocumentId(documentId);
        request.setAcceptedAt(acceptedAtString);
        request.setSource(SOURCE);
        return request;
    }

    /**
     * Creates a timestamp in Climate server format with the current date and time.
     */
    static String createEulaAcceptedTimeStamp() {
        // The exact text comes from ClimateServerDate.toString, so the string follows whatever
        // server format that class renders.
        return new ClimateServerDate(new Date()).toString();
    }

    public static boolean hasOutstandingAgreements(AgreementsResponse response) {
        // True when either document is still awaiting acceptance; response must not be null,
        // because both checks dereference it.
        return hasOutstandingEulaAgreement(response)
                || hasOutstandingPrivacyAgreement(response);
    }

    public static boolean hasAcceptedAgreements(AgreementsResponse response) {
        return hasAcceptedEulaAgreement(response)
                || hasAcceptedPrivacyAgreement(response);
    }

    public static boolean hasOutstandingEulaAgreement(AgreementsResponse response) {
        // Each level is null-checked before the URL is read, and TextUtils.isEmpty treats both
        // null and "" as empty, so a EULA entry without a content URL does not count as
        // outstanding.
        return response.getOutstandingAgreements() != null
                && response.getOutstandingAgreements().getEula() != null
                && !TextUtils.isEmpty(response.getOutstandingAgreements().getEula().getHtmlContentUrl());
    }

    public static boolean hasOutstandingPrivacyAgreement(AgreementsResponse response) {
        return response.getOutstandingAgreements() != null
                && response.getOutstandingAgreements().getPrivacyPolicy() != null
                && !TextUtils.isEmpty(response.getOutstandingAgreements().getPrivacyPolicy().getHtmlContentUrl());
    }

    public static boolean hasOutstandingEulaAgreementBlurb(AgreementsResponse response) {
        // Short-circuit order matters: hasOutstandingEulaAgreement has already confirmed that the
        // outstanding set and its EULA entry are non-null, so the chained getters after && cannot
        // meet a null.
        return hasOutstandingEulaAgreement(response)
                && !TextUtils.isEmpty(response.getOutstandingAgreements().getEula().getBlurb());
    }

    public static boolean hasOutstandingPrivacyAgreementBlurb(AgreementsResponse response) {
        return hasOutstandingPrivacyAgreement(response)
                && !TextUtils.isEmpty(response.getOutstandingAgreements().getPrivacyPolicy().getBlurb());
    }

    public static boolean hasAcceptedEulaAgreement(AgreementsResponse response) {
        // A version number of 0 or less counts as not accepted, even when an entry is present.
        return response.getAcceptedAgreements() != null
                && response.getAcceptedAgreements().getEula() != null
                && response.getAcceptedAgreements().getEula().getVersionNumber() > 0;
    }

    public static boolean hasAcceptedPrivacyAgreement(AgreementsResponse response) {
        return response.getAcceptedAgreements() != null
                && response.getAcceptedAgreements().getPrivacyPolicy() != null
                && response.getAcceptedAgreements().getPrivacyPolicy().getVersionNumber() > 0;
    }

    public static boolean isInvalidAgreementResponse(AgreementsResponse response) {
        // True only when neither set carries a EULA entry; both getAcceptedAgreements() and
        // getOutstandingAgreements() must be non-null here, because they are dereferenced
        // directly.
        return response.getAcceptedAgreements().getEula() == null
                && response.getOutstandingAgreements().getEula() == null;
    }


    public static boolean downloadAgreement(File file, String downloadUrl) {

        boolean success = false;
        URLConnection ucon = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL url = new URL(downloadUrl);
            // The connection is opened through both monitoring wrappers and cast back to
            // URLConnection, so the finally block can test for HttpURLConnection and disconnect
            // it.
            ucon = (URLConnection) FirebasePerfUrlConnection.instrument(URLConnectionInstrumentation.openConnection(url.openConnection()));
            is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);

            // 5000 is only the starting capacity, since ByteArrayBuffer grows as bytes are
            // appended; the whole body is held in memory before the file is opened.
            ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(5000);
            int current = 0;
            while ((current = bis.read()) != -1) {
                byteArrayBuffer.append((byte) current);
            }

            // The file is opened only after the body has been fully read, so an IOException during
            // the download leaves any existing file untouched.
            fos = new FileOutputStream(file);
            fos.write(byteArrayBuffer.toByteArray());
            fos.flush();
            fos.close();
            bis.close();
            // success is set only after the write and both closes have finished; any IOException
            // before this point makes the method return false.
            success = true;
        } catch (IOException ioException) {
            Log.e(TAG, "Failed to download file: " + downloadUrl);
        } finally {
            // closeQuietly ignores null and streams that were already closed, so these calls cover
            // the paths where an exception skipped the explicit closes.
            IOUtils.closeQuietly(fos);
            IOUtils.closeQuietly(is);
            if (ucon instanceof HttpURLConnection) {
                ((HttpURLConnection) ucon).disconnect();
            }
        }
        return success;
    }

    public static boolean saveTextSummary(File file, String summary) {
        boolean success = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // getBytes() uses the platform default charset, and getTextSummary decodes with new
            // String(bytes), which uses the same default, so the two match.
            fos.write(summary.getBytes());
            fos.flush();
            fos.close();
            success = true;
        } catch (IOException ioException) {
            Log.e(TAG, "Failed to save text: " + summary);
        } finally {
            IOUtils.closeQuietly(fos);
        }
        return success;
    }

    public static String getTextSummary(File file) {
        String summary = null;

        if (file.exists()) {
            // The buffer is sized from file.length() cast to int; if the read throws, the
            // zero-filled or partly filled buffer is still turned into a string, so a non-null
            // result comes back whenever the file exists.
            byte[] bytes = new byte[(int) file.length()];
            try {
                FileInputStream fis = new FileInputStream(file);
                fis.read(bytes);
                fis.close();
            } catch (IOException ioException) {
                Log.e(TAG, "Failed to read summary text from file");
            }

            summary = new String(bytes);
        }

        return summary;
    }

    public static boolean deleteTextSummary(File file) {
        // Returns true only when the file existed and forceDelete succeeded; both a missing file
        // and a failed delete give false.
        boolean exists = false;
        if (file.exists()) {
            exists = true;
            try {
                FileUtils.forceDelete(file);
            } catch (IOException e) {
                e.printStackTrace();
                exists = false;
            }
        }
        return exists;
    }

    public static boolean isEulaCheckNeeded(Context context) {
        // Due when nothing has been stored (0, also the default) or when the stored time has
        // passed. For example, a set at 1,000 ms stores 86,401,000, so a call at 86,400,999
        // returns false and a call at 86,401,000 returns true.
        return getNextEulaCheckTime(context) == 0 || System.currentTimeMillis() >= getNextEulaCheckTime(context);
    }

    public static long getNextEulaCheckTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(EULA_CHECK_PREFERENCES, Context.MODE_PRIVATE);
        // Defaults to 0 when the key has never been written, and isEulaCheckNeeded reads 0 as due.
        return preferences.getLong(LAST_EULA_TIME_CHECK, 0);

    }

    public static void setNextEulaCheck(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(EULA_CHECK_PREFERENCES,
                Context.MODE_PRIVATE).edit();
        editor.putLong(LAST_EULA_TIME_CHECK, System.currentTimeMillis() + CHECK_EULA_FREQUENCY);
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // an immediate isEulaCheckNeeded call already sees the new due time.
        editor.apply();
    }

    public static void resetNextEulaCheck(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(EULA_CHECK_PREFERENCES,
                Context.MODE_PRIVATE).edit();
        // Storing 0 makes the next isEulaCheckNeeded call return true, whatever the clock reads.
        editor.putLong(LAST_EULA_TIME_CHECK, 0);
        editor.apply();
    }
}
