// Stand-in for the Appboy (Braze) Android SDK's com.appboy.Appboy, which no Maven registry serves
// under this package. Written from this project's call site (LoginInitUtil). It reaches no
// server: it logs the current user id.
package com.appboy;

import android.content.Context;
import android.util.Log;

/**
 * The process's Braze client; it only logs which user is signed in.
 */
public class Appboy {

    private static final String TAG = "Appboy";
    private static Appboy instance;

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    /**
     * Makes userId the current user.
     */
    public void changeUser(String userId) {
        Log.d(TAG, "changeUser " + userId);
    }
}
