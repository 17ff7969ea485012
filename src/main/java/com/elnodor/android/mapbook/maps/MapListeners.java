/*
 * Fans out Google Maps callbacks to any number of registered listeners. A GoogleMap holds only one
 * listener of each kind, so one instance of this class can be installed for every event type and
 * as the info window adapter. The add and remove methods keep a separate list per callback type,
 * and each callback copies its list and calls the copies in registration order. Void callbacks
 * reach every listener, while the marker click and the two info window callbacks stop at the first
 * listener that handles the event.
 */
package com.elnodor.android.mapbook.maps;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Aggregation for Map Listeners
 */
public class MapListeners
    implements GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.OnInfoWindowClickListener,
    GoogleMap.InfoWindowAdapter, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLongClickListener,
    GoogleMap.OnCameraChangeListener, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener {

  /**
   * Each list keeps listeners in the order they were added, which is the order dispatch calls
   * them; ArrayList keeps duplicates, so a listener added twice is called twice per event.
   */
  private final List<GoogleMap.OnMapClickListener> clickListeners = new ArrayList<>();
  private final List<GoogleMap.OnMapLongClickListener> longClickListeners = new ArrayList<>();
  private final List<GoogleMap.OnMarkerClickListener> markerClickListeners = new ArrayList<>();
  private final List<GoogleMap.OnMarkerDragListener> markerDragListeners = new ArrayList<>();
  private final List<GoogleMap.OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
  private final List<GoogleMap.OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
  private final List<GoogleMap.OnCameraMoveCanceledListener> cameraMoveCanceledListeners = new ArrayList<>();
  private final List<GoogleMap.OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
  private final List<GoogleMap.OnCameraMoveStartedListener> cameraMoveStartedListeners = new ArrayList<>();
  private final List<GoogleMap.OnInfoWindowClickListener> infoWindowClickListeners = new ArrayList<>();
  /**
   * One list serves both getInfoWindow and getInfoContents, so each adapter takes part in both
   * lookups.
   */
  private final List<GoogleMap.InfoWindowAdapter> infoWindowAdapters = new ArrayList<>();

  public void addOnMapClickListener(
      GoogleMap.OnMapClickListener listener) {
    // A null listener is stored without complaint, but the next onMapClick then throws a
    // NullPointerException when it reaches that entry, and listeners after it are not called for
    // that event. The same holds for every add method.
    clickListeners.add(listener);
  }


  public void addOnMapLongClickListener(
      GoogleMap.OnMapLongClickListener listener) {
    longClickListeners.add(listener);
  }

  public void addOnMarkerClickListener(
      GoogleMap.OnMarkerClickListener listener) {
    markerClickListeners.add(listener);
  }

  public void addOnMarkerDragListener(
      GoogleMap.OnMarkerDragListener listener) {
    markerDragListeners.add(listener);
  }

  /**
   * A listener here is called only by onCameraChange; the move, move started, move canceled and
   * idle callbacks each use their own separate list.
   */
  @Deprecated
  public void addOnCameraChangeListener(
      GoogleMap.OnCameraChangeListener listener) {
    cameraChangeListeners.add(listener);
  }

  public void addOnCameraMoveListener(
      GoogleMap.OnCameraMoveListener listener) {
    cameraMoveListeners.add(listener);
  }

  public void addOnCameraMoveStartedListener(
      GoogleMap.OnCameraMoveStartedListener listener) {
    cameraMoveStartedListeners.add(listener);
  }

  public void addOnCameraMoveCanceledListener(
      GoogleMap.OnCameraMoveCanceledListener listener
  ) {
    cameraMoveCanceledListeners.add(listener);
  }

  public void addOnCameraIdleListener(
      GoogleMap.OnCameraIdleListener listener) {
    cameraIdleListeners.add(listener);
  }

  public void addOnInfoWindowClickListener(
      GoogleMap.OnInfoWindowClickListener listener) {
    infoWindowClickListeners.add(listener);
  }

  public void addOnInfoWindowAdapter(
      GoogleMap.InfoWindowAdapter adapter) {
    infoWindowAdapters.add(adapter);
  }

  public void removeOnMapClickListener(
      GoogleMap.OnMapClickListener listener) {
    // Removes only the first entry equal to the listener, so a listener added twice stays
    // registered once; removing one that was never added does nothing.
    clickListeners.remove(listener);
  }


  public void removeOnMapLongClickListener(
      GoogleMap.OnMapLongClickListener listener) {
    longClickListeners.remove(listener);
  }

  public void removeOnMarkerClickListener(
      GoogleMap.OnMarkerClickListener listener) {
    markerClickListeners.remove(listener);
  }

  public void removeOnMarkerDragListener(
      GoogleMap.OnMarkerDragListener listener) {
    markerDragListeners.remove(listener);
  }

  @Deprecated
  public void removeOnCameraChangeListener(
      GoogleMap.OnCameraChangeListener listener) {
    // Removal runs under the list's own monitor, so any other code meant to coordinate with it
    // must lock this same list object.
    synchronized (cameraChangeListeners) {
      cameraChangeListeners.remove(listener);
    }
  }

  public void removeOnCameraMoveListener(
      GoogleMap.OnCameraMoveListener listener) {
    synchronized (cameraMoveListeners) {
      cameraMoveListeners.remove(listener);
    }
  }

  public void removeOnCameraMoveStartedListener(
      GoogleMap.OnCameraMoveStartedListener listener) {
    synchronized (cameraMoveStartedListeners) {
      cameraMoveStartedListeners.remove(listener);
    }
  }

  public void removeOnCameraMoveCanceledListener(
      GoogleMap.OnCameraMoveCanceledListener listener) {
    synchronized (cameraMoveCanceledListeners) {
      cameraMoveCanceledListeners.remove(listener);
    }
  }

  public void removeOnCameraIdleListener(
      GoogleMap.OnCameraIdleListener listener) {
    synchronized (cameraIdleListeners) {
      cameraIdleListeners.remove(listener);
    }
  }

  public void removeOnInfoWindowClickListener(
      GoogleMap.OnInfoWindowClickListener listener) {
    infoWindowClickListeners.remove(listener);
  }

  public void removeInfoWindowAdapter(
      GoogleMap.InfoWindowAdapter adapter) {
    infoWindowAdapters.remove(adapter);
  }


  @Override
  public void onMapClick(LatLng latLng) {
    // Skips the copy when nobody is registered, so an event with no listeners allocates nothing.
    if (!clickListeners.isEmpty()) {
      // Dispatch runs over a snapshot, so a listener may add or remove listeners from inside its
      // callback without a ConcurrentModificationException. Such changes take effect from the next
      // event: if A removes B during this call, B is still called for this click.
      List<GoogleMap.OnMapClickListener> listenersClone = new ArrayList<>(clickListeners);
      // Size is read once from the snapshot, which nothing else modifies during the loop.
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onMapClick(latLng);
      }
    }
  }

  @Override
  public void onMapLongClick(LatLng latLng) {
    if (!longClickListeners.isEmpty()) {
      List<GoogleMap.OnMapLongClickListener> listenersClone = new ArrayList<>(longClickListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onMapLongClick(latLng);
      }
    }
  }

  /**
   * @return the OR of all the return values
   */
  @Override
  public boolean onMarkerClick(Marker marker) {
    // Returns true as soon as one listener returns true, and later listeners are not called. With
    // A returning false, B returning true, and then C, A and B run and C is skipped. With no
    // listeners, or all returning false, the result is false.
    if (!markerClickListeners.isEmpty()) {
      List<GoogleMap.OnMarkerClickListener> listenersClone = new ArrayList<>(markerClickListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        if (listenersClone.get(i).onMarkerClick(marker)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void onMarkerDragStart(Marker marker) {
    // Each drag listener receives all three drag callbacks from this one shared list.
    if (!markerDragListeners.isEmpty()) {
      List<GoogleMap.OnMarkerDragListener> listenersClone = new ArrayList<>(markerDragListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onMarkerDragStart(marker);
      }
    }
  }

  @Override
  public void onMarkerDrag(Marker marker) {
    if (!markerDragListeners.isEmpty()) {
      List<GoogleMap.OnMarkerDragListener> listenersClone = new ArrayList<>(markerDragListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onMarkerDrag(marker);
      }
    }
  }

  @Override
  public void onMarkerDragEnd(Marker marker) {
    if (!markerDragListeners.isEmpty()) {
      List<GoogleMap.OnMarkerDragListener> listenersClone = new ArrayList<>(markerDragListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onMarkerDragEnd(marker);
      }
    }
  }

  @Override
  public void onCameraChange(CameraPosition cameraPosition) {
    if (!cameraChangeListeners.isEmpty()) {
      List<GoogleMap.OnCameraChangeListener> listenersClone = new ArrayList<>(cameraChangeListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onCameraChange(cameraPosition);
      }
    }
  }

  @Override
  public void onCameraMoveStarted(int reason) {
    if (!cameraMoveStartedListeners.isEmpty()) {
      List<GoogleMap.OnCameraMoveStartedListener> listenersClone = new ArrayList<>(cameraMoveStartedListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        // The reason code from the map is passed through unchanged to each listener.
        listenersClone.get(i).onCameraMoveStarted(reason);
      }
    }
  }

  @Override
  public void onCameraMove() {
    if (!cameraMoveListeners.isEmpty()) {
      List<GoogleMap.OnCameraMoveListener> listenersClone = new ArrayList<>(cameraMoveListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onCameraMove();
      }
    }
  }

  @Override
  public void onCameraMoveCanceled() {
    if (!cameraMoveCanceledListeners.isEmpty()) {
      List<GoogleMap.OnCameraMoveCanceledListener> listenersClone = new ArrayList<>(cameraMoveCanceledListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onCameraMoveCanceled();
      }
    }
  }

  @Override
  public void onCameraIdle() {
    if (!cameraIdleListeners.isEmpty()) {
      List<GoogleMap.OnCameraIdleListener> listenersClone = new ArrayList<>(cameraIdleListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onCameraIdle();
      }
    }
  }

  @Override
  public void onInfoWindowClick(Marker marker) {
    if (!infoWindowClickListeners.isEmpty()) {
      List<GoogleMap.OnInfoWindowClickListener> listenersClone = new ArrayList<>(infoWindowClickListeners);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        listenersClone.get(i).onInfoWindowClick(marker);
      }
    }
  }

  @Override
  public View getInfoWindow(Marker marker) {
    // Asks adapters in registration order and returns the first non-null view, so an earlier
    // adapter overrides later ones and those after it are not asked. Null means no adapter
    // supplied a view, as with an empty list.
    if (!infoWindowAdapters.isEmpty()) {
      List<GoogleMap.InfoWindowAdapter> listenersClone = new ArrayList<>(infoWindowAdapters);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        View info = listenersClone.get(i).getInfoWindow(marker);
        if (info != null) {
          return info;
        }
      }
    }
    return null;
  }

  @Override
  public View getInfoContents(Marker marker) {
    // This lookup runs independently of getInfoWindow, so the adapter that supplies the contents
    // need not be the one that was asked first for the window.
    if (!infoWindowAdapters.isEmpty()) {
      List<GoogleMap.InfoWindowAdapter> listenersClone = new ArrayList<>(infoWindowAdapters);
      for (int i = 0, size = listenersClone.size(); i < size; ++i) {
        View contents = listenersClone.get(i).getInfoContents(marker);
        if (contents != null) {
          return contents;
        }
      }
    }
    return null;
  }


}
