/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import com.google.android.gms.maps.model.TileProvider;

public class TileOverlayOptions {
  final com.google.android.gms.maps.model.TileOverlayOptions real = new com.google.android.gms.maps.model.TileOverlayOptions();

  public TileOverlayOptions tileProvider(TileProvider provider) { real.tileProvider(provider); return this; }
  public TileOverlayOptions visible(boolean visible) { real.visible(visible); return this; }
  public TileOverlayOptions zIndex(float zIndex) { real.zIndex(zIndex); return this; }
  public TileOverlayOptions fadeIn(boolean fadeIn) { real.fadeIn(fadeIn); return this; }
  public TileOverlayOptions transparency(float transparency) { real.transparency(transparency); return this; }
}
