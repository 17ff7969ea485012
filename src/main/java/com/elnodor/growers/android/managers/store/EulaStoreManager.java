/*
 * Keeps the current EULA and privacy policy records (content URL, id, version) in the
 * SharedPreferences it is given, and finds HTML copies and text summaries in the app's private
 * files directory. saveAgreementResponses chooses which agreement to keep for each document and
 * passes it to saveEula or savePrivacyPolicy, which write through the setters. The file-path
 * getters return a local file URI when the HTML file exists and otherwise the saved URL. Static
 * helpers build Retrofit services for the user and EULA REST APIs.
 */
package com.elnodor.growers.android.managers.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.growers.android.models.AgreementsResponse;
import com.elnodor.growers.android.models.Eula;
import com.elnodor.growers.android.models.PrivacyPolicy;
import com.elnodor.growers.android.rest.EulaServer;
import com.elnodor.growers.android.rest.UserServer;
import com.elnodor.growers.android.utils.EulaUtil;

import java.io.File;

import retrofit2.Retrofit;

public class EulaStoreManager {

    /**
     * These names are resolved with getFileStreamPath, so they refer to files directly inside the
     * app's files directory and must not contain path separators.
     */
    public static final String EULA_FILE_NAME = "eula.html";
    public static final String PRIVACY_FILE_NAME = "privacy.html";
    public static final String EULA_SUMMARY_FILE_NAME = "eula_summary.html";
    public static final String PRIVACY_SUMMARY_FILE_NAME = "privacy_summary.html";
    private static final String TAG = EulaStoreManager.class.getName();
    /**
     * Preference keys; they share the SharedPreferences instance passed in by the owner, so they
     * must not clash with that owner's own keys.
     */
    private static final String EULA_URL = "eula_url";
    private static final String PRIVACY_URL = "privacy_url";
    private static final String EULA_ID = "eula_id";
    private static final String PRIVACY_ID = "privacy_id";
    private static final String EULA_VERSION = "eula_version";
    private static final String PRIVACY_VERSION = "privacy_version";
    private static Retrofit restAdapter = null;

    private Context context;

    private SharedPreferences preferences;

    /**
     * Package-private constructor; StoreManager creates a single instance lazily and passes it the
     * application and its preferences.
     */
    EulaStoreManager(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public String getEulaUrl() {
        return preferences.getString(EULA_URL, null);
    }

    public void setEulaUrl(String eulaUrl) {
        preferences.edit().putString(EULA_URL, eulaUrl).apply();
    }

    public String getEulaId() {
        return preferences.getString(EULA_ID, null);
    }

    public void setEulaId(String eulaId) {
        preferences.edit().putString(EULA_ID, eulaId).apply();
    }

    public String getPrivacyUrl() {
        return preferences.getString(PRIVACY_URL, null);
    }

    /**
     * Returns 0 until a version has been saved. The privacy version getter follows the same rule.
     */
    public int getEulaVersion() {
        return preferences.getInt(EULA_VERSION, 0);
    }

    public void setEulaVersion(int version) {
        preferences.edit().putInt(EULA_VERSION, version).apply();
    }

    public void setPrivacyUrl(String privacyUrl) {
        preferences.edit().putString(PRIVACY_URL, privacyUrl).apply();
    }

    public String getPrivacyId() {
        return preferences.getString(PRIVACY_ID, null);
    }

    public void setPrivacyId(String privacyId) {
        preferences.edit().putString(PRIVACY_ID, privacyId).apply();
    }

    public int getPrivacyVersion() {
        return preferences.getInt(PRIVACY_VERSION, 0);
    }

    public void setPrivacyVersion(int version) {
        preferences.edit().putInt(PRIVACY_VERSION, version).apply();
    }

    /**
     * The EULA and the privacy policy are chosen independently, and an outstanding agreement wins
     * over an accepted one. For example, with an outstanding EULA and no outstanding privacy
     * policy, the EULA comes from the outstanding set and the privacy policy from the accepted
     * set. If neither set applies to a document, its stored values are left as they were.
     */
    public void saveAgreementResponses(AgreementsResponse agreements) {
        if (EulaUtil.hasOutstandingEulaAgreement(agreements)) {
            saveEula(agreements.getOutstandingAgreements().getEula());
        } else if (EulaUtil.hasAcceptedAgreements(agreements)) {
            saveEula(agreements.getAcceptedAgreements().getEula());
        }
        if (EulaUtil.hasOutstandingPrivacyAgreement(agreements)) {
            savePrivacyPolicy(agreements.getOutstandingAgreements().getPrivacyPolicy());
        } else if (EulaUtil.hasAcceptedAgreements(agreements)) {
            savePrivacyPolicy(agreements.getAcceptedAgreements().getPrivacyPolicy());
        }
    }

    public void saveEula(Eula eula) {
        // A null agreement is skipped, so the previously stored URL, id and version stay in place.
        if (eula != null) {
            // Each setter applies its own edit, so the three values are written as separate
            // asynchronous edits rather than one atomic write.
            setEulaUrl(eula.getHtmlContentUrl());
            setEulaId(eula.getId());
            setEulaVersion(eula.getVersionNumber());
        }
    }

    public void savePrivacyPolicy(PrivacyPolicy privacyPolicy) {
        if (privacyPolicy != null) {
            setPrivacyUrl(privacyPolicy.getHtmlContentUrl());
            setPrivacyId(privacyPolicy.getId());
            setPrivacyVersion(privacyPolicy.getVersionNumber());
        }
    }

    public File getFileInFilesDir(String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    /**
     * A local eula.html takes precedence so it can be shown offline. Without it, the remote URL is
     * returned, which is null if no EULA has been saved.
     */
    public String getEulaFilePath() {
        File eulaFile = context.getFileStreamPath(EULA_FILE_NAME);
        if (eulaFile.exists()) {
            return "file:///" + eulaFile.getPath();
        }
        return getEulaUrl();
    }

    /**
     * Works like getEulaFilePath, but reads privacy.html and falls back to the saved privacy URL.
     */
    public String getPrivacyFilePath() {
        File privacyFile = context.getFileStreamPath(PRIVACY_FILE_NAME);
        if (privacyFile.exists()) {
            return "file:///" + privacyFile.getPath();
        }
        return getPrivacyUrl();
    }

    public boolean hasEulaFileStored() {
        File eulaFile = context.getFileStreamPath(EULA_FILE_NAME);
        return eulaFile.exists();
    }

    public boolean hasPrivacyFileStored() {
        File privacyFile = context.getFileStreamPath(PRIVACY_FILE_NAME);
        return privacyFile.exists();
    }

    public boolean hasEulaSummaryFileStored() {
        File eulaSummaryFile = context.getFileStreamPath(EULA_SUMMARY_FILE_NAME);
        return eulaSummaryFile.exists();
    }

    public boolean hasPrivacySummaryFileStored() {
        File privacySummaryFile = context.getFileStreamPath(PRIVACY_SUMMARY_FILE_NAME);
        return privacySummaryFile.exists();
    }

    /**
     * Delete the summary at inputFileName location
     *
     * @param inputFileName (Must include relative path if not defaulting to app install location
     *
     * @return the success or failure of the delete
     */
    public boolean deleteSummary(String inputFileName) {
        // Resolves the name the same way as the has*Stored checks, so passing
        // EULA_SUMMARY_FILE_NAME removes the file that hasEulaSummaryFileStored looks for.
        File summaryFile = context.getFileStreamPath(inputFileName);
        return EulaUtil.deleteTextSummary(summaryFile);
    }

    /**
     * Save the summary string to the designated file location.
     *
     * @param inputFileName (Must include relative path if not defaulting to app install location)
     *
     * @return true if the save was a success else false
     */
    public boolean saveSummary(String inputFileName, String summary) {
        File summaryFile = context.getFileStreamPath(inputFileName);
        return EulaUtil.saveTextSummary(summaryFile, summary);
    }

    public String getSummary(String inputFileName) {
        File summaryFile = context.getFileStreamPath(inputFileName);
        return EulaUtil.getTextSummary(summaryFile);
    }


    /**
     * Construct an instance of the Users REST api
     */
    public static UserServer getUserServer(Context context) {
        // Builds a new adapter on every call with the two-argument builder, and never uses the
        // static restAdapter field.
        Retrofit restAdapter = Retrofit2BuilderUtil.createDefaultBuilder(context, null).build();

        return restAdapter.create(UserServer.class);
    }

    /**
     * Construct an instance of the EulaServer REST api
     */
    public static EulaServer getEulaServer(Context context) {
        return createAdapter(context).create(EulaServer.class);
    }

    private static Retrofit createAdapter(Context context) {
        if (restAdapter != null) {
            return restAdapter;
        }
        // A newly built adapter is returned without being stored in restAdapter, so each call
        // builds a new one while that field is null.
        return Retrofit2BuilderUtil.createDefaultBuilder(context).build();
    }
}
