/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  public static CameraUpdate zoomIn() { return zoomBy(1f); }

  public static CameraUpdate zoomOut() { return zoomBy(-1f); }

  public static CameraUpdate zoomBy(final float amount) {
    return new CameraUpdate(map -> withZoom(map.getCameraPosition(), map.getCameraPosition().zoom + amount, map));
  }

  /**
   * The focus point is ignored and the zoom stays centred on the camera target, whereas the Google
   * Maps SDK zooms about that screen point, keeping it fixed.
   */
  public static CameraUpdate zoomBy(float amount, Point focus) { return zoomBy(amount); }

  public static CameraUpdate zoomTo(final float zoom) {
    return new CameraUpdate(map -> withZoom(map.getCameraPosition(), zoom, map));
  }

  public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
    return new CameraUpdate(map -> {
      CameraPosition c = map.getCameraPosition();
      double[] p = Mercator.toPixels(c.target, c.zoom);
      LatLng target = Mercator.fromPixels(p[0] + xPixel, p[1] + yPixel, c.zoom);
      return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
    });
  }

  public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
    return new CameraUpdate(map -> cameraPosition);
  }

  public static CameraUpdate newLatLng(final LatLng latLng) {
    return new CameraUpdate(map -> {
      CameraPosition c = map.getCameraPosition();
      return new CameraPosition(latLng, c.zoom, c.tilt, c.bearing);
    });
  }

  public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
    return new CameraUpdate(map -> withZoom(new CameraPosition(latLng, zoom, 0f, 0f), zoom, map));
  }

  public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
    return new CameraUpdate(map -> fit(bounds, map.getWidth(), map.getHeight(), padding, map));
  }

  public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
    return new CameraUpdate(map -> fit(bounds, width, height, padding, map));
  }

  private static CameraPosition withZoom(CameraPosition c, float zoom, GoogleMap map) {
    float z = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), zoom));
    return new CameraPosition(c.target, z, c.tilt, c.bearing);
  }

  /** The highest zoom at which the bounds fit inside the given size less the padding. */
  private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, GoogleMap map) {
    double[] sw = Mercator.toPixels(bounds.southwest, 0f);
    double[] ne = Mercator.toPixels(bounds.northeast, 0f);
    double dx = Math.abs(ne[0] - sw[0]);
    if (bounds.southwest.longitude > bounds.northeast.longitude) dx = Mercator.TILE - dx;
    double dy = Math.abs(sw[1] - ne[1]);
    double w = Math.max(1, width - 2 * padding);
    double h = Math.max(1, height - 2 * padding);
    double zx = dx > 0 ? Math.log(w / dx) / Math.log(2) : map.getMaxZoomLevel();
    double zy = dy > 0 ? Math.log(h / dy) / Math.log(2) : map.getMaxZoomLevel();
    float zoom = (float) Math.min(zx, zy);
    zoom = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), zoom));
    return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
  }
}
