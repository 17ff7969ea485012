/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMapOptions;

public class MapView extends com.google.android.gms.maps.MapView {
  private GoogleMap extendedMap;

  public MapView(Context context) { super(context); }
  public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
  public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
  public MapView(Context context, GoogleMapOptions options) { super(context, options); }

  /** Wraps the map handed to onMapReady; getExtendedMap answers the wrapper. */
  public void setRealMap(com.google.android.gms.maps.GoogleMap map) {
    extendedMap = map == null ? null : new ExtendedMap(map);
  }

  public GoogleMap getExtendedMap() { return extendedMap; }
}
