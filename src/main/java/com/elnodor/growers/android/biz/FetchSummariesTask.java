package com.elnodor.growers.android.biz;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.growers.android.managers.store.EulaStoreManager;
import com.elnodor.growers.android.models.AgreementsResponse;
import com.elnodor.growers.android.rest.EulaServer;
import com.elnodor.growers.android.utils.EulaUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the agreements and downloads the HTML for an outstanding EULA and an outstanding privacy
 * policy. It then stores or deletes each summary blurb, and returns true when at least one blurb
 * was stored.
 */
public class FetchSummariesTask extends EulaTask<Void, Void, Boolean> {
    private static final String TAG = FetchSummariesTask.class.getName();

    private Context context;
    private EulaStoreManager eulaStoreManager;

    public FetchSummariesTask(Context context, EulaStoreManager eulaStoreManager) {
        this.context = context;
        this.eulaStoreManager = eulaStoreManager;
    }

    @Override
    protected Boolean doNetworkAction(Void... params) throws Exception {

        EulaServer eulaServer = EulaStoreManager.getEulaServer(context);

        Call<AgreementsResponse> agreementsCall = eulaServer.getAgreements();

        Response<AgreementsResponse> response = agreementsCall.execute();

        AgreementsResponse agreementsResponse = null;

        if(response != null) {
            agreementsResponse = response.body();
        }

        // A missing body returns false without touching stored files. An invalid body throws. Any
        // other body is saved before any download starts.
        if(agreementsResponse == null) {
            // server error
            return false;
        }
        else if(EulaUtil.isInvalidAgreementResponse(agreementsResponse)) {
            // no eula was returned
            throw new Exception("We received an empty response from the service");
        }
        else {
            // save the response
            eulaStoreManager.saveAgreementResponses(agreementsResponse);
        }

        // The EULA is downloaded before the privacy policy, so a EULA failure also prevents the
        // privacy download.
        boolean hasOutstandingEulaAgreement = EulaUtil.hasOutstandingEulaAgreement(agreementsResponse);
        boolean hasOutstandingPrivacyAgreement = EulaUtil.hasOutstandingPrivacyAgreement(agreementsResponse);

        if(hasOutstandingEulaAgreement) {
            // fetch the eula

            String contentUrl = agreementsResponse.getOutstandingAgreements().getEula().getHtmlContentUrl();

            if(TextUtils.isEmpty(contentUrl)) {
                throw new Exception("Unable to download document url " + contentUrl);
            }

            if(!EulaUtil.downloadAgreement(eulaStoreManager.getFileInFilesDir("eula.html"), contentUrl)) {
                throw new Exception("Unable to download download file");
            }
        }
        if(hasOutstandingPrivacyAgreement) {
            // fetch the privacy

            String contentUrl = agreementsResponse.getOutstandingAgreements().getPrivacyPolicy().getHtmlContentUrl();

            if(TextUtils.isEmpty(contentUrl)) {
                throw new Exception("Unable to download document url " + contentUrl);
            }

            if(!EulaUtil.downloadAgreement(eulaStoreManager.getFileInFilesDir("privacy.html"), contentUrl)) {
                throw new Exception("Unable to download download file");
            }
        }


        // Blurbs are handled only after both downloads succeeded. An earlier throw leaves the
        // previously stored summaries untouched.
        boolean hasOutstandingEulaAgreementBlurb = EulaUtil.hasOutstandingEulaAgreementBlurb(agreementsResponse);
        boolean hasOutstandingPrivacyAgreementBlurb = EulaUtil.hasOutstandingPrivacyAgreementBlurb(agreementsResponse);

        // A missing blurb deletes the summary stored by an earlier fetch, so an outdated summary
        // is never shown.
        if(hasOutstandingEulaAgreementBlurb) {
            eulaStoreManager.saveSummary("eula_summary.html", agreementsResponse.getOutstandingAgreements().getEula().getBlurb());
        }
        else {
            eulaStoreManager.deleteSummary("eula_summary.html");
        }

        if(hasOutstandingPrivacyAgreementBlurb) {
            eulaStoreManager.saveSummary("privacy_summary.html", agreementsResponse.getOutstandingAgreements().getPrivacyPolicy().getBlurb());
        }
        else {
            eulaStoreManager.deleteSummary("privacy_summary.html");
        }

        // For example, a EULA blurb with no privacy blurb returns true. With neither blurb, it
        // returns false.
        return hasOutstandingEulaAgreementBlurb || hasOutstandingPrivacyAgreementBlurb;
    }
}
