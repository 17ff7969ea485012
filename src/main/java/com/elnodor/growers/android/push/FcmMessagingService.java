/*
 * Firebase messaging entry point. A new token is registered through RegisterFCMTask, and each
 * incoming message is first offered to the Braze handler. A message Braze does not claim goes to
 * OnMessageCommand only when a saved auth token exists. Without a token, the Firebase instance ID
 * is deleted and the message is dropped.
 */
package com.elnodor.growers.android.push;

import com.appboy.AppboyFirebaseMessagingService;
import com.elnodor.android.auth.utils.AuthTokenHelper;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.biz.RegisterFCMTask;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;

public class FcmMessagingService extends FirebaseMessagingService {
    private static final String TAG = FcmMessagingService.class.getSimpleName();


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        new RegisterFCMTask(getApplication(), s).register();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        boolean successfully_handled = AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage);
        if (!successfully_handled) {
            if(AuthTokenHelper.getSavedAuthToken(this) == null) {
                try {
                    // A failed delete is only logged, and the message is not processed either way.
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    Log.e(TAG, "Could not delete firebase push token", e);
                }
            } else {
                new OnMessageCommand().onMessage(this, remoteMessage);
            }
        }
    }
}
