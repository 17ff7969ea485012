/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

public class Marker {
  private final com.google.android.gms.maps.model.Marker real;
  private Object data;

  Marker(com.google.android.gms.maps.model.Marker real, Object data) {
    this.real = real;
    this.data = data;
  }

  public Object getData() { return data; }
  public void setData(Object data) { this.data = data; }
  /**
   * Always false here; in android-maps-extensions a marker standing for a group of clustered
   * markers answers true.
   */
  public boolean isCluster() { return false; }
  public List<Marker> getMarkers() { return Collections.singletonList(this); }
  public LatLng getPosition() { return real.getPosition(); }
  public void setPosition(LatLng position) { real.setPosition(position); }
  public String getTitle() { return real.getTitle(); }
  public String getSnippet() { return real.getSnippet(); }
  public boolean isVisible() { return real.isVisible(); }
  public void setVisible(boolean visible) { real.setVisible(visible); }
  public void showInfoWindow() { real.showInfoWindow(); }
  public void hideInfoWindow() { real.hideInfoWindow(); }
  public void remove() { real.remove(); }
}
