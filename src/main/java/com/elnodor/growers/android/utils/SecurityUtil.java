/*
 * Decides whether an intent may be launched as a redirect: VIEW intents pass, and explicit intents
 * pass only when their target class is an activity declared in this app's own package.
 */
package com.elnodor.growers.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SecurityUtil {

    private SecurityUtil() {
    }

    public static boolean allowRedirect(Context context, String componentName) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi == null) {
                return false;
            }
            for (int i = 0; i < pi.activities.length; i++) {
                ActivityInfo ai = pi.activities[i];
                // Compares the full class name with each declared activity; a name that is not
                // found, or a failed package lookup, gives false.
                if (componentName.equals(ai.name)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // our own package should always be found
        }
        return false;
    }

    public static boolean allowRedirect(Context context, Intent intent) {
        // An intent with neither the VIEW action nor an explicit component is refused.
        return Intent.ACTION_VIEW.equals(intent.getAction()) ||
                (intent.getComponent() != null
                        && allowRedirect(context, intent.getComponent().getClassName()));
    }
}
