/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Polygon {
  private final com.google.android.gms.maps.model.Polygon real;

  Polygon(com.google.android.gms.maps.model.Polygon real) { this.real = real; }

  public List<LatLng> getPoints() { return real.getPoints(); }
  public void remove() { real.remove(); }
}
