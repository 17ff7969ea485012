/*
 * Makes sure a EULA document is available locally. If the store already holds the file, it returns
 * true at once. Otherwise it requests the EULA for the user's country, saves its metadata and
 * downloads its HTML into eula.html. False means the server gave no parsed body, and a failed
 * download throws.
 */
package com.elnodor.growers.android.biz;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.android.common.utils.Locales;
import com.elnodor.growers.android.managers.store.EulaStoreManager;
import com.elnodor.growers.android.models.Eula;
import com.elnodor.growers.android.rest.EulaServer;
import com.elnodor.growers.android.utils.EulaUtil;

import retrofit2.Call;
import retrofit2.Response;

public class FetchEulaTask extends EulaTask<Void, Void, Boolean> {
    private static final String TAG = FetchEulaTask.class.getName();

    private Context context;
    private EulaStoreManager eulaStoreManager;

    public FetchEulaTask(Context context, EulaStoreManager eulaStoreManager) {
        this.context = context;
        this.eulaStoreManager = eulaStoreManager;
    }

    @Override
    protected Boolean doNetworkAction(Void... params) throws Exception {
        // A stored file short-circuits the task, so no network request is made once the EULA file
        // exists.
        boolean eulaExists = eulaStoreManager.hasEulaFileStored();
        if (eulaExists) {
            return true;
        }

        EulaServer eulaServer = EulaStoreManager.getEulaServer(context);

        Call<Eula> eulaCall = eulaServer.getEula(Locales.getUserCountryCode(context));

        Response<Eula> response = eulaCall.execute();

        Eula eula = null;
        if(response != null) {
            eula = response.body();
        }

        if(eula == null) {
            // server error
            return false;
        }

        // Metadata is saved before the download, so a failed download still leaves the new EULA
        // record in the store.
        eulaStoreManager.saveEula(eula);

        String contentUrl = eula.getHtmlContentUrl();

        if(!EulaUtil.downloadAgreement(eulaStoreManager.getFileInFilesDir("eula.html"), contentUrl)) {
            throw new Exception("Unable to download EULA");
        }

        // An empty content URL is also reported with the same exception message as a failed
        // download.
        if (TextUtils.isEmpty(contentUrl)) {
            throw new Exception("Unable to download EULA");
        }

        return true;
    }
}
