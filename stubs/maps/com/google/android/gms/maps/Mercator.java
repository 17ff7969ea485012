/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Web Mercator world pixels, 256 per tile side at zoom 0, as the real map uses. */
final class Mercator {
  static final double TILE = 256.0;

  private Mercator() {}

  static double worldSize(float zoom) {
    return TILE * Math.pow(2.0, zoom);
  }

  static double[] toPixels(LatLng latLng, float zoom) {
    double size = worldSize(zoom);
    double x = (latLng.longitude + 180.0) / 360.0 * size;
    double siny = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.latitude))));
    double y = (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * size;
    return new double[] {x, y};
  }

  static LatLng fromPixels(double x, double y, float zoom) {
    double size = worldSize(zoom);
    double lng = x / size * 360.0 - 180.0;
    double n = Math.PI - 2.0 * Math.PI * y / size;
    double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
    return new LatLng(lat, lng);
  }
}
