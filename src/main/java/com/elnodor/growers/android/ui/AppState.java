/*
 * Process-wide flag, set on resume and cleared on pause by BaseActivity, marking foreground state.
 */
package com.elnodor.growers.android.ui;

public class AppState {


    private static boolean isForeground;

    public static boolean isForeground() {
        return isForeground;
    }

    public static void setForeground(boolean foreground) {
        isForeground = foreground;
    }

}
