/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import com.google.android.gms.maps.model.LatLng;

/**
 * Has only some of the library's PolygonOptions setters. There is no addHole, geodesic or visible,
 * and no getPoints.
 */
public class PolygonOptions {
  final com.google.android.gms.maps.model.PolygonOptions real = new com.google.android.gms.maps.model.PolygonOptions();

  public PolygonOptions add(LatLng point) { real.add(point); return this; }
  public PolygonOptions addAll(Iterable<LatLng> points) { real.addAll(points); return this; }
  public PolygonOptions fillColor(int color) { real.fillColor(color); return this; }
  public PolygonOptions strokeColor(int color) { real.strokeColor(color); return this; }
  public PolygonOptions strokeWidth(float width) { real.strokeWidth(width); return this; }
  public PolygonOptions zIndex(float zIndex) { real.zIndex(zIndex); return this; }
  public int getFillColor() { return real.getFillColor(); }
  public int getStrokeColor() { return real.getStrokeColor(); }
  public float getStrokeWidth() { return real.getStrokeWidth(); }
}
