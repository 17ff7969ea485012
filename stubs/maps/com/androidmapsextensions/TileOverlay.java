/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

public class TileOverlay {
  private final com.google.android.gms.maps.model.TileOverlay real;

  TileOverlay(com.google.android.gms.maps.model.TileOverlay real) { this.real = real; }

  public void clearTileCache() { real.clearTileCache(); }
  public void setVisible(boolean visible) { real.setVisible(visible); }
  public boolean isVisible() { return real.isVisible(); }
  public void setFadeIn(boolean fadeIn) { real.setFadeIn(fadeIn); }
  public void setZIndex(float zIndex) { real.setZIndex(zIndex); }
  public void remove() { real.remove(); }
}
