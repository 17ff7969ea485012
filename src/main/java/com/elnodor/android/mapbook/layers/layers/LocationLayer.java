/*
 * Provides subclasses with a one-shot read of the device's last known location through a Google
 * Play services client. requestLastLocation stores the callback, builds the client on first use,
 * and either reads the location at once or starts a connection. onConnected then does the read.
 * The read asks for fine-location permission when it is missing, and the permission result retries
 * the read. After a successful read, and on pause or layer removal, the client is disconnected. A
 * failed connection hands the callback null.
 */
package com.elnodor.android.mapbook.layers.layers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer;
import com.elnodor.growers.android.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

public class LocationLayer extends AbstractMapbookLayer implements GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener {
  private static final String TAG = LocationLayer.class.getSimpleName();
  /**
   * This request code ties the permission result back to the request made in accessLastLocation.
   */
  private static final int REQUEST_LOCATION = 101;

  public interface OnLocationCallback {
    void onLocation(@Nullable Location location);
  }

  /**
   * Only the most recent callback is kept, so a second request before the first completes replaces
   * it.
   */
  private OnLocationCallback lastLocationCallback;
  private GoogleApiClient googleApiClient;

  @Override
  public void onPause() {
    super.onPause();
    disconnectGoogle();
  }

  @Override
  public void onLayerRemoved() {
    super.onLayerRemoved();
    disconnectGoogle();
  }


  private void initGoogleApis() {
    // The client is built once and then reused for later connect and disconnect cycles.
    if (googleApiClient == null) {
      googleApiClient = new GoogleApiClient.Builder(getActivity())
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .addApi(LocationServices.API).build();
    }
  }

  private void connectGoogle() {
    // Skips connecting while the client is already connected or connecting, to avoid duplicate
    // connect calls.
    if (googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
      googleApiClient.connect();
    }
  }

  private void disconnectGoogle() {
    if (googleApiClient != null) {
      try {
        googleApiClient.disconnect();
      }
      catch (Exception e) {
        Log.e(TAG, "Why did google apis fail to disconnect?", e);
      }
    }
  }

  /**
   * Both paths end at accessLastLocation: directly when already connected, or later through
   * onConnected.
   */
  protected final void requestLastLocation(OnLocationCallback callback) {
    lastLocationCallback = callback;
    initGoogleApis();
    if (googleApiClient != null && googleApiClient.isConnected()) {
      accessLastLocation();
    }
    else {
      connectGoogle();
    }
  }

  private void accessLastLocation() {
    // Without permission, nothing is delivered here; the callback waits for
    // onRequestPermissionsResult.
    if (ActivityCompat.checkSelfPermission(getActivity(),
        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(
          getActivity(),
          new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
          REQUEST_LOCATION);
    }
    else if (googleApiClient != null) {
      Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
      lastLocationCallback.onLocation(lastLocation);
      disconnectGoogle();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Acts only on this layer's request code with exactly one granted result. A denial leaves the
    // callback uncalled.
    if (requestCode == REQUEST_LOCATION && grantResults.length == 1
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      try {
        if (googleApiClient != null && googleApiClient.isConnected()) {
          Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
          lastLocationCallback.onLocation(lastLocation);
          disconnectGoogle();
        }
        else {
          connectGoogle();
        }
      }
      catch (SecurityException e) {
        Toast.makeText(getActivity(), R.string.layer_scouting_location_permission_denied, Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    accessLastLocation();
  }

  @Override
  public void onConnectionSuspended(int i) {
    //ignored.
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    lastLocationCallback.onLocation(null);
  }

  @Override
  public void onLocationChanged(Location location) {
    //ignored. Not an ongoing location feed.
  }

  @Override
  public String getIdentifier() {
    return "location";
  }

  @Override
  public String getLayerAnalyticName() {
    return null;
  }
}
