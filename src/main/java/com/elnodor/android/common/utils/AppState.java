package com.elnodor.android.common.utils;

/**
 * Contains information about the app that can be shared across activities and fragment instances.
 */
public final class AppState {

    // Tracks if the app is running in the foreground.
    private static boolean isForeground = false;
    /**
     * Set to true when the ZeroFieldDialog has been shown so we don't keep displaying it.
     */
    private static boolean zeroFieldDialogBeenShown = false;

    /**
     * Set to true when we know we should display the Zero Field Dialog (sync).
     */
    private static boolean shouldShowNoFieldDialog = false;

    private AppState() {
    }

    public static boolean isForeground() {
        return isForeground;
    }

    public static void setForeground(boolean foreground) {
        isForeground = foreground;
    }

    public static void resetDialogs() {
        setZeroFieldDialogBeenShown(false);
        setShouldShowNoFieldDialog(false);
    }

    public static boolean isZeroFieldDialogBeenShown() {
        return zeroFieldDialogBeenShown;
    }

    public static void setZeroFieldDialogBeenShown(boolean zeroFieldDialogBeenShown) {
        AppState.zeroFieldDialogBeenShown = zeroFieldDialogBeenShown;
    }

    public static boolean isShouldShowNoFieldDialog() {
        return shouldShowNoFieldDialog;
    }

    public static void setShouldShowNoFieldDialog(boolean shouldShowNoFieldDialog) {
        AppState.shouldShowNoFieldDialog = shouldShowNoFieldDialog;
    }
}
