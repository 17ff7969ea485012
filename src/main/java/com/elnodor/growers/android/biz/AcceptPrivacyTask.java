/*
 * Posts the user's acceptance of the stored privacy policy to the EULA server through the task's
 * network hook. It runs the same flow as the EULA acceptance, but the id comes from the privacy
 * entry in the store manager.
 */
package com.elnodor.growers.android.biz;

import android.content.Context;

import com.elnodor.growers.android.managers.store.EulaStoreManager;
import com.elnodor.growers.android.models.AgreementRequest;
import com.elnodor.growers.android.rest.EulaServer;
import com.elnodor.growers.android.utils.EulaUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AcceptPrivacyTask extends EulaTask<Long, Void, ResponseBody> {
    private static final String TAG = AcceptPrivacyTask.class.getName();

    private Context context;
    private EulaStoreManager eulaStoreManager;

    public AcceptPrivacyTask(Context context, EulaStoreManager eulaStoreManager) {
        this.context = context;
        this.eulaStoreManager = eulaStoreManager;
    }

    @Override
    protected ResponseBody doNetworkAction(Long... params) throws Exception {

        // The single parameter must be the user id. Any other count throws before the server is
        // contacted.
        if(params.length != 1) {
            throw new Exception("Wrong number of params");
        }

        long userId = params[0];

        String privacyId = eulaStoreManager.getPrivacyId();

        EulaServer eulaServer = EulaStoreManager.getEulaServer(context);
        AgreementRequest agreement = EulaUtil.createAgreementRequest(privacyId);

        Call<ResponseBody> agreementCall = eulaServer.postAgreement(userId, agreement);

        Response<ResponseBody> response = agreementCall.execute();

        // Null when Retrofit returns no response or no parsed body, as for a non-success status.
        // Otherwise it is the raw server reply.
        ResponseBody body = null;
        if(response != null) {
            body = response.body();
        }

        return body;
    }
}
