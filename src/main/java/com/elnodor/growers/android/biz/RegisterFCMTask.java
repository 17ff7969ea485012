package com.elnodor.growers.android.biz;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.elnodor.android.auth.pojos.ClimateAuth;
import com.elnodor.android.auth.utils.AuthTokenHelper;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.BuildConfig;
import com.elnodor.growers.android.managers.ManagerFactory;
import com.elnodor.growers.android.managers.store.StoreManager;
import com.elnodor.growers.android.models.UserSettingsResponse;
import com.elnodor.growers.android.ui.ClimateApplication;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Registers this device's push token for the signed-in user with the notification service
 * (PUT api/notifications/v1/devices/{user-id}/{uuid}). Run at login (without a token: the current
 * token is fetched from Firebase) and by FcmMessagingService.onNewToken (with the new token).
 * The registration's id is kept under DEVICE_ID in the managers' preferences, which is what the
 * logout unregisters; the token and app version are kept by the StoreManager. A token already
 * registered by this app version is not sent again.
 */
public class RegisterFCMTask extends AsyncTask<Void, Void, UserSettingsResponse> {
    private static final String TAG = RegisterFCMTask.class.getSimpleName();

    /** Preference key of the registration id, read by LogoutSequence. */
    public static final String DEVICE_ID = "DEVICE_ID";

    private final Application application;
    private final String token;

    public RegisterFCMTask(Application application) {
        this(application, null);
    }

    public RegisterFCMTask(Application application, String token) {
        this.application = application;
        this.token = token;
    }

    @Override
    protected UserSettingsResponse doInBackground(Void... voids) {
        return register();
    }

    /**
     * Registers now, on the calling thread (which must not be the main thread). Returns the
     * stored registration, or null when nobody is signed in, nothing had to be sent or the
     * request failed.
     */
    public UserSettingsResponse register() {
        if (!(application instanceof ClimateApplication)) {
            return null;
        }
        ClimateApplication app = (ClimateApplication) application;
        ClimateAuth auth = AuthTokenHelper.getSavedAuthToken(app);
        if (auth == null || auth.getUser() == null) {
            // Nobody is signed in: the login registers the token.
            return null;
        }
        long userId = auth.getUser().getId();
        ManagerFactory managers = app.getManagers();
        StoreManager storeManager = managers.getStoreManager();
        SharedPreferences prefs = managers.getSharedPreferences();

        String deviceToken = token;
        try {
            if (deviceToken == null) {
                deviceToken = Tasks.await(FirebaseInstanceId.getInstance().getInstanceId()).getToken();
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not get the push token", e);
            return null;
        }
        if (deviceToken == null) {
            return null;
        }

        String previousDeviceId = prefs.getString(DEVICE_ID, null);
        if (previousDeviceId != null && deviceToken.equals(storeManager.getGCMRegistrationId())
                && storeManager.getGCMRegisteredAppVersion() == app.getAppVersion()) {
            return null;
        }

        UserSettingsResponse response;
        try {
            response = managers.getUserSettingsManager()
                    .registerDeviceForPush(app, deviceToken, BuildConfig.VERSION_NAME, userId);
        } catch (Exception e) {
            Log.w(TAG, "Could not register for push", e);
            return null;
        }
        if (response == null || response.getId() == null) {
            return null;
        }
        storeManager.setGCMRegistrationId(deviceToken);
        prefs.edit().putString(DEVICE_ID, response.getId()).commit();
        // The earlier registration (an older token) is dropped, so the server keeps one per device.
        if (previousDeviceId != null && !previousDeviceId.equals(response.getId())) {
            managers.getUserSettingsManager().unregisterDeviceForPush(app, userId, previousDeviceId);
        }
        return response;
    }
}
