/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services. */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** Screen points and coordinates for the camera and map size at the time it was taken. */
public final class Projection {
  private final CameraPosition camera;
  private final int width;
  private final int height;

  Projection(CameraPosition camera, int width, int height) {
    this.camera = camera;
    this.width = width;
    this.height = height;
  }

  public LatLng fromScreenLocation(Point point) {
    // Tilt and bearing are ignored, so points match only a flat, north-up camera, unlike the SDK.
    double[] c = Mercator.toPixels(camera.target, camera.zoom);
    return Mercator.fromPixels(c[0] + point.x - width / 2.0, c[1] + point.y - height / 2.0, camera.zoom);
  }

  public Point toScreenLocation(LatLng location) {
    double[] c = Mercator.toPixels(camera.target, camera.zoom);
    double[] p = Mercator.toPixels(location, camera.zoom);
    return new Point((int) Math.round(p[0] - c[0] + width / 2.0), (int) Math.round(p[1] - c[1] + height / 2.0));
  }

  public VisibleRegion getVisibleRegion() {
    LatLng nearLeft = fromScreenLocation(new Point(0, height));
    LatLng nearRight = fromScreenLocation(new Point(width, height));
    LatLng farLeft = fromScreenLocation(new Point(0, 0));
    LatLng farRight = fromScreenLocation(new Point(width, 0));
    LatLngBounds bounds = new LatLngBounds(nearLeft, farRight);
    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
  }
}
