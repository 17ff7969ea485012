/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Declares only some of the library's GoogleMap methods. There is no addCircle, addPolyline,
 * getMarkers or getDisplayedMarkers here.
 */
public interface GoogleMap {
  interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);
    View getInfoContents(Marker marker);
  }

  interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  interface OnMapClickListener extends com.google.android.gms.maps.GoogleMap.OnMapClickListener {}

  Marker addMarker(MarkerOptions options);

  Polygon addPolygon(PolygonOptions options);

  TileOverlay addTileOverlay(TileOverlayOptions options);

  void clear();

  CameraPosition getCameraPosition();

  void moveCamera(CameraUpdate update);

  void animateCamera(CameraUpdate update);

  UiSettings getUiSettings();

  void setMyLocationEnabled(boolean enabled);

  void setOnMapClickListener(com.google.android.gms.maps.GoogleMap.OnMapClickListener listener);

  void setOnMarkerClickListener(OnMarkerClickListener listener);

  void setInfoWindowAdapter(InfoWindowAdapter adapter);

  void setClustering(ClusteringSettings settings);
}
