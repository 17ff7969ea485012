/*
 * Wraps a Google Maps Polyline with the map proxy that created it. Each getter and setter forwards
 * directly, and remove reports this wrapper to the proxy before removing the line from the map.
 */
package com.elnodor.android.mapbook.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

public class PolylineProxy {

  private GoogleMapProxyImpl proxy;
  private Polyline polyline;

  public PolylineProxy(GoogleMapProxyImpl proxy, Polyline polyline) {
    this.proxy = proxy;
    this.polyline = polyline;
  }

  /**
   * Package-private access to the wrapped line for code in this package.
   */
  Polyline getPolyline() {
    return polyline;
  }

  public void remove() {
    proxy.remove(this);
    polyline.remove();
  }

  public String getId() {
    return polyline.getId();
  }

  public void setPoints(List<LatLng> points) {
    polyline.setPoints(points);
  }

  public List<LatLng> getPoints() {
    return polyline.getPoints();
  }

  /**
   * Width is in screen pixels and color is a packed ARGB int, both passed through unchanged.
   */
  public void setWidth(float width) {
    polyline.setWidth(width);
  }

  public float getWidth() {
    return polyline.getWidth();
  }

  public void setColor(int color) {
    polyline.setColor(color);
  }

  public int getColor() {
    return polyline.getColor();
  }

  public void setZIndex(float zIndex) {
    polyline.setZIndex(zIndex);
  }

  public float getZIndex() {
    return polyline.getZIndex();
  }

  public void setVisible(boolean visible) {
    polyline.setVisible(visible);
  }

  public boolean isVisible() {
    return polyline.isVisible();
  }

  public void setGeodesic(boolean geodesic) {
    polyline.setGeodesic(geodesic);
  }

  public boolean isGeodesic() {
    return polyline.isGeodesic();
  }

}
