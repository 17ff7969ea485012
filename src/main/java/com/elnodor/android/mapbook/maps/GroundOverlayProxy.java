/*
 * Wraps one GroundOverlay so callers can change and query it, with every getter and setter passing
 * straight through to the wrapped overlay. It keeps the GoogleMapProxyImpl that created it, so
 * removal also drops the proxy from that object's tracking list.
 */
package com.elnodor.android.mapbook.maps;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GroundOverlayProxy {
  private GroundOverlay overlay;
  private GoogleMapProxyImpl proxy;

  public GroundOverlayProxy(GoogleMapProxyImpl proxy, GroundOverlay overlay) {
    this.proxy = proxy;
    this.overlay = overlay;
  }

  /**
   * Package-private so GoogleMapProxyImpl.clear() can remove the map object without going back
   * through remove().
   */
  GroundOverlay getGroundOverlay() {
    return overlay;
  }

  /**
   * Removes the overlay from the map, then drops this proxy from the creator's tracking list so
   * clear() no longer visits it.
   */
  public void remove() {
    overlay.remove();
    proxy.remove(this);
  }

  public String getId() {
    return overlay.getId();
  }

  public void setPosition(LatLng position) {
    overlay.setPosition(position);
  }

  public LatLng getPosition() {
    return overlay.getPosition();
  }

  public void setImage(BitmapDescriptor image) {
    overlay.setImage(image);
  }

  /**
   * The one-argument form sets only the width; the Maps library derives the height from the
   * image's aspect ratio.
   */
  public void setDimensions(float width) {
    overlay.setDimensions(width);
  }

  public void setDimensions(float width, float height) {
    overlay.setDimensions(width, height);
  }

  public float getWidth() {
    return overlay.getWidth();
  }

  public float getHeight() {
    return overlay.getHeight();
  }

  public void setPositionFromBounds(LatLngBounds bounds) {
    overlay.setPositionFromBounds(bounds);
  }

  public LatLngBounds getBounds() {
    return overlay.getBounds();
  }

  public void setBearing(float bearing) {
    overlay.setBearing(bearing);
  }

  public float getBearing() {
    return overlay.getBearing();
  }

  public void setZIndex(float zIndex) {
    overlay.setZIndex(zIndex);
  }

  public float getZIndex() {
    return overlay.getZIndex();
  }

  public void setVisible(boolean visible) {
    overlay.setVisible(visible);
  }

  public boolean isVisible() {
    return overlay.isVisible();
  }

  public void setTransparency(float transparency) {
    overlay.setTransparency(transparency);
  }

  public float getTransparency() {
    return overlay.getTransparency();
  }
}
