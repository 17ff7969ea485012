/*
 * Asks the EULA server for the user's agreement status. When a EULA is still outstanding, it saves
 * the whole response in the store manager and downloads the EULA's HTML into eula.html in the
 * files directory. The Boolean result is false for an unparsed reply or when nothing is
 * outstanding, and true after a successful download. An invalid reply or a failed download throws
 * instead.
 */
package com.elnodor.growers.android.biz;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.growers.android.managers.store.EulaStoreManager;
import com.elnodor.growers.android.models.AgreementsResponse;
import com.elnodor.growers.android.rest.EulaServer;
import com.elnodor.growers.android.utils.EulaUtil;

import retrofit2.Call;
import retrofit2.Response;

public class FetchAgreementsTask extends EulaTask<Void, Void, Boolean> {
    private static final String TAG = FetchAgreementsTask.class.getName();

    private Context context;
    private EulaStoreManager eulaStoreManager;

    public FetchAgreementsTask(Context context, EulaStoreManager eulaStoreManager) {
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

        // A null body means Retrofit produced no parsed result, for example on a non-success
        // status. That case is reported as false rather than thrown.
        if(agreementsResponse == null) {
            // server error
            return false;
        }
        else if(EulaUtil.isInvalidAgreementResponse(agreementsResponse)) {
            // either there was an error or no eula was returned
            throw new Exception("We received an empty response from the service");
        }
        else if(EulaUtil.hasOutstandingEulaAgreement(agreementsResponse)) {
            // save the response
            eulaStoreManager.saveAgreementResponses(agreementsResponse);

            // fetch the eula
            String contentUrl = agreementsResponse.getOutstandingAgreements().getEula().getHtmlContentUrl();

            if(TextUtils.isEmpty(contentUrl)) {
                throw new Exception("Unable to download document url " + contentUrl);
            }

            // The response was saved before this download, so a failed download still leaves the
            // new agreement data in the store.
            if(!EulaUtil.downloadAgreement(eulaStoreManager.getFileInFilesDir("eula.html"), contentUrl)) {
                throw new Exception("Unable to download download file");
            }

            // The URL was already checked to be non-empty and has not changed, so this line always
            // yields true.
            return !TextUtils.isEmpty(contentUrl);
        }

        return false;
    }
}
