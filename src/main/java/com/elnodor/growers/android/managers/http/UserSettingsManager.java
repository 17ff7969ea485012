/*
 * Registers and unregisters a device for push notifications against a user-settings REST service.
 * Each public method builds a fresh Retrofit service through getUserSettingsServer and runs the
 * call synchronously on the calling thread. It returns the response body, or null when the call
 * throws or no body comes back; exceptions are logged, not rethrown.
 */
package com.elnodor.growers.android.managers.http;

import android.content.Context;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.homestead.gson.GsonBuilderUtil;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.models.UserSettingsRequest;
import com.elnodor.growers.android.models.UserSettingsResponse;
import com.elnodor.growers.android.rest.UserSettingsServer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennozo.android.error.RennozoException;

import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UserSettingsManager {
    private static final String TAG = UserSettingsManager.class.getSimpleName();

    public static final String DEVICE_TYPE = "google";

    public UserSettingsResponse registerDeviceForPush(Context cx, String deviceToken, String deviceModel, Number userId) throws RennozoException {
    	// A new random UUID is generated for every registration and sent along with the request.
    	UUID uuid = UUID.randomUUID();
    	UserSettingsRequest request = new UserSettingsRequest(DEVICE_TYPE, deviceToken, deviceModel);
    	
    	UserSettingsResponse model = null;

        try {
            // String.valueOf uses the Number's own text, so a Long 42 becomes "42" and a null
            // userId becomes "null".
            Response<UserSettingsResponse> response = getUserSettingsServer(cx).putDeviceRegistration(request, String.valueOf(userId), uuid.toString()).execute();

            if(response != null) {
                // Retrofit leaves body() null for non-2xx responses, so an error status also
                // yields null.
                model = response.body();
            }
        } catch (Exception e) {
            Log.w(TAG, "Exception register for push", e);
        }
        return model;
    }
    
    public ResponseBody unregisterDeviceForPush(Context cx, Number userId, String uuid) {
        ResponseBody model = null;

        try {
            Response<ResponseBody> response = getUserSettingsServer(cx).deleteDeviceRegistration(String.valueOf(userId), uuid).execute();

            if(response != null) {
                model = response.body();
            }
        } catch(Exception e) {
            Log.w(TAG, "Exception unregister for push", e);
        }

        return model;
    }

    private static UserSettingsServer getUserSettingsServer(Context context) {
        GsonBuilder builder = GsonBuilderUtil.getBuilder();
        // Gson maps Java field names to dash-separated lower case, so a field deviceToken is read
        // and written as "device-token".
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES);
        Gson gson = builder.create();

        // Every call builds a new Retrofit instance over the authenticated client from
        // ClimateNetwork3, so nothing is cached between requests.
        Retrofit retrofit = Retrofit2BuilderUtil.createDefaultBuilder(context, builder, ClimateNetwork3.getInstance().getAuthHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        UserSettingsServer service = retrofit.create(UserSettingsServer.class);

        return service;
    }
}
