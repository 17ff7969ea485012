/*
 * Makes sure the privacy policy HTML is stored locally. If the store already has it, it returns
 * true at once. Otherwise it fetches the policy, saves its metadata and downloads the content into
 * privacy.html. False means no parsed body came back, and download problems throw.
 */
package com.elnodor.growers.android.biz;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.growers.android.managers.store.EulaStoreManager;
import com.elnodor.growers.android.models.PrivacyPolicy;
import com.elnodor.growers.android.rest.EulaServer;
import com.elnodor.growers.android.utils.EulaUtil;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class FetchPrivacyTask extends EulaTask<Void, Void, Boolean> {
    private static final String TAG = FetchPrivacyTask.class.getName();

    private Context context;
    private EulaStoreManager eulaStoreManager;

    public FetchPrivacyTask(Context context, EulaStoreManager eulaStoreManager) {
        this.context = context;
        this.eulaStoreManager = eulaStoreManager;
    }

    @Override
    protected Boolean doNetworkAction(Void... params) throws Exception {
        // When the file already exists, the task skips the server entirely and reports success.
        boolean privacyExists = eulaStoreManager.hasPrivacyFileStored();
        if (privacyExists) {
            return true;
        }

        EulaServer eulaServer = EulaStoreManager.getEulaServer(context);

        // The country sent is taken from the device's default locale at call time, not from the
        // user-country helper the EULA fetch uses.
        Call<PrivacyPolicy> privacyCall = eulaServer.getPrivacyPolicy(Locale.getDefault().getCountry());
        Response<PrivacyPolicy> response = privacyCall.execute();

        PrivacyPolicy privacy = null;
        if(response != null) {
            privacy = response.body();
        }

        if(privacy == null) {
            // server error
            return false;
        }

        // The record is saved before the download, so a download failure leaves the new metadata
        // stored.
        eulaStoreManager.savePrivacyPolicy(privacy);

        String contentUrl = privacy.getHtmlContentUrl();

        if(!EulaUtil.downloadAgreement(eulaStoreManager.getFileInFilesDir("privacy.html"), contentUrl)) {
            throw new Exception("Unable to download privacy policy");
        }

        // An empty URL throws with the same message as a failed download.
        if (TextUtils.isEmpty(contentUrl)) {
            throw new Exception("Unable to download privacy policy");
        }

        return true;
    }
}
