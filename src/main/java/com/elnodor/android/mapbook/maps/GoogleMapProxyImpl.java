/*
 * Wraps a GoogleMap so callers work with proxy objects instead of raw map shapes, and routes map
 * events back to those proxies. Each add method creates the shape on the map, wraps it with a back
 * reference to this object and stores it in a per-type list. That list lets clear() remove
 * everything added here, and lets marker events be turned from Marker into MarkerProxy. The
 * constructor registers a fixed set of internal listeners with the shared MapListeners; they
 * forward to whichever user listener is currently set, and dispose() detaches them. A single
 * enable flag can mute clicks, camera events and drag starts without unregistering anything.
 */
package com.elnodor.android.mapbook.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GoogleMapProxyImpl implements GoogleMapProxy {
  private GoogleMap googleMap;
  /**
   * Supplied by the creator and only read here, through isAnimating(); this class never sets it.
   */
  private final AtomicBoolean isAnimating;
  /**
   * Event registry the internal listeners attach to in the constructor and detach from in
   * dispose(); no listener is set on googleMap itself here.
   */
  private MapListeners mapListeners;

  /**
   * Each list is created by the first matching add call and stays null until then, which is why
   * every reader checks for null first. Entries leave a list only through clear() or the
   * package-private remove overloads.
   */
  private List<CircleProxy> circles;
  private List<GroundOverlayProxy> groundOverlays;
  private List<MarkerProxy> markers;
  private List<PolygonProxy> polygons;
  private List<PolylineProxy> polylines;
  private List<TileOverlayProxy> tileOverlays;

  /**
   * Checked at the top of most internal listeners. When false, clicks, camera callbacks and drag
   * starts are dropped, but drag updates, drag ends and info window views are still forwarded.
   */
  private boolean areItemClicksEnabled = true;

  /**
   * User listeners, any of which may be null; in that case the matching internal listener does
   * nothing or returns its default value.
   */
  private InfoWindowAdapter infoWindowAdapterListener;
  private OnInfoWindowClickListener infoWindowClickListener;
  private OnMarkerClickListener markerClickListener;
  private OnMarkerDragListener markerDragListener;
  /**
   * Matches by object reference rather than by id, and does not stop at the first hit, so the user
   * listener runs once for every matching entry.
   */
  private final GoogleMap.OnInfoWindowClickListener internalInfoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
    @Override
    public void onInfoWindowClick(Marker marker) {
      if (!areItemClicksEnabled)
          return;
      // A null markers list means no marker was ever added here, so there is nothing to match.
      if (infoWindowClickListener != null && markers != null) {
        for (int i = 0; i < markers.size(); i++) {
          MarkerProxy markerProxy = markers.get(i);
          if (markerProxy.getMarker() == marker) {
            infoWindowClickListener.onInfoWindowClick(markerProxy);
          }
        }
      }
    }
  };
  /**
   * Not gated by areItemClicksEnabled. Returning null from both methods lets the map fall back to
   * its default info window; the map asks getInfoWindow first and calls getInfoContents only when
   * that returns null.
   */
  private final GoogleMap.InfoWindowAdapter internalInfoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
    @Override
    public View getInfoWindow(Marker marker) {
      if (infoWindowAdapterListener == null)
          return null;
      MarkerProxy markerProxy = findMarkerProxy(marker);
      if (markerProxy != null) {
        return infoWindowAdapterListener.getInfoWindow(markerProxy);
      }
      return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
      if (infoWindowAdapterListener == null)
          return null;
      MarkerProxy markerProxy = findMarkerProxy(marker);
      if (markerProxy != null) {
        return infoWindowAdapterListener.getInfoContents(markerProxy);
      }
      return null;
    }
  };
  private final GoogleMap.OnMarkerClickListener internalMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
    @Override
    public boolean onMarkerClick(Marker marker) {
      // Returning true marks the click as consumed. So while clicks are disabled, the map also
      // skips its default reaction of moving to the marker and opening its info window.
      if (!areItemClicksEnabled)
          return true;
      if (markerClickListener != null && markers != null) {
        MarkerProxy markerProxy = findMarkerProxy(marker);
        if (markerProxy != null) {
          return markerClickListener.onMarkerClick(markerProxy);
        }
      }
      // False lets the map apply its default marker-click behavior when there is no user listener
      // or no tracked proxy for this marker.
      return false;
    }
  };
  /**
   * Only onMarkerDragStart honours areItemClicksEnabled; onMarkerDrag and onMarkerDragEnd forward
   * even while item clicks are disabled, so a drag that started while enabled still reports its
   * end.
   */
  private final GoogleMap.OnMarkerDragListener internalMarkerDragListener = new GoogleMap.OnMarkerDragListener() {
    @Override
    public void onMarkerDragStart(Marker marker) {
      if (!areItemClicksEnabled)
          return;
      if (markerDragListener == null)
          return;
      MarkerProxy markerProxy = findMarkerProxy(marker);
      if (markerProxy != null) {
        markerDragListener.onMarkerDragStart(markerProxy);
      }
    }

    @Override
    public void onMarkerDrag(Marker marker) {
      if (markerDragListener == null)
        return;
      MarkerProxy markerProxy = findMarkerProxy(marker);
      if (markerProxy != null) {
        markerDragListener.onMarkerDrag(markerProxy);
      }
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
      if (markerDragListener == null)
          return;
      MarkerProxy markerProxy = findMarkerProxy(marker);
      if (markerProxy != null) {
        markerDragListener.onMarkerDragEnd(markerProxy);
      }
    }
  };

  // Matches by marker id; markers not added through this proxy yield null.
  private MarkerProxy findMarkerProxy(Marker marker) {
    if (markers == null) {
      return null;
    }
    for (int i = 0; i < markers.size(); i++) {
      MarkerProxy markerProxy = markers.get(i);
      // Linear scan over every tracked marker, done once per event, including each onMarkerDrag
      // update during a drag.
      if (markerProxy.getMarker().getId().equals(marker.getId())) {
        return markerProxy;
      }
    }
    return null;
  }

  private final GoogleMap.OnMapClickListener internalMapClickListener = new GoogleMap.OnMapClickListener() {
    @Override
    public void onMapClick(LatLng latLng) {
      if (!areItemClicksEnabled)
        return;
      if (mapClickListener != null) {
        mapClickListener.onMapClick(latLng);
      }
    }
  };

  private final GoogleMap.OnMapLongClickListener internalMapLongClickListener = new GoogleMap.OnMapLongClickListener() {
    @Override
    public void onMapLongClick(LatLng latLng) {
      if (!areItemClicksEnabled)
          return;
      if (mapLongClickListener != null) {
        mapLongClickListener.onMapLongClick(latLng);
      }
    }
  };

  @Deprecated
  private final GoogleMap.OnCameraChangeListener internalCameraChangeListener = new GoogleMap.OnCameraChangeListener() {
    @Override
    public void onCameraChange(CameraPosition position) {
      // Camera callbacks share the item-click gate, so disabling item clicks also silences camera
      // tracking for the user listeners.
      if (!areItemClicksEnabled)
          return;
      if (cameraChangeListener != null) {
        cameraChangeListener.onCameraChange(position);
      }
    }
  };

  private final GoogleMap.OnCameraIdleListener internalCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
    @Override
    public void onCameraIdle() {
      if (!areItemClicksEnabled)
          return;
      if (cameraIdleListener != null) {
        cameraIdleListener.onCameraIdle();
      }
    }
  };
  private final GoogleMap.OnCameraMoveListener internalCameraMoveListener = new GoogleMap.OnCameraMoveListener() {
    @Override
    public void onCameraMove() {
      if (!areItemClicksEnabled)
          return;
      if (cameraMoveListener != null) {
        cameraMoveListener.onCameraMove();
      }
    }
  };
  /**
   * Read by the internal listeners when an event fires, so replacing one takes effect on the next
   * event without registering anything again.
   */
  private GoogleMap.OnMapClickListener mapClickListener;
  private GoogleMap.OnCameraChangeListener cameraChangeListener;
  private GoogleMap.OnCameraMoveStartedListener cameraMoveStartedListener;
  private GoogleMap.OnCameraMoveListener cameraMoveListener;
  private GoogleMap.OnMapLongClickListener mapLongClickListener;

  private final GoogleMap.OnCameraMoveCanceledListener internalCameraMoveCanceledListener = new GoogleMap.OnCameraMoveCanceledListener() {
    @Override
    public void onCameraMoveCanceled() {
      if (!areItemClicksEnabled)
          return;
      if (cameraMoveCanceledListener != null) {
        cameraMoveCanceledListener.onCameraMoveCanceled();
      }
    }
  };

  private final GoogleMap.OnCameraMoveStartedListener internalCameraMoveStartedListener = new GoogleMap.OnCameraMoveStartedListener() {
    @Override
    public void onCameraMoveStarted(int reason) {
      // The reason code is passed through unchanged.
      if (!areItemClicksEnabled)
          return;
      if (cameraMoveStartedListener != null) {
        cameraMoveStartedListener.onCameraMoveStarted(reason);
      }
    }
  };
  private GoogleMap.OnCameraMoveCanceledListener cameraMoveCanceledListener;
  private GoogleMap.OnCameraIdleListener cameraIdleListener;

  /**
   * Called back by a proxy's own remove(), as GroundOverlayProxy.remove does, after the map object
   * is gone. A null list means nothing of this type was ever added, so there is nothing to drop.
   */
  void remove(CircleProxy proxy) {
    if (circles != null) {
      circles.remove(proxy);
    }
  }

  void remove(GroundOverlayProxy proxy) {
    if (groundOverlays != null) {
      groundOverlays.remove(proxy);
    }
  }

  void remove(MarkerProxy proxy) {
    if (markers != null) {
      markers.remove(proxy);
    }
  }

  void remove(PolygonProxy proxy) {
    if (polygons != null) {
      polygons.remove(proxy);
    }
  }

  void remove(PolylineProxy proxy) {
    if (polylines != null) {
      polylines.remove(proxy);
    }
  }

  void remove(TileOverlayProxy proxy) {
    if (tileOverlays != null) {
      tileOverlays.remove(proxy);
    }
  }

  /**
   * Registers eleven internal listeners at once, so events start flowing on construction;
   * dispose() removes the same eleven.
   */
  public GoogleMapProxyImpl(GoogleMap googleMap, MapListeners mapListeners, AtomicBoolean isAnimating) {
    this.googleMap = googleMap;
    this.mapListeners = mapListeners;
    this.isAnimating = isAnimating;

    mapListeners.addOnMapClickListener(internalMapClickListener);
    mapListeners.addOnMapLongClickListener(internalMapLongClickListener);
    mapListeners.addOnMarkerClickListener(internalMarkerClickListener);
    mapListeners.addOnMarkerDragListener(internalMarkerDragListener);
    mapListeners.addOnInfoWindowClickListener(internalInfoWindowClickListener);
    mapListeners.addOnInfoWindowAdapter(internalInfoWindowAdapter);
    mapListeners.addOnCameraChangeListener(internalCameraChangeListener);
    mapListeners.addOnCameraIdleListener(internalCameraIdleListener);
    mapListeners.addOnCameraMoveCanceledListener(internalCameraMoveCanceledListener);
    mapListeners.addOnCameraMoveListener(internalCameraMoveListener);
    mapListeners.addOnCameraMoveStartedListener(internalCameraMoveStartedListener);
  }

  @Override
  public void clear() {
    // Each entry is dropped through the iterator before its map object is removed. Calling the
    // proxy's own remove() here would call back into remove(proxy) and change the list during
    // iteration, which ArrayList's iterator rejects with ConcurrentModificationException. The
    // lists are emptied but kept, so later adds reuse them.
    if (circles != null && circles.size() > 0) {
      Iterator<CircleProxy> iterator = circles.iterator();
      while (iterator.hasNext()) {
        CircleProxy proxy = iterator.next();
        iterator.remove();
        proxy.getCircle().remove();
      }
    }
    if (groundOverlays != null && groundOverlays.size() > 0) {
      Iterator<GroundOverlayProxy> iterator = groundOverlays.iterator();
      while (iterator.hasNext()) {
        GroundOverlayProxy proxy = iterator.next();
        iterator.remove();
        proxy.getGroundOverlay().remove();
      }
    }
    if (markers != null && markers.size() > 0) {
      Iterator<MarkerProxy> iterator = markers.iterator();
      while (iterator.hasNext()) {
        MarkerProxy proxy = iterator.next();
        iterator.remove();
        proxy.getMarker().remove();
      }
    }
    if (polygons != null && polygons.size() > 0) {
      Iterator<PolygonProxy> iterator = polygons.iterator();
      while (iterator.hasNext()) {
        PolygonProxy proxy = iterator.next();
        iterator.remove();
        proxy.getPolygon().remove();
      }
    }
    if (polylines != null && polylines.size() > 0) {
      Iterator<PolylineProxy> iterator = polylines.iterator();
      while (iterator.hasNext()) {
        PolylineProxy proxy = iterator.next();
        iterator.remove();
        proxy.getPolyline().remove();
      }
    }
    if (tileOverlays != null && tileOverlays.size() > 0) {
      Iterator<TileOverlayProxy> iterator = tileOverlays.iterator();
      while (iterator.hasNext()) {
        TileOverlayProxy proxy = iterator.next();
        iterator.remove();
        proxy.getTileOverlay().remove();
      }
    }
  }

  @Override
  public void dispose() {
    // Detaches only the listeners added in the constructor. User listener fields and tracked
    // shapes are left as they are, so call clear() as well to remove shapes.
    mapListeners.removeOnMarkerClickListener(internalMarkerClickListener);
    mapListeners.removeOnMapClickListener(internalMapClickListener);
    mapListeners.removeOnMarkerDragListener(internalMarkerDragListener);
    mapListeners.removeOnInfoWindowClickListener(internalInfoWindowClickListener);
    mapListeners.removeOnMapLongClickListener(internalMapLongClickListener);
    mapListeners.removeInfoWindowAdapter(internalInfoWindowAdapter);
    mapListeners.removeOnCameraChangeListener(internalCameraChangeListener);
    mapListeners.removeOnCameraIdleListener(internalCameraIdleListener);
    mapListeners.removeOnCameraMoveCanceledListener(internalCameraMoveCanceledListener);
    mapListeners.removeOnCameraMoveListener(internalCameraMoveListener);
    mapListeners.removeOnCameraMoveStartedListener(internalCameraMoveStartedListener);
  }

  @Override
  public void setItemClicksEnabled(boolean enable) {
    // Takes effect on the next event, because each internal listener reads the flag when it fires.
    areItemClicksEnabled = enable;
  }

  @Override
  public boolean isAnimating() {
    return isAnimating.get();
  }

  @Override
  public CircleProxy addCircle(CircleOptions circleOptions) {
    // The map object is created before the list is made. The proxy gets a back reference to this
    // object so its remove() can untrack itself; the other add methods follow the same steps.
    CircleProxy circleProxy = new CircleProxy(this, googleMap.addCircle(circleOptions));
    if (circles == null) {
      circles = new ArrayList<>();
    }
    circles.add(circleProxy);
    return circleProxy;
  }

  @Override
  public GroundOverlayProxy addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
    GroundOverlayProxy groundOverlayProxy = new GroundOverlayProxy(this, googleMap.addGroundOverlay(groundOverlayOptions));
    if (groundOverlays == null) {
      groundOverlays = new ArrayList<>();
    }
    groundOverlays.add(groundOverlayProxy);
    return groundOverlayProxy;
  }

  @Override
  public MarkerProxy addMarker(MarkerOptions markerOptions) {
    MarkerProxy markerProxy = new MarkerProxy(this, googleMap.addMarker(markerOptions));
    if (markers == null) {
      markers = new ArrayList<>();
    }
    markers.add(markerProxy);
    return markerProxy;
  }

  @Override
  public PolygonProxy addPolygon(PolygonOptions polygonOptions) {
    PolygonProxy polygonProxy = new PolygonProxy(this, googleMap.addPolygon(polygonOptions));
    if (polygons == null) {
      polygons = new ArrayList<>();
    }
    polygons.add(polygonProxy);
    return polygonProxy;
  }

  @Override
  public PolylineProxy addPolyline(PolylineOptions polylineOptions) {
    PolylineProxy polylineProxy = new PolylineProxy(this, googleMap.addPolyline(polylineOptions));
    if (polylines == null) {
      polylines = new ArrayList<>();
    }
    polylines.add(polylineProxy);
    return polylineProxy;
  }

  @Override
  public TileOverlayProxy addTileOverlay(TileOverlayOptions tileOverlayOptions) {
    TileOverlayProxy proxy = new TileOverlayProxy(this, googleMap.addTileOverlay(tileOverlayOptions));
    if (tileOverlays == null) {
      tileOverlays = new ArrayList<>();
    }
    tileOverlays.add(proxy);
    return proxy;
  }

  /**
   * These getters, down to isTrafficEnabled, go straight to the wrapped map with no caching or
   * tracking.
   */
  @Override
  public CameraPosition getCameraPosition() {
    return googleMap.getCameraPosition();
  }

  @Override
  public IndoorBuilding getFocusedBuilding() {
    return googleMap.getFocusedBuilding();
  }

  @Override
  public int getMapType() {
    return googleMap.getMapType();
  }

  @Override
  public float getMaxZoomLevel() {
    return googleMap.getMaxZoomLevel();
  }

  @Override
  public float getMinZoomLevel() {
    return googleMap.getMinZoomLevel();
  }

  @Override
  public Projection getProjection() {
    return googleMap.getProjection();
  }

  @Override
  public UiSettings getUiSettings() {
    return googleMap.getUiSettings();
  }

  @Override
  public boolean isIndoorEnabled() {
    return googleMap.isIndoorEnabled();
  }

  @Override
  public boolean isBuildingsEnabled() {
    return googleMap.isBuildingsEnabled();
  }

  @Override
  public boolean isMyLocationEnabled() {
    return googleMap.isMyLocationEnabled();
  }

  @Override
  public boolean isTrafficEnabled() {
    return googleMap.isTrafficEnabled();
  }

  /**
   * Read by internalInfoWindowAdapter each time a window is built, so a change applies to the next
   * info window shown.
   */
  @Override
  public void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) {
    infoWindowAdapterListener = infoWindowAdapter;
  }

  @Override
  public void setInfoWindowClickListener(OnInfoWindowClickListener infoWindowClickListener) {
    this.infoWindowClickListener = infoWindowClickListener;
  }

  @Override
  public void setOnMarkerClickListener(OnMarkerClickListener markerClickListener) {
    this.markerClickListener = markerClickListener;
  }

  @Override
  public void setOnMarkerDragListener(OnMarkerDragListener dragListener) {
    this.markerDragListener = dragListener;
  }

  @Override
  public void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
    mapClickListener = listener;
  }

  /**
   * A null listener detaches it. While item clicks are disabled the internal listener forwards
   * nothing.
   */
  @Override
  public void setOnMapLongClickListener(GoogleMap.OnMapLongClickListener listener) {
    mapLongClickListener = listener;
  }

  @Override
  @Deprecated
  public void setOnCameraChangeListener(GoogleMap.OnCameraChangeListener listener) {
    cameraChangeListener = listener;
  }

  @Override
  public void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener listener) {
    cameraMoveStartedListener = listener;
  }

  @Override
  public void setOnCameraMoveListener(GoogleMap.OnCameraMoveListener listener) {
    cameraMoveListener = listener;
  }

  @Override
  public void setOnCameraMoveCanceledListener(GoogleMap.OnCameraMoveCanceledListener listener) {
    cameraMoveCanceledListener = listener;
  }

  @Override
  public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
    cameraIdleListener = listener;
  }

  /**
   * Both snapshot overloads delegate unchanged to the wrapped map.
   */
  @Override
  public void snapshot(GoogleMap.SnapshotReadyCallback callback, Bitmap bitmap) {
    googleMap.snapshot(callback, bitmap);
  }

  @Override
  public void snapshot(GoogleMap.SnapshotReadyCallback callback) {
    googleMap.snapshot(callback);
  }

  @Override
  public <T extends ClusterItem> ClusterManager<T> getClusterManager(Context context) {
    // Builds a new ClusterManager on every call, bound to the raw googleMap rather than to this
    // proxy. Its markers are therefore not in markers: clear() does not remove them, and
    // findMarkerProxy returns null for their events.
    return new ClusterManager<>(context, googleMap);
  }
}
