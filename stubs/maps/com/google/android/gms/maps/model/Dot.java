/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
  public Dot() {
    super(1, null);
  }
}
