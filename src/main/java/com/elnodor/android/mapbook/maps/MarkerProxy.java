/*
 * Wraps a Google Maps Marker together with the map proxy that created it and forwards each getter
 * and setter straight to the marker. Only remove does more: it hands this wrapper to the owning
 * proxy before removing the marker from the map.
 */
package com.elnodor.android.mapbook.maps;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerProxy {

  private GoogleMapProxyImpl proxy;
  private Marker marker;

  public MarkerProxy(GoogleMapProxyImpl proxy, Marker marker) {
    this.marker = marker;
    this.proxy = proxy;
  }

  /**
   * Package-private, so code in this package can reach the wrapped marker while other callers go
   * through the wrapper.
   */
  Marker getMarker() {
    return marker;
  }

  public void remove() {
    // The owning proxy is told first, with this wrapper as argument, and only then is the marker
    // itself removed from the map.
    proxy.remove(this);
    marker.remove();
  }

  public String getId() {
    return marker.getId();
  }

  public void setPosition(LatLng latlng) {
    marker.setPosition(latlng);
  }

  public LatLng getPosition() {
    return marker.getPosition();
  }

  public void setIcon(BitmapDescriptor icon) {
    marker.setIcon(icon);
  }

  public void setAnchor(float anchorU, float anchorV) {
    // Anchor values are fractions of the icon image, where (0,0) is its top left and (1,1) its
    // bottom right; (0.5,1) puts the bottom centre on the position.
    marker.setAnchor(anchorU, anchorV);
  }

  public void setInfoWindowAnchor(float anchorU, float anchorV) {
    marker.setInfoWindowAnchor(anchorU, anchorV);
  }

  public void setTitle(String title) {
    marker.setTitle(title);
  }

  public String getTitle() {
    return marker.getTitle();
  }

  public void setSnippet(String snippet) {
    marker.setSnippet(snippet);
  }

  public String getSnippet() {
    return marker.getSnippet();
  }

  public void setDraggable(boolean draggable) {
    marker.setDraggable(draggable);
  }

  public boolean isDraggable() {
    return marker.isDraggable();
  }

  public void showInfoWindow() {
    marker.showInfoWindow();
  }

  public void hideInfoWindow() {
    marker.hideInfoWindow();
  }

  public boolean isInfoWindowShown() {
    return marker.isInfoWindowShown();
  }

  public void setVisible(boolean visibility) {
    marker.setVisible(visibility);
  }

  public boolean isVisible() {
    return marker.isVisible();
  }

  public void setFlat(boolean flatness) {
    marker.setFlat(flatness);
  }

  public boolean isFlat() {
    return marker.isFlat();
  }

  public void setRotation(float rotation) {
    marker.setRotation(rotation);
  }

  public float getRotation() {
    return marker.getRotation();
  }

  public void setAlpha(float alpha) {
    marker.setAlpha(alpha);
  }

  public float getAlpha() {
    return marker.getAlpha();
  }

}
