/*
 * Wraps a Google Maps Polygon with the map proxy that created it. Every getter and setter forwards
 * directly, and remove reports this wrapper to the proxy before removing the polygon from the map.
 */
package com.elnodor.android.mapbook.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;

import java.util.List;

/**
 * A delegating polygon
 */
public class PolygonProxy {
  private GoogleMapProxyImpl proxy;
  private Polygon polygon;

  public PolygonProxy(GoogleMapProxyImpl proxy, Polygon polygon) {
    this.proxy = proxy;
    this.polygon = polygon;
  }

  Polygon getPolygon() {
    return polygon;
  }

  public void remove() {
    // The proxy is told first, then the polygon is removed, the same order the marker and polyline
    // wrappers use.
    proxy.remove(this);
    polygon.remove();
  }

  public String getId() {
    return polygon.getId();
  }

  public void setPoints(List<LatLng> points) {
    polygon.setPoints(points);
  }

  public List<LatLng> getPoints() {
    return polygon.getPoints();
  }

  /**
   * Each inner list is one hole outline, passed through as given.
   */
  public void setHoles(List<? extends List<LatLng>> holes) {
    polygon.setHoles(holes);
  }

  public List<List<LatLng>> getHoles() {
    return polygon.getHoles();
  }

  public void setStrokeWidth(float width) {
    polygon.setStrokeWidth(width);
  }

  public float getStrokeWidth() {
    return polygon.getStrokeWidth();
  }

  public void setStrokeColor(int color) {
    polygon.setStrokeColor(color);
  }

  public int getStrokeColor() {
    return polygon.getStrokeColor();
  }

  /**
   * Colors are packed ARGB ints, as used by the Maps library.
   */
  public void setFillColor(int color) {
    polygon.setFillColor(color);
  }

  public int getFillColor() {
    return polygon.getFillColor();
  }

  public void setZIndex(float zIndex) {
    polygon.setZIndex(zIndex);
  }

  public float getZIndex() {
    return polygon.getZIndex();
  }

  public void setVisible(boolean visible) {
    polygon.setVisible(visible);
  }

  public boolean isVisible() {
    return polygon.isVisible();
  }

  /**
   * When true, edges follow great circle paths on the Earth rather than straight lines on the map
   * projection.
   */
  public void setGeodesic(boolean geodesic) {
    polygon.setGeodesic(geodesic);
  }

  public boolean isGeodesic() {
    return polygon.isGeodesic();
  }

}
