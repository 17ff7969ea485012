package com.elnodor.android.auth.biz;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elnodor.android.auth.pojos.ClimateAuth;
import com.elnodor.android.auth.utils.AuthTokenHelper;
import com.elnodor.android.auth.utils.AuthUtil;
import com.elnodor.android.log.Log;

/**
 * AuthDelegate not a Delegate, just touching auth token
 */
public class AuthDelegate {
    /**
     * Every public operation locks on this one monitor, so token reads, refreshes and deletes
     * never interleave across threads.
     */
    private static final Object LOCK = new Object();
    private static final String TAG = AuthDelegate.class.getSimpleName();
    private static AuthDelegate instance;

    private AuthDelegate() {
    }

    public static AuthDelegate getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AuthDelegate();
            }
            return instance;
        }
    }

    /**
     * Replaces the shared instance. After setting null, the next getInstance call builds a fresh
     * one.
     */
    public static void setInstance(final AuthDelegate instance) {
        synchronized (LOCK) {
            AuthDelegate.instance = instance;
        }
    }

    /**
     * Deletes the saved auth token.
     *
     * @param context the context
     */
    public void deleteAuthToken(final Context context) {
        synchronized (LOCK) {
            AuthTokenHelper.deleteAuthToken(context);
        }
    }

    /**
     * Creates a bearer token string. Never return null
     *
     * @param context the context
     * @return the string
     */
    public String createBearerTokenString(final Context context) {
        // Yields an empty string, never null, when nothing is saved or the built token is null or
        // empty.
        synchronized (LOCK) {
            if (AuthTokenHelper.getSavedAuthToken(context) == null) {
                return "";
            } else {
                String authToken = AuthUtil.createBearerTokenString(context);
                if (TextUtils.isEmpty(authToken)) {
                    authToken = "";
                }
                return authToken;
            }
        }
    }

    /**
     * Returns true if the saved bearer token already differs from claimedAuthToken; otherwise
     * refreshes the token and de-authorizes when the refresh fails.
     */
    public boolean refreshToken(final Context context, final String claimedAuthToken) {
        // The lock is held through the refresh, so concurrent callers wait. A caller whose claimed
        // token differs from the refreshed one then returns true without refreshing again.
        synchronized (LOCK) {
            String savedAuthToken = AuthUtil.createBearerTokenString(context);

            if (savedAuthToken != null && !savedAuthToken.equals(claimedAuthToken)) {
                return true;
            }

            // A missing saved auth or an empty refresh token gives a null task, which counts as a
            // failed refresh and leads to de-authorization.
            boolean result = refresh(createAuthTokenTask(context));

            if (!result) {
                deAuth(context);
            }

            return result;
        }
    }

    public long getUserId(Context context) {
        synchronized (LOCK) {
            ClimateAuth climateAuth = AuthTokenHelper.getSavedAuthToken(context);
            // Returns -1 when there is no saved auth or it has no user.
            return climateAuth != null && climateAuth.getUser() != null ? climateAuth.getUser().getId() : -1;
        }
    }

    private AuthTokenTask createAuthTokenTask(final Context context) {
        ClimateAuth ca = AuthTokenHelper.getSavedAuthToken(context);
        return ((ca == null || TextUtils.isEmpty(ca.getRefreshToken())) ? null : new AuthTokenTask(context, ca.getRefreshToken()));
    }

    /**
     * Any exception from the task is logged and reported as false.
     */
    private boolean refresh(AuthTokenTask task) {
        boolean result = false;
        try {
            if (task != null) {
                task.doTask();
                result = true;
            }
        } catch (Exception exception) {
            Log.e(TAG, "Exception Refreshing", exception);
        }

        return result;
    }

    private void deAuth(Context context) {
        broadNotAuthorizedEvent(context);
        // This runs on a thread that already holds LOCK. Java monitors are reentrant, so this call
        // does not block.
        getInstance().deleteAuthToken(context);
    }

    /**
     * Broad not authorized event.
     */
    private void broadNotAuthorizedEvent(final Context context) {
        Intent broadcastIntent = new Intent("ACTION_AUTH_FAILED");
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }
}
