/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
  public final float length;

  public Dash(float length) {
    super(0, length);
    this.length = length;
  }
}
