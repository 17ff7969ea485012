/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public class PatternItem {
  public final int type;
  public final Float length;

  public PatternItem(int type, Float length) {
    this.type = type;
    this.length = length;
  }
}
