/*
 * Keeps a set of sticky overlay ids in the default SharedPreferences under one key, through static
 * add, remove and read methods. Add and remove copy the stored set, change the copy and write it
 * back asynchronously with apply.
 */
package com.elnodor.android.mapbook.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public class SavedLayersStore {

    private static final String KEY_STICKY_OVERLAYS = "sticky_overlays";

    private SavedLayersStore() {
        // no instances
    }

    public static void addStickyOverlay(Context context, String id) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> stickyOverlays = prefs.getStringSet(KEY_STICKY_OVERLAYS, null);
        if (stickyOverlays == null) {
            stickyOverlays = new HashSet<>();
        }
        // The set from getStringSet must not be modified, so the id goes into a fresh copy. Adding
        // an id already present leaves the contents unchanged.
        stickyOverlays = new HashSet<>(stickyOverlays);
        stickyOverlays.add(id);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(KEY_STICKY_OVERLAYS, stickyOverlays);
        editor.apply();
    }

    public static void removeStickyOverlay(Context context, String id) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final Set<String> stickyOverlays = prefs.getStringSet(KEY_STICKY_OVERLAYS, null);
        if (stickyOverlays == null) {
            // With no set stored there is nothing to remove, so no write happens.
            return;
        }
        final Set<String> updated = new HashSet<>(stickyOverlays);
        updated.remove(id);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(KEY_STICKY_OVERLAYS, updated);
        editor.apply();
    }
    
    public static Set<String> getStickyOverlays(Context context) {
        // Returns null when no set has been saved. Callers must not modify the returned set.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(KEY_STICKY_OVERLAYS, null);
    }
}
