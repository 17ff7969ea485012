/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

/**
 * Each setter here only stores a flag for the matching getter to return and nothing on screen
 * changes, unlike the Maps SDK, where these settings switch the map's real controls and gestures.
 */
public final class UiSettings {
  private boolean zoomControlsEnabled;
  private boolean compassEnabled = true;
  private boolean myLocationButtonEnabled = true;
  private boolean indoorLevelPickerEnabled = true;
  private boolean scrollGesturesEnabled = true;
  private boolean zoomGesturesEnabled = true;
  private boolean tiltGesturesEnabled = true;
  private boolean rotateGesturesEnabled = true;
  private boolean scrollGesturesEnabledDuringRotateOrZoom = true;
  private boolean mapToolbarEnabled = true;

  public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
  public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
  public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
  public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPickerEnabled = enabled; }
  public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
  public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
  public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }
  public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
  public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) { scrollGesturesEnabledDuringRotateOrZoom = enabled; }
  public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }
  public void setAllGesturesEnabled(boolean enabled) {
    scrollGesturesEnabled = enabled;
    zoomGesturesEnabled = enabled;
    tiltGesturesEnabled = enabled;
    rotateGesturesEnabled = enabled;
  }

  public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
  public boolean isCompassEnabled() { return compassEnabled; }
  public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
  public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
  public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
  public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
  public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
  public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
  public boolean isScrollGesturesEnabledDuringRotateOrZoom() { return scrollGesturesEnabledDuringRotateOrZoom; }
  public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
}
