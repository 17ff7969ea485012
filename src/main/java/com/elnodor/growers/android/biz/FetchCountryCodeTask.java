/*
 * Looks up one user's details on the user server and returns their country code. Whenever nothing
 * usable comes back, it falls back to the US code.
 */
package com.elnodor.growers.android.biz;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.growers.android.managers.store.EulaStoreManager;
import com.elnodor.growers.android.models.UserDetailsResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class FetchCountryCodeTask extends EulaTask<Long, Void, String>{

    private Context context;

    public FetchCountryCodeTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doNetworkAction(Long... params) throws Exception {
        // Exactly one id must be passed, otherwise the task throws.
        if(params.length != 1) {
            throw new Exception("Wrong number of params");
        }

        Long id = params[0];

        // get country code
        Call<UserDetailsResponse> userDetailsRequest = EulaStoreManager.getUserServer(context).getUserDetails(String.valueOf(id));
        Response<UserDetailsResponse> userDetailsResponse = userDetailsRequest.execute();

        UserDetailsResponse details = null;
        if(userDetailsResponse != null) {
            details = userDetailsResponse.body();
        }

        String countryCode;

        // With no parsed body the task calls cancel(true), yet it still returns the US code as its
        // value.
        if (details == null) {
            cancel(true);

            countryCode = Locale.US.getCountry();
        } else {
            countryCode = details.getCountryCode();

            // A null or empty code from the server is replaced by the US code, so this branch
            // never returns an empty value.
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = Locale.US.getCountry();
            }
        }

        return countryCode;
    }

}
