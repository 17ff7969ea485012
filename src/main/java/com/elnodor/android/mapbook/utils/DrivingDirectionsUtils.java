/*
 * Builds a navigation intent aimed at the Google Maps app for a coordinate. It can check whether
 * any activity handles that intent, or start it and log a warning instead of failing when no
 * handler is found.
 */
package com.elnodor.android.mapbook.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elnodor.android.log.Log;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Utilities for launching an external "driving directions" app to a given coordinate.
 */
public class DrivingDirectionsUtils {
  private static final String TAG = DrivingDirectionsUtils.class.getSimpleName();

  private DrivingDirectionsUtils() {}

  public static void launchDirections(Context context, LatLng coordinates) {
    Intent mapIntent = createDirectionsIntent(coordinates);

    try {
      context.startActivity(mapIntent);
    } catch (Exception e) {
      // Catches any exception from startActivity, such as ActivityNotFoundException when the maps
      // app is missing, so it does not propagate to the caller.
      Log.w(TAG, "activity not found to launch", e);
    }
  }

  public static boolean canLaunchDirections(Context context, LatLng coordinates) {
    Intent mapIntent = createDirectionsIntent(coordinates);
    return mapIntent.resolveActivity(context.getPackageManager()) != null;
  }

  public static Intent createDirectionsIntent(LatLng coordinates) {
    // Locale.US keeps the decimal separator a dot on every device, so 52.5 and 13.4 give
    // "google.navigation:q=52.5,13.4".
    Uri gmmIntentUri = Uri.parse(String.format(Locale.US, "google.navigation:q=%s,%s",
        coordinates.latitude, coordinates.longitude));
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
    mapIntent.setPackage("com.google.android.apps.maps");
    return mapIntent;
  }
}
