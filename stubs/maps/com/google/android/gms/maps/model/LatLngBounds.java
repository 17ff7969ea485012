/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngBounds implements Parcelable {
  public final LatLng southwest;
  public final LatLng northeast;

  public LatLngBounds(LatLng southwest, LatLng northeast) {
    if (northeast.latitude < southwest.latitude) {
      throw new IllegalArgumentException("southern latitude exceeds northern latitude");
    }
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public static Builder builder() { return new Builder(); }

  public boolean contains(LatLng point) {
    return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude && containsLng(point.longitude);
  }

  private boolean containsLng(double lng) {
    if (southwest.longitude <= northeast.longitude) {
      return southwest.longitude <= lng && lng <= northeast.longitude;
    }
    return southwest.longitude <= lng || lng <= northeast.longitude;
  }

  /**
   * The library's including() keeps the current west and east edges and moves only the nearer one
   * out to the point. This stub instead rebuilds the bounds from its two corners. So a bounds
   * wider than 180 degrees flips: southwest lng -100 and northeast lng 100 come back with west 100
   * and east -100, which covers the other 160 degrees.
   */
  public LatLngBounds including(LatLng point) {
    return new Builder().include(southwest).include(northeast).include(point).build();
  }

  public LatLng getCenter() {
    double lat = (southwest.latitude + northeast.latitude) / 2.0;
    double east = northeast.longitude;
    double west = southwest.longitude;
    double lng = west <= east ? (east + west) / 2.0 : (east + 360.0 + west) / 2.0;
    return new LatLng(lat, lng);
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof LatLngBounds)) return false;
    LatLngBounds b = (LatLngBounds) o;
    return southwest.equals(b.southwest) && northeast.equals(b.northeast);
  }

  @Override public int hashCode() { return southwest.hashCode() * 31 + northeast.hashCode(); }

  @Override public String toString() { return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}"; }

  @Override public int describeContents() { return 0; }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(southwest, flags);
    dest.writeParcelable(northeast, flags);
  }

  public static final Creator<LatLngBounds> CREATOR = new Creator<LatLngBounds>() {
    @Override public LatLngBounds createFromParcel(Parcel in) {
      LatLng sw = in.readParcelable(LatLng.class.getClassLoader());
      LatLng ne = in.readParcelable(LatLng.class.getClassLoader());
      return new LatLngBounds(sw, ne);
    }
    @Override public LatLngBounds[] newArray(int size) { return new LatLngBounds[size]; }
  };

  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.NaN;
    private double east = Double.NaN;

    public Builder include(LatLng point) {
      south = Math.min(south, point.latitude);
      north = Math.max(north, point.latitude);
      double lng = point.longitude;
      if (Double.isNaN(west)) {
        west = lng;
        east = lng;
      } else if (!(west <= east ? (west <= lng && lng <= east) : (west <= lng || lng <= east))) {
        if (((west - lng + 360.0) % 360.0) < ((lng - east + 360.0) % 360.0)) {
          west = lng;
        } else {
          east = lng;
        }
      }
      return this;
    }

    public LatLngBounds build() {
      if (Double.isNaN(west)) {
        throw new IllegalStateException("no included points");
      }
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
  }
}
