package com.elnodor.android.scoutinglib.model;

/**
 * Helpers for the photo address of a scouting asset.
 */
public final class Photo {

    private Photo() {
    }

    /**
     * True when the address is a file on this device (a path or a file: URI), false for a remote
     * http(s) address and for null or empty ones.
     */
    public static boolean isLocal(String uri) {
        if (uri == null || uri.isEmpty()) {
            return false;
        }
        final String lower = uri.toLowerCase(java.util.Locale.US);
        return !(lower.startsWith("http://") || lower.startsWith("https://"));
    }
}
