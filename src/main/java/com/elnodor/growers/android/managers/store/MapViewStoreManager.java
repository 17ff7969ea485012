package com.elnodor.growers.android.managers.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Persists the last map camera position, legend visibility and dropdown choice in the given
 * preferences, so they survive app restarts.
 */
public class MapViewStoreManager {

    private Context context;

    private SharedPreferences preferences;

    public MapViewStoreManager(Context context, SharedPreferences preferences) {
        // Holds the application context so that keeping this manager does not keep an Activity
        // alive.
        this.context = context.getApplicationContext();
        this.preferences = preferences;
    }

    /**
     * Save the camera position for use between app launches.
     * Stores it in preferences using an editor.
     */
    public void setCameraPosition(CameraPosition position) {
        SharedPreferences.Editor editor = preferences.edit();

        // SharedPreferences has no double type. Coordinates are stored as raw long bits so they
        // round-trip exactly; putFloat would cut them to about seven significant digits.
        editor.putLong("lat", Double.doubleToRawLongBits(position.target.latitude))
              .putLong("lng", Double.doubleToRawLongBits(position.target.longitude))
              .putFloat("zoom", position.zoom)
              .putFloat("tilt", position.tilt)
              .putFloat("bearing", position.bearing)
              .apply();
    }

    /**
     * Get the latest camera position from preferences.
     * 
     * @return camera position
     */
    public CameraPosition getCameraPosition() {
        CameraPosition position = null;
        // Only "lat" is checked, because setCameraPosition always writes all five keys together.
        // Returns null if no position was ever saved.
        if (preferences.contains("lat")) {
            double lat = Double.longBitsToDouble(preferences.getLong("lat", 0));
            double lng = Double.longBitsToDouble(preferences.getLong("lng", 0));

            float zoom = preferences.getFloat("zoom", 0.0f);
            float tilt = preferences.getFloat("tilt", 0.0f);
            float bearing = preferences.getFloat("bearing", 0.0f);

            LatLng latLng = new LatLng(lat, lng);

            position = new CameraPosition(latLng, zoom, tilt, bearing);
        }
        return position;
    }

    /**
     * Save boolean to determine if the legend is visible or not
     */
    public void setLegendVisibility(boolean isVisible) {
        preferences.edit()
                   .putBoolean("legendVis", isVisible)
                   .apply();
    }

    /**
     * Return if legend is visible or not. Default is true.
     * 
     * @return legend visibility
     */
    public boolean getLegendVisibility() {
        // Defaults to true, so the legend shows until the user hides it.
        return preferences.getBoolean("legendVis", true);
    }

    /**
     * Save the currently selected dropdown item index.
     */
    public void setDropdownIndex(int index) {
        preferences.edit()
                   .putInt("dropIndex", index)
                   .apply();
    }

    /**
     * Get the latest dropdown item index. Default is 0.
     * 
     * @return index
     */
    public int getDropdownIndex() {
        return preferences.getInt("dropIndex", 0);
    }
}
