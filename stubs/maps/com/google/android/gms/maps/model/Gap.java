/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
  public final float length;

  public Gap(float length) {
    super(2, length);
    this.length = length;
  }
}
