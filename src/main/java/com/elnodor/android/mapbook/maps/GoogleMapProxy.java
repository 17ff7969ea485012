/*
 * Defines how the app talks to a Google map without holding GoogleMap, Marker or shape objects
 * directly. Callers read map and camera state, set listeners and add shapes, markers and overlays.
 * Each add method returns a proxy wrapper such as CircleProxy, not the SDK object. The nested
 * callback interfaces take a MarkerProxy, so marker events stay in wrapper form too. Some listener
 * setters take SDK listener types unchanged, for example map clicks and camera events.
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
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

/**
 * GoogleMapProxyImpl is one implementation; CircleProxy calls back into it when a circle is
 * removed.
 */
public interface GoogleMapProxy {
    int getMapType();

    boolean isMyLocationEnabled();

    CameraPosition getCameraPosition();

    /**
     * Uses the nested InfoWindowAdapter defined below, not the SDK's own adapter type.
     */
    void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter);

    void setInfoWindowClickListener(OnInfoWindowClickListener infoWindowClickListener);

    void setOnMarkerClickListener(OnMarkerClickListener markerClickListener);

    void setOnMarkerDragListener(OnMarkerDragListener onMarkerDragListener);

    void setOnMapClickListener(GoogleMap.OnMapClickListener listener);

    void setItemClicksEnabled(boolean enable);

    /**
     * These add methods take the SDK's option builders but return a wrapper. That wrapper is the
     * handle the caller keeps for later changes or removal.
     */
    PolygonProxy addPolygon(PolygonOptions options);

    MarkerProxy addMarker(MarkerOptions options);

    CircleProxy addCircle(CircleOptions options);

    Projection getProjection();

    float getMaxZoomLevel();

    float getMinZoomLevel();

    PolylineProxy addPolyline(PolylineOptions options);

    GroundOverlayProxy addGroundOverlay(GroundOverlayOptions overlayOptions);

    void clear();

    TileOverlayProxy addTileOverlay(TileOverlayOptions to);

    /**
     * Snapshot overload without a Bitmap; the overload further down also passes one through.
     */
    void snapshot(GoogleMap.SnapshotReadyCallback snapshotReadyCallback);

    void setOnMapLongClickListener(GoogleMap.OnMapLongClickListener mapLongClickListener);

    void dispose();

    boolean isTrafficEnabled();

    /**
     * Same callback as the single-argument snapshot, plus a Bitmap passed along with it.
     */
    void snapshot(GoogleMap.SnapshotReadyCallback snapshotReadyCallback, Bitmap bitmap);

    boolean isBuildingsEnabled();

    boolean isIndoorEnabled();

    /**
     * Kept alongside the finer-grained idle, move, move-started and move-canceled listeners below,
     * which the SDK offers in its place.
     */
    @Deprecated
    void setOnCameraChangeListener(GoogleMap.OnCameraChangeListener cameraChangeListener);

    void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener cameraIdleListener);

    void setOnCameraMoveListener(GoogleMap.OnCameraMoveListener cameraMoveListener);

    void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener cameraMoveStartedListener);

    void setOnCameraMoveCanceledListener(GoogleMap.OnCameraMoveCanceledListener onCameraMoveCanceledListener);

    boolean isAnimating();

    IndoorBuilding getFocusedBuilding();

    UiSettings getUiSettings();

    <T extends ClusterItem> ClusterManager<T> getClusterManager(Context context);

    /**
     * Mirrors the SDK info-window adapter but gives the marker as a MarkerProxy.
     */
    public interface InfoWindowAdapter {
        View getInfoContents(MarkerProxy marker);
        View getInfoWindow(MarkerProxy marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(MarkerProxy marker);
    }

    /**
     * The boolean return follows the SDK marker click callback shape.
     */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(MarkerProxy marker);
    }

    /**
     * Covers all three drag phases, each receiving the dragged marker as a MarkerProxy.
     */
    public interface OnMarkerDragListener {
        void onMarkerDrag(MarkerProxy marker);
        void onMarkerDragEnd(MarkerProxy marker);
        void onMarkerDragStart(MarkerProxy marker);
    }

}
