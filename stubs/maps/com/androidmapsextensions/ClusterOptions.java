/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class ClusterOptions {
  private BitmapDescriptor icon;
  private float anchorU = 0.5f;
  private float anchorV = 1.0f;

  public ClusterOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
  public ClusterOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
  public BitmapDescriptor getIcon() { return icon; }
  public float getAnchorU() { return anchorU; }
  public float getAnchorV() { return anchorV; }
}
