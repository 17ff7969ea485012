/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

/**
 * Has only some of the library's MarkerOptions setters. There is no draggable, rotation, alpha or
 * clusterGroup.
 */
public class MarkerOptions {
  final com.google.android.gms.maps.model.MarkerOptions real = new com.google.android.gms.maps.model.MarkerOptions();
  private Object data;

  public MarkerOptions position(LatLng position) { real.position(position); return this; }
  public MarkerOptions icon(BitmapDescriptor icon) { real.icon(icon); return this; }
  public MarkerOptions title(String title) { real.title(title); return this; }
  public MarkerOptions snippet(String snippet) { real.snippet(snippet); return this; }
  public MarkerOptions anchor(float u, float v) { real.anchor(u, v); return this; }
  public MarkerOptions visible(boolean visible) { real.visible(visible); return this; }
  public MarkerOptions data(Object data) { this.data = data; return this; }
  public Object getData() { return data; }
  public LatLng getPosition() { return real.getPosition(); }
}
