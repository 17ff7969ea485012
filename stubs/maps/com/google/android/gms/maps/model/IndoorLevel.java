/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

public final class IndoorLevel {
  private final String name;
  private final String shortName;

  public IndoorLevel(String name, String shortName) {
    this.name = name;
    this.shortName = shortName;
  }

  public String getName() { return name; }
  public String getShortName() { return shortName; }
  public void activate() {}
}
