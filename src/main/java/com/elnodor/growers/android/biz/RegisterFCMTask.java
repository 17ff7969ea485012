package com.elnodor.growers.android.biz;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Build;

import com.elnodor.android.auth.biz.AuthDelegate;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.managers.ManagerFactory;
import com.elnodor.growers.android.models.UserSettingsResponse;
import com.elnodor.growers.android.ui.ClimateApplication;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.rennozo.android.error.RennozoException;

/**
 * Registers this device's Firebase messaging token for the signed-in user's push notifications
 * and keeps the registration's id (DEVICE_ID, which LogoutSequence unregisters) and the token.
 * Without a signed-in user or a token nothing is sent.
 */
public class RegisterFCMTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = RegisterFCMTask.class.getSimpleName();
    private static final String DEVICE_ID = "DEVICE_ID";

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
    protected Void doInBackground(Void... voids) {
        register();
        return null;
    }

    /**
     * Registers on the calling thread.
     */
    public void register() {
        long userId = AuthDelegate.getInstance().getUserId(application);
        if (userId < 0) {
            return;
        }
        String deviceToken = token;
        if (deviceToken == null) {
            try {
                deviceToken = Tasks.await(FirebaseInstanceId.getInstance().getInstanceId()).getToken();
            } catch (Exception e) {
                Log.w(TAG, "No messaging token, device not registered for push", e);
                return;
            }
        }
        ManagerFactory managers = ((ClimateApplication) application).getManagers();
        UserSettingsResponse response;
        try {
            response = managers.getUserSettingsManager()
                    .registerDeviceForPush(application, deviceToken, Build.MODEL, userId);
        } catch (RennozoException e) {
            Log.w(TAG, "Device not registered for push", e);
            return;
        }
        if (response != null && response.getId() != null) {
            managers.getSharedPreferences().edit().putString(DEVICE_ID, response.getId()).apply();
            managers.getStoreManager().setGCMRegistrationId(deviceToken);
        }
    }
}
