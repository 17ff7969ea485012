// Stand-in for the Appboy (Braze) Android SDK's com.appboy.AppboyFirebaseMessagingService, which
// no Maven registry serves under this package. Written from this project's call site
// (push/FcmMessagingService). It shows no notification: it claims Braze's messages and logs them.
package com.appboy;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Tells Braze's push messages from the app's own.
 */
public class AppboyFirebaseMessagingService {

    private static final String TAG = "AppboyFcm";

    /**
     * Data key that marks a message as sent by Braze; its value is "true".
     */
    static final String BRAZE_PUSH_KEY = "_ab";

    private AppboyFirebaseMessagingService() {
    }

    /**
     * True when the message is Braze's (and so taken care of here); false for any other message,
     * which the caller then handles itself.
     */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return false;
        }
        Map<String, String> data = remoteMessage.getData();
        if (data == null || !"true".equals(data.get(BRAZE_PUSH_KEY))) {
            return false;
        }
        Log.d(TAG, "Braze message " + remoteMessage.getMessageId() + ": " + data);
        return true;
    }
}
