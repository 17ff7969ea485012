/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptions {
  int mapType = GoogleMap.MAP_TYPE_NORMAL;
  CameraPosition camera;
  Boolean zoomControlsEnabled;
  Boolean compassEnabled;
  Boolean scrollGesturesEnabled;
  Boolean zoomGesturesEnabled;
  Boolean tiltGesturesEnabled;
  Boolean rotateGesturesEnabled;
  Boolean mapToolbarEnabled;
  Boolean liteMode;
  Float minZoom;
  Float maxZoom;
  LatLngBounds latLngBoundsForCameraTarget;

  public GoogleMapOptions mapType(int mapType) { this.mapType = mapType; return this; }
  public GoogleMapOptions camera(CameraPosition camera) { this.camera = camera; return this; }
  public GoogleMapOptions zoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; return this; }
  public GoogleMapOptions compassEnabled(boolean enabled) { compassEnabled = enabled; return this; }
  public GoogleMapOptions scrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; return this; }
  public GoogleMapOptions zoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; return this; }
  public GoogleMapOptions tiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; return this; }
  public GoogleMapOptions rotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; return this; }
  public GoogleMapOptions mapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; return this; }
  /**
   * This is stored but never read by GoogleMap, so lite mode has no effect here, unlike the SDK.
   */
  public GoogleMapOptions liteMode(boolean enabled) { liteMode = enabled; return this; }
  public GoogleMapOptions minZoomPreference(float zoom) { minZoom = zoom; return this; }
  public GoogleMapOptions maxZoomPreference(float zoom) { maxZoom = zoom; return this; }
  public GoogleMapOptions latLngBoundsForCameraTarget(LatLngBounds bounds) { latLngBoundsForCameraTarget = bounds; return this; }

  public int getMapType() { return mapType; }
  public CameraPosition getCamera() { return camera; }
}
