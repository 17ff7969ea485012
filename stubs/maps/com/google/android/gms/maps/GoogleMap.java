/* Stand-in for Google Maps SDK (play-services-maps): a plain map with no Google Play services.
 * It keeps what the app adds (camera, markers, polygons, polylines, circles, ground and tile
 * overlays), asks the app's TileProviders for the tiles in view, answers projections with Web
 * Mercator math over its view's size, and passes taps and camera moves to the app's listeners. */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Shape;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GoogleMap {
  public static final int MAP_TYPE_NONE = 0;
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;
  public static final int MAP_TYPE_TERRAIN = 3;
  public static final int MAP_TYPE_HYBRID = 4;

  public interface OnCameraMoveStartedListener {
    int REASON_GESTURE = 1;
    int REASON_API_ANIMATION = 2;
    int REASON_DEVELOPER_ANIMATION = 3;

    void onCameraMoveStarted(int reason);
  }

  public interface OnCameraMoveListener { void onCameraMove(); }
  public interface OnCameraMoveCanceledListener { void onCameraMoveCanceled(); }
  public interface OnCameraIdleListener { void onCameraIdle(); }
  @Deprecated public interface OnCameraChangeListener { void onCameraChange(CameraPosition position); }
  public interface OnMapClickListener { void onMapClick(LatLng point); }
  public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }
  public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
  public interface OnMarkerDragListener {
    void onMarkerDragStart(Marker marker);
    void onMarkerDrag(Marker marker);
    void onMarkerDragEnd(Marker marker);
  }
  public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
  public interface OnInfoWindowLongClickListener { void onInfoWindowLongClick(Marker marker); }
  public interface OnInfoWindowCloseListener { void onInfoWindowClose(Marker marker); }
  public interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);
    View getInfoContents(Marker marker);
  }
  public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }
  public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }
  public interface OnCircleClickListener { void onCircleClick(Circle circle); }
  public interface OnGroundOverlayClickListener { void onGroundOverlayClick(GroundOverlay groundOverlay); }
  public interface OnMapLoadedCallback { void onMapLoaded(); }
  public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }
  public interface OnMyLocationClickListener { void onMyLocationClick(Location location); }
  @Deprecated public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }
  public interface OnIndoorStateChangeListener {
    void onIndoorBuildingFocused();
    void onIndoorLevelActivated(IndoorBuilding building);
  }
  public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap snapshot); }
  public interface CancelableCallback {
    void onFinish();
    void onCancel();
  }

  /** Width and height in pixels of the view that shows the map (its MapView). */
  interface Host {
    int getMapWidth();
    int getMapHeight();
  }

  private static final int TAP_SLOP_PX = 48;
  private static final int MAX_TILES = 64;
  private static final ExecutorService TILE_LOADER = Executors.newFixedThreadPool(2, r -> {
    Thread t = new Thread(r, "stand-in-map-tiles");
    t.setDaemon(true);
    return t;
  });

  private final Host host;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final UiSettings uiSettings = new UiSettings();
  private int nextId;

  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
  private int mapType;
  private float minZoom = 2f;
  private float maxZoom = 21f;
  private LatLngBounds cameraTargetBounds;
  private int paddingLeft, paddingTop, paddingRight, paddingBottom;
  private boolean myLocationEnabled;
  private boolean trafficEnabled;
  private boolean indoorEnabled = true;
  private boolean buildingsEnabled = true;
  private LocationSource locationSource;
  private String contentDescription;

  private final List<Marker> markers = new ArrayList<>();
  private final List<Polygon> polygons = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private final List<Circle> circles = new ArrayList<>();
  private final List<GroundOverlay> groundOverlays = new ArrayList<>();
  private final List<TileOverlay> tileOverlays = new ArrayList<>();

  private OnCameraMoveStartedListener cameraMoveStartedListener;
  private OnCameraMoveListener cameraMoveListener;
  private OnCameraMoveCanceledListener cameraMoveCanceledListener;
  private OnCameraIdleListener cameraIdleListener;
  private OnCameraChangeListener cameraChangeListener;
  private OnMapClickListener mapClickListener;
  private OnMapLongClickListener mapLongClickListener;
  private OnMarkerClickListener markerClickListener;
  private OnMarkerDragListener markerDragListener;
  private OnInfoWindowClickListener infoWindowClickListener;
  private OnInfoWindowLongClickListener infoWindowLongClickListener;
  private OnInfoWindowCloseListener infoWindowCloseListener;
  private InfoWindowAdapter infoWindowAdapter;
  private OnPolygonClickListener polygonClickListener;
  private OnPolylineClickListener polylineClickListener;
  private OnCircleClickListener circleClickListener;
  private OnGroundOverlayClickListener groundOverlayClickListener;
  private OnMapLoadedCallback mapLoadedCallback;
  private OnMyLocationButtonClickListener myLocationButtonClickListener;
  private OnMyLocationClickListener myLocationClickListener;
  private OnMyLocationChangeListener myLocationChangeListener;
  private OnIndoorStateChangeListener indoorStateChangeListener;

  private final Shape.Owner owner = shape -> {
    markers.remove(shape);
    polygons.remove(shape);
    polylines.remove(shape);
    circles.remove(shape);
    groundOverlays.remove(shape);
    tileOverlays.remove(shape);
  };

  private final TileOverlay.Loader tileLoader = this::loadTiles;

  /**
   * liteMode from the options is never applied.
   */
  GoogleMap(Host host, GoogleMapOptions options) {
    this.host = host;
    if (options != null) {
      mapType = options.mapType;
      if (options.camera != null) camera = options.camera;
      if (options.minZoom != null) minZoom = options.minZoom;
      if (options.maxZoom != null) maxZoom = options.maxZoom;
      cameraTargetBounds = options.latLngBoundsForCameraTarget;
      if (options.zoomControlsEnabled != null) uiSettings.setZoomControlsEnabled(options.zoomControlsEnabled);
      if (options.compassEnabled != null) uiSettings.setCompassEnabled(options.compassEnabled);
      if (options.scrollGesturesEnabled != null) uiSettings.setScrollGesturesEnabled(options.scrollGesturesEnabled);
      if (options.zoomGesturesEnabled != null) uiSettings.setZoomGesturesEnabled(options.zoomGesturesEnabled);
      if (options.tiltGesturesEnabled != null) uiSettings.setTiltGesturesEnabled(options.tiltGesturesEnabled);
      if (options.rotateGesturesEnabled != null) uiSettings.setRotateGesturesEnabled(options.rotateGesturesEnabled);
      if (options.mapToolbarEnabled != null) uiSettings.setMapToolbarEnabled(options.mapToolbarEnabled);
    } else {
      mapType = MAP_TYPE_NORMAL;
    }
  }

  int getWidth() {
    int w = host != null ? host.getMapWidth() : 0;
    return Math.max(0, w - paddingLeft - paddingRight);
  }

  int getHeight() {
    int h = host != null ? host.getMapHeight() : 0;
    return Math.max(0, h - paddingTop - paddingBottom);
  }

  // ---- camera ----

  public CameraPosition getCameraPosition() { return camera; }

  public float getMaxZoomLevel() { return maxZoom; }

  public float getMinZoomLevel() { return minZoom; }

  public void setMinZoomPreference(float zoom) { minZoom = zoom; }

  public void setMaxZoomPreference(float zoom) { maxZoom = zoom; }

  public void resetMinMaxZoomPreference() { minZoom = 2f; maxZoom = 21f; }

  public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) { cameraTargetBounds = bounds; }

  public void moveCamera(CameraUpdate update) {
    applyCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
  }

  public void animateCamera(CameraUpdate update) {
    applyCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
  }

  public void animateCamera(CameraUpdate update, CancelableCallback callback) {
    applyCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
  }

  /**
   * The duration is ignored: every moveCamera and animateCamera overload sets the camera at once,
   * where the SDK animates animateCamera over time.
   */
  public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
    applyCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
  }

  /**
   * This is empty because moves finish at once here, so a CancelableCallback never gets onCancel
   * and the move-canceled listener is never called.
   */
  public void stopAnimation() {}

  private void applyCamera(CameraUpdate update, int reason, final CancelableCallback callback) {
    CameraPosition next = update.move.apply(this);
    if (next.target == null) next = new CameraPosition(camera.target, next.zoom, next.tilt, next.bearing);
    LatLng target = next.target;
    if (cameraTargetBounds != null && !cameraTargetBounds.contains(target)) {
      target = new LatLng(
          Math.max(cameraTargetBounds.southwest.latitude, Math.min(cameraTargetBounds.northeast.latitude, target.latitude)),
          Math.max(cameraTargetBounds.southwest.longitude, Math.min(cameraTargetBounds.northeast.longitude, target.longitude)));
    }
    float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
    camera = new CameraPosition(target, zoom, next.tilt, next.bearing);
    if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
    if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    final CameraPosition moved = camera;
    handler.post(() -> {
      if (cameraChangeListener != null) cameraChangeListener.onCameraChange(moved);
      if (callback != null) callback.onFinish();
      if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
      for (TileOverlay overlay : new ArrayList<>(tileOverlays)) loadTiles(overlay);
    });
  }

  public Projection getProjection() {
    return new Projection(camera, getWidth(), getHeight());
  }

  /**
   * Padding here only narrows the width and height used for projections and tiles, and points are
   * not shifted by the left or top padding, unlike the SDK, where projections still cover the
   * whole view.
   */
  public void setPadding(int left, int top, int right, int bottom) {
    paddingLeft = left;
    paddingTop = top;
    paddingRight = right;
    paddingBottom = bottom;
  }

  // ---- shapes ----

  private String nextId(String prefix) { return prefix + (nextId++); }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(nextId("m"), options, owner);
    markers.add(marker);
    return marker;
  }

  public Polygon addPolygon(PolygonOptions options) {
    Polygon polygon = new Polygon(nextId("pg"), options, owner);
    polygons.add(polygon);
    return polygon;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(nextId("pl"), options, owner);
    polylines.add(polyline);
    return polyline;
  }

  public Circle addCircle(CircleOptions options) {
    Circle circle = new Circle(nextId("ci"), options, owner);
    circles.add(circle);
    return circle;
  }

  public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
    GroundOverlay overlay = new GroundOverlay(nextId("go"), options, owner);
    groundOverlays.add(overlay);
    return overlay;
  }

  public TileOverlay addTileOverlay(TileOverlayOptions options) {
    TileOverlay overlay = new TileOverlay(nextId("to"), options, owner, tileLoader);
    tileOverlays.add(overlay);
    loadTiles(overlay);
    return overlay;
  }

  public void clear() {
    markers.clear();
    polygons.clear();
    polylines.clear();
    circles.clear();
    groundOverlays.clear();
    tileOverlays.clear();
  }

  /** What the app has added and not removed (read by the stand-in's users, e.g. tests). */
  public List<Marker> getMarkers() { return new ArrayList<>(markers); }
  public List<Polygon> getPolygons() { return new ArrayList<>(polygons); }
  public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }
  public List<Circle> getCircles() { return new ArrayList<>(circles); }
  public List<GroundOverlay> getGroundOverlays() { return new ArrayList<>(groundOverlays); }
  public List<TileOverlay> getTileOverlays() { return new ArrayList<>(tileOverlays); }

  /** Asks the overlay's TileProvider for the tiles in view at the camera's zoom, off the main thread. */
  private void loadTiles(final TileOverlay overlay) {
    // Tiles are only fetched into the overlay's store, at most 64 per pass, and are never drawn.
    final TileProvider provider = overlay.getTileProvider();
    int w = getWidth();
    int h = getHeight();
    if (provider == null || w <= 0 || h <= 0) return;
    final int z = (int) Math.floor(camera.zoom);
    double[] c = Mercator.toPixels(camera.target, z);
    int n = 1 << z;
    final int x0 = (int) Math.floor((c[0] - w / 2.0) / Mercator.TILE);
    final int x1 = (int) Math.floor((c[0] + w / 2.0) / Mercator.TILE);
    final int y0 = Math.max(0, (int) Math.floor((c[1] - h / 2.0) / Mercator.TILE));
    final int y1 = Math.min(n - 1, (int) Math.floor((c[1] + h / 2.0) / Mercator.TILE));
    TILE_LOADER.execute(() -> {
      int count = 0;
      for (int x = x0; x <= x1; x++) {
        for (int y = y0; y <= y1; y++) {
          if (count++ >= MAX_TILES || overlay.isRemoved()) return;
          int wx = ((x % n) + n) % n;
          String key = z + "/" + wx + "/" + y;
          if (overlay.getTiles().containsKey(key)) continue;
          try {
            Tile tile = provider.getTile(wx, y, z);
            if (tile != null) overlay.getTiles().put(key, tile);
          } catch (RuntimeException e) {
            android.util.Log.w("GoogleMap", "tile " + key + " failed", e);
          }
        }
      }
    });
  }

  // ---- taps ----

  /** A tap at a point of the map view: a marker, then a clickable shape, else a map click. */
  void onTap(Point point) {
    Projection projection = getProjection();
    for (int i = markers.size() - 1; i >= 0; i--) {
      Marker marker = markers.get(i);
      if (!marker.isVisible() || marker.getPosition() == null) continue;
      Point p = projection.toScreenLocation(marker.getPosition());
      // A hit is any tap within 48 pixels of the marker's position on each axis, not the icon's
      // bounds as in the SDK.
      if (Math.abs(p.x - point.x) <= TAP_SLOP_PX && Math.abs(p.y - point.y) <= TAP_SLOP_PX) {
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
          // When the click is not consumed, this stub only shows the info window, while the SDK
          // also moves the camera to the marker.
          marker.showInfoWindow();
          if (infoWindowAdapter != null) {
            if (infoWindowAdapter.getInfoWindow(marker) == null) infoWindowAdapter.getInfoContents(marker);
          }
        }
        return;
      }
    }
    LatLng latLng = projection.fromScreenLocation(point);
    // Only polygons are tested, so taps on polylines, circles and ground overlays fall through to
    // the map click, unlike the SDK, which reports clickable ones to their listeners.
    for (int i = polygons.size() - 1; i >= 0; i--) {
      Polygon polygon = polygons.get(i);
      if (polygon.isClickable() && polygon.isVisible() && contains(polygon.getPoints(), latLng)) {
        if (polygonClickListener != null) polygonClickListener.onPolygonClick(polygon);
        return;
      }
    }
    if (mapClickListener != null) mapClickListener.onMapClick(latLng);
  }

  void onLongPress(Point point) {
    if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(point));
  }

  /**
   * Only drags move the camera, with no pinch zoom, tilt, rotate or double-tap zoom as in the SDK.
   */
  void onScroll(float dx, float dy) {
    if (!uiSettings.isScrollGesturesEnabled()) return;
    applyCamera(CameraUpdateFactory.scrollBy(dx, dy), OnCameraMoveStartedListener.REASON_GESTURE, null);
  }

  void onLoaded() {
    if (mapLoadedCallback != null) {
      OnMapLoadedCallback callback = mapLoadedCallback;
      mapLoadedCallback = null;
      callback.onMapLoaded();
    }
  }

  private static boolean contains(List<LatLng> ring, LatLng p) {
    boolean inside = false;
    for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
      LatLng a = ring.get(i);
      LatLng b = ring.get(j);
      if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
          && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
        inside = !inside;
      }
    }
    return inside;
  }

  // ---- settings ----

  public UiSettings getUiSettings() { return uiSettings; }
  public int getMapType() { return mapType; }
  public void setMapType(int type) { mapType = type; }
  public boolean isMyLocationEnabled() { return myLocationEnabled; }
  public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
  /**
   * This always returns null, even with my-location enabled, unlike the SDK, which gives the
   * my-location layer's location.
   */
  @Deprecated public Location getMyLocation() { return null; }
  public void setLocationSource(LocationSource source) { locationSource = source; }
  public boolean isTrafficEnabled() { return trafficEnabled; }
  public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
  public boolean isIndoorEnabled() { return indoorEnabled; }
  public boolean setIndoorEnabled(boolean enabled) { indoorEnabled = enabled; return true; }
  public boolean isBuildingsEnabled() { return buildingsEnabled; }
  public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
  public IndoorBuilding getFocusedBuilding() { return null; }
  public void setContentDescription(String description) { contentDescription = description; }

  public void snapshot(SnapshotReadyCallback callback) { snapshot(callback, null); }

  public void snapshot(final SnapshotReadyCallback callback, final Bitmap bitmap) {
    final int w = Math.max(1, getWidth());
    final int h = Math.max(1, getHeight());
    // No map is drawn: the callback gets the given bitmap unchanged or a blank bitmap of the
    // view's size, not an image of the map.
    handler.post(() -> callback.onSnapshotReady(bitmap != null ? bitmap : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
  }

  // ---- listeners ----

  public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { cameraMoveStartedListener = l; }
  public void setOnCameraMoveListener(OnCameraMoveListener l) { cameraMoveListener = l; }
  /**
   * The move-canceled, marker drag, info window, polyline, circle, ground overlay, my-location and
   * indoor listeners set here are never called in this stub.
   */
  public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener l) { cameraMoveCanceledListener = l; }
  public void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }
  @Deprecated public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListener = l; }
  public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
  public void setOnMapLongClickListener(OnMapLongClickListener l) { mapLongClickListener = l; }
  public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
  public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDragListener = l; }
  public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
  public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener l) { infoWindowLongClickListener = l; }
  public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener l) { infoWindowCloseListener = l; }
  public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
  public void setOnPolygonClickListener(OnPolygonClickListener l) { polygonClickListener = l; }
  public void setOnPolylineClickListener(OnPolylineClickListener l) { polylineClickListener = l; }
  public void setOnCircleClickListener(OnCircleClickListener l) { circleClickListener = l; }
  public void setOnGroundOverlayClickListener(OnGroundOverlayClickListener l) { groundOverlayClickListener = l; }
  /**
   * The callback runs once on a later main-loop turn, not after the map has finished rendering as
   * in the SDK.
   */
  public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
    mapLoadedCallback = callback;
    handler.post(this::onLoaded);
  }
  public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener l) { myLocationButtonClickListener = l; }
  public void setOnMyLocationClickListener(OnMyLocationClickListener l) { myLocationClickListener = l; }
  @Deprecated public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) { myLocationChangeListener = l; }
  public void setOnIndoorStateChangeListener(OnIndoorStateChangeListener l) { indoorStateChangeListener = l; }
}
