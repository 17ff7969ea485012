/*
 * Wraps a Google Maps TileOverlay with the map proxy that created it and forwards each call to it;
 * remove reports this wrapper to the proxy before removing the overlay.
 */
package com.elnodor.android.mapbook.maps;

import com.google.android.gms.maps.model.TileOverlay;

/**
 * A delegating tile overlay
 */
public class TileOverlayProxy {

  private GoogleMapProxyImpl proxy;
  private TileOverlay tileOverlay;

  public TileOverlayProxy(GoogleMapProxyImpl proxy, TileOverlay tileOverlay) {
    this.proxy = proxy;
    this.tileOverlay = tileOverlay;
  }

  TileOverlay getTileOverlay() {
    return tileOverlay;
  }

  public void remove() {
    proxy.remove(this);
    tileOverlay.remove();
  }

  /**
   * Drops cached tiles so the overlay requests them again from its tile provider, for example
   * after the provider's data has changed.
   */
  public void clearTileCache() {
    tileOverlay.clearTileCache();
  }

  public String getId() {
    return tileOverlay.getId();
  }

  public void setZIndex(float zIndex) {
    tileOverlay.setZIndex(zIndex);
  }

  public float getZIndex() {
    return tileOverlay.getZIndex();
  }

  public void setVisible(boolean visible) {
    tileOverlay.setVisible(visible);
  }

  public boolean isVisible() {
    return tileOverlay.isVisible();
  }

  /**
   * Controls whether newly loaded tiles animate in.
   */
  public void setFadeIn(boolean fadeIn) {
    tileOverlay.setFadeIn(fadeIn);
  }

  public boolean getFadeIn() {
    return tileOverlay.getFadeIn();
  }

}
