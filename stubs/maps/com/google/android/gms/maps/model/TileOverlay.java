/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A tile layer: the map asks its TileProvider for the tiles in view (on a worker thread, as the
 * real map does) and keeps what it got, keyed "z/x/y".
 */
public final class TileOverlay extends Shape {
  /** The map side: fetches the visible tiles again. */
  public interface Loader {
    void load(TileOverlay overlay);
  }

  private final TileProvider tileProvider;
  private final Loader loader;
  private final Map<String, Tile> tiles = new ConcurrentHashMap<>();
  private boolean visible;
  private float zIndex;
  private boolean fadeIn;
  private float transparency;

  public TileOverlay(String id, TileOverlayOptions o, Owner owner, Loader loader) {
    super(id, owner);
    tileProvider = o.getTileProvider();
    this.loader = loader;
    visible = o.isVisible();
    zIndex = o.getZIndex();
    fadeIn = o.getFadeIn();
    transparency = o.getTransparency();
  }

  public TileProvider getTileProvider() { return tileProvider; }

  /** The tiles fetched so far, keyed "z/x/y". */
  public Map<String, Tile> getTiles() { return tiles; }

  public void clearTileCache() {
    tiles.clear();
    if (loader != null && !isRemoved()) loader.load(this);
  }

  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public float getZIndex() { return zIndex; }
  public void setZIndex(float zIndex) { this.zIndex = zIndex; }
  public boolean getFadeIn() { return fadeIn; }
  public void setFadeIn(boolean fadeIn) { this.fadeIn = fadeIn; }
  public float getTransparency() { return transparency; }
  public void setTransparency(float transparency) { this.transparency = transparency; }
}
