/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.HashMap;
import java.util.Map;

class ExtendedMap implements GoogleMap {
  private final com.google.android.gms.maps.GoogleMap real;
  private final Map<com.google.android.gms.maps.model.Marker, Marker> markers = new HashMap<>();
  private ClusteringSettings clustering;

  ExtendedMap(com.google.android.gms.maps.GoogleMap real) {
    this.real = real;
  }

  @Override public Marker addMarker(MarkerOptions options) {
    com.google.android.gms.maps.model.Marker marker = real.addMarker(options.real);
    Marker extended = new Marker(marker, options.getData());
    markers.put(marker, extended);
    return extended;
  }

  @Override public Polygon addPolygon(PolygonOptions options) {
    return new Polygon(real.addPolygon(options.real));
  }

  @Override public TileOverlay addTileOverlay(TileOverlayOptions options) {
    return new TileOverlay(real.addTileOverlay(options.real));
  }

  @Override public void clear() {
    markers.clear();
    real.clear();
  }

  @Override public CameraPosition getCameraPosition() { return real.getCameraPosition(); }

  @Override public void moveCamera(CameraUpdate update) { real.moveCamera(update); }

  @Override public void animateCamera(CameraUpdate update) { real.animateCamera(update); }

  @Override public UiSettings getUiSettings() { return real.getUiSettings(); }

  @Override public void setMyLocationEnabled(boolean enabled) { real.setMyLocationEnabled(enabled); }

  @Override public void setOnMapClickListener(com.google.android.gms.maps.GoogleMap.OnMapClickListener listener) {
    real.setOnMapClickListener(listener);
  }

  @Override public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
    real.setOnMarkerClickListener(listener == null ? null : m -> {
      Marker extended = markers.get(m);
      return extended != null && listener.onMarkerClick(extended);
    });
  }

  @Override public void setInfoWindowAdapter(final InfoWindowAdapter adapter) {
    real.setInfoWindowAdapter(adapter == null ? null : new com.google.android.gms.maps.GoogleMap.InfoWindowAdapter() {
      @Override public View getInfoWindow(com.google.android.gms.maps.model.Marker m) {
        Marker extended = markers.get(m);
        return extended == null ? null : adapter.getInfoWindow(extended);
      }

      @Override public View getInfoContents(com.google.android.gms.maps.model.Marker m) {
        Marker extended = markers.get(m);
        return extended == null ? null : adapter.getInfoContents(extended);
      }
    });
  }

  /**
   * The settings are kept but nothing here reads them, so enabling clustering groups no markers,
   * whereas android-maps-extensions merges nearby markers into cluster markers.
   */
  @Override public void setClustering(ClusteringSettings settings) { clustering = settings; }
}
