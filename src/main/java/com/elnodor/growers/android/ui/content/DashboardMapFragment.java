/*
 * Shows the grower's fields as clustered pins on a map, under a weather tile overlay picked from a
 * dropdown: radar forecast (index 0), 24-hour precipitation (index 1) or any other entry for no
 * overlay. The view is inflated in onCreateMapView, and everything that needs the map runs in the
 * getMapAsync callback. That callback observes the fields in Room, draws the pins, sets up the
 * buttons and calls initView, which builds the RadarViewDelegate and restores the saved overlay
 * choice. Radar frames come from loadRadarTimeFrames into a FrameUrlTileProvider backed by a
 * shared disk cache. cacheTiles prefetches the visible tiles before the delegate shows its seek
 * bar. map, tileOverlay, tileProvider, radarTileFrames and addedPolygonsFieldIds are shared across
 * these paths and stay null or empty until the map and the data have arrived.
 */
package com.elnodor.growers.android.ui.content;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.MapView;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.androidmapsextensions.TileOverlay;
import com.androidmapsextensions.TileOverlayOptions;
import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.utils.OnGrantedCommand;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.log.Log;
import com.elnodor.android.map.tiles.CacheTilesCommand;
import com.elnodor.android.map.tiles.DiskCacheTileProvider;
import com.elnodor.android.map.tiles.VisibleCoords;
import com.elnodor.android.mapbook.layers.MapbookActivity;
import com.elnodor.android.mapbook.layers.utils.FieldUtils;
import com.elnodor.android.utils.PxUtil;
import com.elnodor.android.weather.analytics.WeatherAnalytics;
import com.elnodor.android.weather.pojos.v3.RadarField;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.biz.FetchRadarTileTimeFramesRequest;
import com.elnodor.growers.android.biz.FetchTileTimeFramesRequest;
import com.elnodor.growers.android.managers.http.MappingTileManager;
import com.elnodor.growers.android.managers.pojos.FieldLazyDetails;
import com.elnodor.growers.android.managers.pojos.PushedAlertMessage;
import com.elnodor.growers.android.managers.pojos.RadarTileFrames;
import com.elnodor.growers.android.managers.store.MapViewStoreManager;
import com.elnodor.growers.android.map.FrameUrlTileProvider;
import com.elnodor.growers.android.map.TimeFrameUrlProvider;
import com.elnodor.growers.android.map.delegates.AnimateMapSafely;
import com.elnodor.growers.android.map.delegates.ClusterOptionsProviderImpl;
import com.elnodor.growers.android.map.delegates.RadarViewDelegate;
import com.elnodor.growers.android.renderers.FieldStatRenderer;
import com.elnodor.growers.android.ui.BaseMapFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;
import toothpick.ktp.KTP;
import toothpick.smoothie.lifecycle.LifecycleUtil;

/**
 * Besides the Play Services connection and location callbacks, the fragment relies on its base
 * class for permission requests, location fixes and request tracking through addRequest.
 */
public class DashboardMapFragment extends BaseMapFragment implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final String TAG = "DashboardMapFragment";
    /**
     * Request code passed with both location permission requests, the automatic one when the map
     * is ready and the one from the location button.
     */
    public static final int REQUEST_LOC_PERMS = 22;

    /**
     * Positions in the weather_map_overlays array; selectedWeatherIndexToType maps any other
     * position to a null frame type, meaning no overlay.
     */
    private static final int SELECT_RADAR_NEXT_4_HOURS = 0;
    private static final int SELECT_LAST_24_HOURS = 1;
    /**
     * Analytics labels indexed by the picked dropdown position, so this array needs at least as
     * many entries as weather_map_overlays.
     */
    private static final String[] taxonomy_labels = new String[]{
            "next_4_hours",
            "last_24_hours",
            "none"
    };
    @Inject
    WeatherAnalytics weatherAnalytics;
    /**
     * Extended map wrapper taken from the MapView in the map-ready callback; it is null before
     * that, and most drawing methods dereference it without a check.
     */
    com.androidmapsextensions.GoogleMap map;

    /**
     * Radar frame provider built by loadRadarTimeFrames; while it is null, onRequestAnimationState
     * starts loading frames and cacheTiles returns at once.
     */
    private FrameUrlTileProvider tileProvider;
    /**
     * Running tile prefetch; set to null only when the command finishes, so cancelling it leaves
     * the field set.
     */
    private CacheTilesCommand cacheTilesCommand;
    /**
     * One disk cache shared by the radar tile provider, the delegate and every prefetch command,
     * so prefetched tiles are reused during playback.
     */
    private DiskCacheTileProvider diskCacheTileProvider;
    private RadarViewDelegate radarViewDelegate;

    @Inject
    GoogleApiAvailability googleApiAvailability;

    /**
     * When set, initView does not move the camera to the stored or field-based position.
     */
    private PushedAlertMessage pushedMessage;

    private View legendRadar;
    private View legendPrecip;
    private FieldStatRenderer detailsCard;
    private TileOverlay tileOverlay;
    /**
     * Latest radar frames; their valid time prefixes every disk cache key.
     */
    private RadarTileFrames radarTileFrames;

    private View weatherBtn, fieldsBtn, locationBtn;
    private TextView weatherBtnLabel;
    /**
     * Dropdown position restored from the map store in onCreateMapView and changed by the overlay
     * picker.
     */
    private int selectedWeatherTypeIndex = 0;
    /**
     * Raw map object, needed for the delegate's visible-coordinate calculation in cacheTiles.
     */
    private com.google.android.gms.maps.GoogleMap googleMap;
    private MapView mapView;
    /**
     * Field ids that already have a pin; addFieldPolygons checks it to avoid duplicate markers,
     * and clearMap empties it together with the map.
     */
    private List<String> addedPolygonsFieldIds; // a list of fieldIds, lock on this.
    /**
     * Null until fetchFields runs in the map-ready callback; zoomOnFields, drawPendingMap and the
     * info adapter read its current value.
     */
    private LiveData<List<RadarField>> fieldWeatherLiveData;
    /**
     * True until the first field result arrives, so the camera is fitted to the fields on the
     * first emission only.
     */
    private boolean recenter = true;

    public DashboardMapFragment() {
    }

    public static DashboardMapFragment newInstance() {
        return new DashboardMapFragment();
    }

    /**
     * The message is kept only in a field, not in the fragment arguments.
     */
    public static DashboardMapFragment newInstance(PushedAlertMessage pushedMessage) {
        DashboardMapFragment inst = new DashboardMapFragment();
        inst.pushedMessage = pushedMessage;
        return inst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        diskCacheTileProvider = new DiskCacheTileProvider(getActivity()) {
            /**
             * Overriding this method as radar weather image has same ids across different frames
             * So adding radar frame timestamp before the id
             */
            @Override
            protected String createStringId(String stringId, int x, int y, int zoom) {
                String modifiedId = stringId;
                // Example: with frames loaded and a valid time V, the id "r" becomes "V_r" before
                // the base class builds the key. Without frames the id is passed through
                // unchanged.
                if (radarTileFrames != null) {
                    modifiedId = radarTileFrames.getValidTime() + "_" + stringId;
                }

                return super.createStringId(modifiedId, x, y, zoom);
            }
        };

        // Created before any view exists, because clearMap synchronizes on this list.
        addedPolygonsFieldIds = new ArrayList<>();

        // Fills the injected fields, including googleApiAvailability, which onViewCreated needs
        // before anything else.
        KTPExtensionsKt.openCamelScope(KTP.INSTANCE)
                .openSubScope(WeatherAnalytics.class)
                .inject(this);

    }

    @Override
    protected View onCreateMapView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup mapContainer = (ViewGroup) inflater.inflate(R.layout.frag_dashboard_map, container, false);
        ImageView legendImage = mapContainer.findViewById(R.id.rainfallLegend);
        legendRadar = mapContainer.findViewById(R.id.legendRadar);
        legendPrecip = mapContainer.findViewById(R.id.legendPrecip);
        detailsCard = mapContainer.findViewById(R.id.fieldCard);
        weatherBtn = mapContainer.findViewById(R.id.weather);
        fieldsBtn = mapContainer.findViewById(R.id.fieldsBtn);
        locationBtn = mapContainer.findViewById(R.id.locationBtn);


        weatherBtnLabel = weatherBtn.findViewById(R.id.weatherBtnLabel);

        // The legend image follows the rainfall unit: "in" selects the imperial legend, and any
        // other unit selects the metric one.
        UomDisplay selectedUnit = Uom.getInstance().getUnits(Uom.Item.RAINFALL);
        if (selectedUnit.getUnit().equals("in")) {
            legendImage.setImageResource(R.drawable.rainfall_legend_imperial);
        } else {
            legendImage.setImageResource(R.drawable.rainfall_legend_metric);
        }

        // The card's own bordered background replaces the background of its first child, and the
        // card stays hidden until a loaded field's pin is tapped.
        detailsCard.getChildAt(0).setBackground(null);
        detailsCard.setBackgroundResource(R.drawable.card_background_bordered);
        detailsCard.setVisibility(View.GONE);

        String[] weatherMapTypes = getResources().getStringArray(R.array.weather_map_overlays);
        int dropdownIndex = getMapStore().getDropdownIndex();

        // previously stored dropdown index may be different size than the current dropdown array (if
        // MapTileOverlays were removed)
        if (dropdownIndex < weatherMapTypes.length) {
            // Example: a stored index of 2 against a two-entry array falls back to 0, the radar
            // forecast.
            selectedWeatherTypeIndex = dropdownIndex;
        } else {
            selectedWeatherTypeIndex = 0;
        }

        weatherBtnLabel.setText(weatherMapTypes[selectedWeatherTypeIndex]);
        // setMapView binds the layout's MapView into this fragment's scope, and the next line
        // reads that same instance back from the scope.
        setMapView(mapContainer);
        mapView = Toothpick.openScope(this).getInstance(MapView.class);
        mapView.onCreate(savedInstanceState);
        // All setup that needs the map runs here, once the real map is attached and the extended
        // wrapper is available.
        mapView.getMapAsync(googleMap -> {
            mapView.setRealMap(googleMap);
            DashboardMapFragment.this.googleMap = googleMap;
            map = mapView.getExtendedMap();
            // Starts observing the fields before initView, so fieldWeatherLiveData is set by the
            // time initView may call zoomOnFields.
            DashboardMapFragment.this.fetchFields();
            // Tapping empty map closes the field card.
            map.setOnMapClickListener(latLng -> detailsCard.setVisibility(View.GONE));
            // Markers are added to the map only as they become visible, and cluster icons come
            // from ClusterOptionsProviderImpl; taps on clusters are handled in onFetchFieldResult.
            ClusteringSettings settings = new ClusteringSettings();
            settings.addMarkersDynamically(true);
            settings.clusterOptionsProvider(new ClusterOptionsProviderImpl(getActivity()));
            map.setClustering(settings);

            // Asks for location access as soon as the map is ready; a grant only turns on the
            // my-location layer and does not move the camera.
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOC_PERMS, new OnGrantedCommand() {
                @Override
                public void onGranted() {
                    if (map != null) {
                        map.setMyLocationEnabled(true);
                    }
                }
            });

            // The built-in location button is turned off because locationBtn takes its place.
            map.getUiSettings().setRotateGesturesEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setMyLocationButtonEnabled(false);

            // The adapter is used for its effect on detailsCard; it never returns a view.
            map.setInfoWindowAdapter(new MyWindowAdapter(getActivity()));

            // The map is now set, so if onViewCreated ran first, this call is the one that builds
            // the delegate.
            initView();

            weatherBtn.setOnClickListener(v -> DashboardMapFragment.this.launchOverlayPicker());

            fieldsBtn.setOnClickListener(view -> {
                weatherAnalytics.radarScreenClicked(getContext(), "recenter");
                // Rebinding the current overlay first puts radar back in its overlay state or
                // hides it, so any playback is left before the camera moves.
                bindOverlayUI(selectedWeatherIndexToType(selectedWeatherTypeIndex));
                DashboardMapFragment.this.zoomOnFields();
            });

            locationBtn.setOnClickListener(view -> {
                weatherAnalytics.radarScreenClicked(getContext(), "current_location");
                DashboardMapFragment.this.bindOverlayUI(selectedWeatherIndexToType(selectedWeatherTypeIndex));
                // After a grant the layer is enabled and a fresh location is requested; this path
                // is the one that moves the camera to the user.
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_LOC_PERMS, new OnGrantedCommand() {

                            @Override
                            public void onGranted() {
                                if (map != null) {
                                    map.setMyLocationEnabled(true);
                                }
                                requestCurrentLocation();
                            }
                        });

            });

        });
        return mapContainer;
    }

    @Override
    protected com.google.android.gms.maps.MapView getMapView() {
        // Returns the instance resolved from the fragment scope, the same view bound in
        // setMapView.
        return mapView;
    }

    /**
     * Binds the layout's MapView as an instance in this fragment's Toothpick scope, and closes the
     * scope when the fragment is destroyed.
     */
    private void setMapView(View rootView) {

        mapView = rootView.findViewById(R.id.myMapView);

        Scope mapViewScope = Toothpick.openScope(this);

        mapViewScope.installModules(new Module() {{
            bind(MapView.class).toInstance(mapView);
        }});

        LifecycleUtil.closeOnDestroy(this, mapViewScope);
    }

    protected void initView() {
        // Runs its body once: it needs the map to exist and does nothing after the delegate has
        // been built.
        if (radarViewDelegate == null && map != null) {
            radarViewDelegate = new RadarViewDelegate(getActivity(), mapView, diskCacheTileProvider, new RadarViewDelegate.Callbacks() {
                @Override
                public void onOverlayState() {
                    // Leaving animation stops any prefetch and brings the live overlay back with
                    // fading off and its cached tiles cleared.
                    cancelCachingTiles();

                    if (tileOverlay != null) {
                        tileOverlay.setFadeIn(false);
                        tileOverlay.clearTileCache();
                        tileOverlay.setVisible(true);
                    }
                }

                @Override
                public void onRequestAnimationState() {
                    // The first request only starts the asynchronous frame load. The following
                    // cacheTiles call then returns early because tileProvider is still null, and
                    // the delegate later receives the provider through onRadarTileFrames.
                    if (tileProvider == null) {
                        loadRadarTimeFrames();
                    }
                    detailsCard.setVisibility(View.GONE);
                    cacheTiles();
                }
            });


            // A message stored on the climate model takes the place of any message given at
            // construction and is set to null there, so it is handled once.
            if (getClimateModel().getPushedAlertMessage() != null) {
                pushedMessage = getClimateModel().getPushedAlertMessage();
                getClimateModel().setPushedAlertMessage(null);
            }

            if (pushedMessage == null) {
                moveCameraToDefaultPosition();
            }

            // Applies the restored dropdown choice: legend, overlay state, then the frame times
            // for that type.
            bindLegendVisibility(getMapStore().getLegendVisibility(), selectedWeatherTypeIndex);
            this.bindOverlayUI(selectedWeatherIndexToType(selectedWeatherTypeIndex));
            this.fetchTimeFrames(selectedWeatherIndexToType(selectedWeatherTypeIndex));
        }

    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without Play Services the delegate is not built from here and the page is not tracked.
        if (googleApiAvailability.isGooglePlayServicesAvailable(getActivity()) != ConnectionResult.SUCCESS) {
            return;
        }

        initView();
        trackPage();

    }

    /**
     * Example: visible with selection 1 shows only the precipitation legend. Any selection other
     * than 0 or 1 recurses with visible false and hides both legends.
     */
    private void bindLegendVisibility(boolean visible, int overlaySelection) {
        if (!visible) {
            legendRadar.setVisibility(View.GONE);
            legendPrecip.setVisibility(View.GONE);
        } else {
            switch (overlaySelection) {
                case SELECT_RADAR_NEXT_4_HOURS:
                    legendRadar.setVisibility(View.VISIBLE);
                    legendPrecip.setVisibility(View.GONE);
                    break;
                case SELECT_LAST_24_HOURS:
                    legendPrecip.setVisibility(View.VISIBLE);
                    legendRadar.setVisibility(View.GONE);
                    break;

                default:
                    bindLegendVisibility(false, -1);
            }
        }
    }

    @Override
    public boolean handlePushedMessage(Intent intent, PushedAlertMessage message) {
        // Redraws the pins but does not move the camera; returning true marks the message as
        // handled.
        pushedMessage = message;
        clearMap();
        drawPendingMap();

        return true;
    }


    private void moveCameraToDefaultPosition() {
        CameraPosition cameraPos = getMapStore().getCameraPosition();
        // Uses the camera saved in onDestroyView when there is one; otherwise it fits the camera
        // to the fields.
        if (cameraPos != null && map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraPos.target, cameraPos.zoom));
        } else {
            zoomOnFields();
        }
    }

    /**
     * Any index other than the two radar and precipitation constants returns null, which callers
     * treat as no overlay.
     */
    private MappingTileManager.FrameType selectedWeatherIndexToType(int index) {
        switch (index) {
            case SELECT_RADAR_NEXT_4_HOURS:
                return MappingTileManager.FrameType.RADAR_FORECAST;
            case SELECT_LAST_24_HOURS:
                return MappingTileManager.FrameType.PRECIP_24_HR;
        }

        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (radarViewDelegate != null) {
            radarViewDelegate.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null && map != null) {
            // The camera is saved only when the map exists and a login is present;
            // moveCameraToDefaultPosition restores it.
            if (getLogin() != null) {
                getMapStore().setCameraPosition(map.getCameraPosition());
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a prefetch that may still be running, since its completion callback touches views
        // and the delegate.
        cancelCachingTiles();
    }

    private void zoomOnFields() {
        zoomOnFields(null);
    }

    /**
     * A null list means all fields; a cluster's markers limit the bounds to the field ids they
     * carry as data. With more than one field the camera fits the bounds with 100 px padding, with
     * exactly one it zooms to level 14 on its centroid, and with none it asks for the current
     * location. Nothing happens while the fields are not loaded.
     */
    private void zoomOnFields(List<Marker> fieldList) {

        List<String> cluserItemFieldIds = new ArrayList<>();
        if (fieldList != null) {
            for (int i = 0; i < fieldList.size(); i++) {
                cluserItemFieldIds.add((String) fieldList.get(i).getData());
            }
        }
        // The single-field case uses the first field whatever the cluster filter says.
        List<RadarField> fieldLoctations = fieldWeatherLiveData.getValue();


        if (fieldLoctations != null) {
            if (fieldLoctations.size() > 1) {
                LatLngBounds bounds = getBounds(fieldLoctations, cluserItemFieldIds);
                new AnimateMapSafely(CameraUpdateFactory.newLatLngBounds(bounds, PxUtil.toPx(getActivity(), 100)), mapView, map).run();

            } else if (fieldLoctations.size() == 1) {
                LatLng loc = new LatLng(fieldLoctations.get(0).getFieldCentroidLatitude(),
                        fieldLoctations.get(0).getFieldCentroidLongitude());
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 14));

            } else {
                requestCurrentLocation();

            }
        }
    }


    /**
     * The minimums start at Integer.MAX_VALUE and the maximums at Integer.MIN_VALUE, so the first
     * included centroid replaces all four. Example: centroids (10, 20) and (12, 18) give a
     * southwest corner of (10, 18) and a northeast corner of (12, 20). Fields with a null latitude
     * or longitude are skipped.
     */
    public LatLngBounds getBounds(List<RadarField> fieldLoctations, List<String> cluserItemFieldIds) {
        double latMin = Integer.MAX_VALUE;
        double lonMin = Integer.MAX_VALUE;
        double latMax = Integer.MIN_VALUE;
        double lonMax = Integer.MIN_VALUE;


        for (int i = 0; i < fieldLoctations.size(); i++) {
           /* checks if cluserItemFieldIds is empty which means it is single marker or
             cluserItemFieldIds is not empty and it contains the fieldId and that's a cluster*/
            if (cluserItemFieldIds.isEmpty() || cluserItemFieldIds.contains(fieldLoctations.get(i).getFieldId())) {
                Double latitude = fieldLoctations.get(i).getFieldCentroidLatitude();
                Double longitude = fieldLoctations.get(i).getFieldCentroidLongitude();
                if (latitude != null && longitude != null) {
                    latMin = Math.min(latMin, latitude);
                    lonMin = Math.min(lonMin, longitude);
                    latMax = Math.max(latMax, latitude);
                    lonMax = Math.max(lonMax, longitude);
                }
            }
        }

        LatLngBounds bounds = new LatLngBounds(new LatLng(latMin, lonMin), new LatLng(latMax, lonMax));
        return bounds;
    }


    @Override
    protected void onLocation(Location location) {
        super.onLocation(location);
        // Moves to each location fix at zoom 12, after the base class has handled it.
        LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 12));
    }

    /**
     * Write analytics
     */
    private void trackPage() {
        getManagers().getTracker().logPage(getActivity(), "dashboard_map");
    }

    private void makeTileProvider(MappingTileManager.FrameType type, String validTime) {
        // Only one overlay is kept: the previous one is removed before the provider for the new
        // type and valid time is added.
        if (tileOverlay != null) {
            tileOverlay.remove();
        }

        TimeFrameUrlProvider tileProvider = new TimeFrameUrlProvider(getActivity(), type, validTime);
        tileOverlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));

    }

    /**
     * A null type, meaning no overlay, does nothing. Radar frames take their own path, and other
     * types fetch layer times through a request registered under its tag.
     */
    private void fetchTimeFrames(MappingTileManager.FrameType type) {
        if (type == null) {
            return;
        }
        // grab the tile overlay times
        if (type != MappingTileManager.FrameType.RADAR_FORECAST) {
            Call call = new FetchTilesTimes(getActivity(), type).executeAsync();
            addRequest(FetchTileTimeFramesRequest.TAG, call);
        } else {
            loadRadarTimeFrames();
        }
    }

    /**
     * Request whose success listener turns the returned layer times into a tile overlay for the
     * frame type it was created with.
     */
    private class FetchTilesTimes extends FetchTileTimeFramesRequest {

        private MappingTileManager.FrameType mFrameType;

        public FetchTilesTimes(Context context, MappingTileManager.FrameType type) {
            super(context, type);

            mFrameType = type;
            setSuccessListener(response -> {
                // An empty or missing response leaves the current overlay in place.
                if (response == null || response.getRegularLayers().size() == 0) {
                    return;
                }

                String validTime = null;
                switch (mFrameType) {
                    // The 24-hour frame is taken from layer index 3 when there are at least four
                    // layers. When there are fewer or that entry is null, control falls through to
                    // index 0, because the break sits inside the if.
                    case PRECIP_24_HR:
                        if (response.getRegularLayers().size() > 3 && response.getRegularLayers().get(3) != null) {
                            validTime = response.getRegularLayers().get(3).getValidTime().toString();
                            break;
                        }
                    default:
                        if (response.getRegularLayers().get(0) != null) {
                            validTime = response.getRegularLayers().get(0).getValidTime().toString();
                        }
                        break;
                }

                // The overlay is still rebuilt when no valid time was found and validTime stays
                // null.
                makeTileProvider(mFrameType, validTime);
            });
        }
    }

    /**
     * Needs the delegate from initView; the buttons that call it are only wired after initView in
     * the map-ready callback. Every type other than radar, null included, stops prefetching and
     * hides the radar controls.
     */
    protected void bindOverlayUI(MappingTileManager.FrameType type) {
        if (type == MappingTileManager.FrameType.RADAR_FORECAST) {
            radarViewDelegate.showOverlayState();
        } else {
            cancelCachingTiles();
            radarViewDelegate.hideRadar();
        }
    }

    /**
     * After a pick, the label, selection, analytics, overlay state and legend are updated, and the
     * overlay is removed when there is none or its times are fetched otherwise. The index is
     * saved, and the pins are redrawn last.
     */
    private void launchOverlayPicker() {
        new AlertDialog.Builder(getActivity())
                .setItems(R.array.weather_map_overlays, (dialogInterface, selectedIndex) -> {
                    MappingTileManager.FrameType type = selectedWeatherIndexToType(selectedIndex);
                    String[] weatherMapTypes = getResources().getStringArray(R.array.weather_map_overlays);
                    weatherBtnLabel.setText(weatherMapTypes[selectedIndex]);

                    selectedWeatherTypeIndex = selectedIndex;

                    weatherAnalytics.radarOverlaySelected(getContext(),
                            DashboardMapFragment.taxonomy_labels[selectedIndex]);

                    DashboardMapFragment.this.bindOverlayUI(type);
                    DashboardMapFragment.this.bindLegendVisibility(getMapStore().getLegendVisibility(), selectedWeatherTypeIndex);

                    if (type == null) {
                        if (tileOverlay != null) {
                            tileOverlay.remove();
                        }
                    }

                    getMapStore().setDropdownIndex(selectedIndex);

                    if (type != null) {
                        DashboardMapFragment.this.fetchTimeFrames(type);
                    }

                    redrawMap();

                }).setTitle(R.string.map_tile_overlays_dialog_title)
                .setNegativeButton(R.string.Cancel, (dialog, which) -> weatherAnalytics.radarOverlaySelected(getContext(), "cancel")).show();


    }

    private void clearMap() {
        // The id list is cleared together with the map, so the next drawPendingMap adds a pin for
        // every field again.
        synchronized (addedPolygonsFieldIds) {
            addedPolygonsFieldIds.clear();
        }
        map.clear();
    }

    /**
     * Adds a pin for each field in the current LiveData value; fields that already have one are
     * skipped.
     */
    private void drawPendingMap() {
        List<RadarField> fieldLoctations = fieldWeatherLiveData.getValue();
        if (fieldLoctations != null) {
            for (int i = 0; i < fieldLoctations.size(); i++) {
                addFieldPolygons(fieldLoctations.get(i));
            }
        }
    }

    private void redrawMap() {
        clearMap();
        drawPendingMap();
    }

    /**
     * Adds a pin for the field unless one was already added.
     */
    private void addFieldPolygons(RadarField locationDetails) {
        if (locationDetails == null) {
            return;
        }
        // The marker carries the field id as its data, which the click listener, the info adapter
        // and cluster zooming read back.
        boolean alreadyAdded = addedPolygonsFieldIds.contains(locationDetails.getFieldId());
        if (alreadyAdded) {
            return;
        } else {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(locationDetails.getFieldCentroidLatitude(), locationDetails.getFieldCentroidLongitude()));
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin));
            Marker marker = map.addMarker(options);
            marker.setData(locationDetails.getFieldId());
            addedPolygonsFieldIds.add(locationDetails.getFieldId());
        }

    }

    private void fetchFields() {
        // Queries the radar fields for the current operation owner, or all owners through the
        // wildcard.
        fieldWeatherLiveData = ClimateDb
                .getDatabase(getContext())
                .getEvaFieldDao()
                .getRadarFields(Eva.getOperationOwnerIdOrWildcard(getContext()));

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        fieldWeatherLiveData.observe(getViewLifecycleOwner(), this::onFetchFieldResult);
    }


    private void onFetchFieldResult(List<RadarField> fieldLocationDetails) {
        if (fieldLocationDetails != null) {
            // Each emission adds pins for any new fields, and existing pins stay where they are.
            drawPendingMap();
        }
        map.setOnMarkerClickListener(marker -> {
            if (marker != null) {
                // A cluster tap consumes the event and zooms to the cluster's fields. A single pin
                // logs its converted id and returns false, so the map's default tap handling goes
                // on and the info adapter is consulted.
                if (marker.isCluster()) {
                    weatherAnalytics.radarScreenClicked(getContext(), "numbered_pin");
                    zoomOnFields(marker.getMarkers());
                    return true;
                }
                String fieldId = FieldUtils.convertFieldIdToUuid(getContext(), (String) marker.getData());
                if (fieldId != null) {
                    weatherAnalytics.radarScreenClicked(getContext(), "field_pin", fieldId);
                }
            }
            return false;
        });
        if (recenter) {
            zoomOnFields();
        }

        // Cleared after the first result, so later database updates do not move the camera.
        recenter = false;

    }


    /***************************
     * Private Classes
     ***************************/

    private class MyWindowAdapter implements com.androidmapsextensions.GoogleMap.InfoWindowAdapter {

        private FieldLazyDetailsBuilder builder;

        private MyWindowAdapter(Context context) {
            builder = new FieldLazyDetailsBuilder(context);
        }

        /**
         * Returning null here makes the map ask getInfoContents, which fills detailsCard and then
         * also returns null.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {

            if (marker == null) {
                return null;
            }

            if (marker.getData() == null) {
                Log.e(TAG, "marker.getData() was null");
                return null;
            }

            String markerData = (String) marker.getData();
            List<RadarField> fieldLocations = fieldWeatherLiveData.getValue();
            boolean fieldLoaded = fieldLoaded(markerData, fieldLocations);

            // The card is shown for any marker with data; if that field is not in the loaded list,
            // the card keeps its previous contents.
            if (detailsCard.getVisibility() != View.VISIBLE) {
                detailsCard.setVisibility(View.VISIBLE);
            }
            if (fieldLoaded) {
                // For a loaded field, the card shows details read from the database. Tapping it
                // opens the map book with the summary expanded and this field preselected by both
                // its raw id and its converted id.
                FieldLazyDetails details = builder.buildFromDatabase(getContext(), markerData);
                detailsCard.setData(details, true);
                detailsCard.setOnClickListener(v -> {
                    Intent intent = MapbookActivityImpl.createStartIntent(getContext());
                    String fieldId = FieldUtils.convertFieldIdToUuid(getContext(), markerData);
                    MapbookActivity.addAutoExpandSummary(intent);
                    MapbookActivity.addDefaultField(intent, markerData, fieldId);
                    startActivity(intent);
                });
            }

            return null;
        }

    }

    /**
     * Linear search by field id; a null id or a null list counts as not loaded.
     */
    private static boolean fieldLoaded(String fieldId, List<RadarField> fieldLocations) {
        if (fieldId == null || fieldLocations == null) {
            return false;
        }
        for (int i = 0; i < fieldLocations.size(); i++) {
            if (fieldId.equals(fieldLocations.get(i).getFieldId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Store that persists the camera position, dropdown index and legend visibility between
     * visits.
     */
    private MapViewStoreManager getMapStore() {
        return getManagers().getStoreManager().getMapViewStoreManager();
    }

    // Play Services Callbacks
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    private void loadRadarTimeFrames() {
        // The request is registered under its tag through addRequest.
        final FetchRadarTileTimeFramesRequest request = new FetchRadarTileTimeFramesRequest(getActivity());
        request.setSuccessListener(radarTileFrames -> {
            FragmentActivity activity = getActivity();

            // Ignores results that arrive after the fragment has lost its activity, and results
            // with no future frames.
            if (activity == null || radarTileFrames == null || radarTileFrames
                    .getFutureTimes().size() == 0) {
                return;
            }

            // Storing the frames changes the cache key prefix used by diskCacheTileProvider from
            // this point on.
            DashboardMapFragment.this.radarTileFrames = radarTileFrames;
            DashboardMapFragment.this.radarTileFrames.modifyDataForNetworkType(activity);
            // The new provider replaces the live overlay and is handed to the delegate, which can
            // then start animation.
            tileProvider = new FrameUrlTileProvider(activity, DashboardMapFragment.this.radarTileFrames, diskCacheTileProvider);

            TileOverlayOptions opt = new TileOverlayOptions();
            opt.tileProvider(tileProvider);
            if (tileOverlay != null) {
                tileOverlay.remove();
            }
            tileOverlay = map.addTileOverlay(opt);

            radarViewDelegate.onRadarTileFrames(tileProvider);
        });

        final Call call = request.executeAsync();
        addRequest(FetchRadarTileTimeFramesRequest.TAG, call);
    }

    /**
     * Only cancels; cacheTilesCommand is set back to null by the command's own completion.
     */
    private void cancelCachingTiles() {
        if (cacheTilesCommand != null) {
            cacheTilesCommand.cancel();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        super.onConnected(bundle);
    }

    /**
     * Does nothing until radar frames have been loaded. Otherwise it cancels any earlier prefetch
     * and caches every frame's tiles for the region visible now.
     */
    private void cacheTiles() {
        if (tileProvider == null) {
            return;
        }

        final VisibleCoords visibleCoords = radarViewDelegate.calculateVisibleCoords(googleMap);

        cancelCachingTiles();

        cacheTilesCommand = new CacheTilesCommand(tileProvider, diskCacheTileProvider, visibleCoords) {
            @Override
            protected void onPostExecute() {
                // When the prefetch finishes, the seek bar takes over for the same coordinates it
                // cached, and the live overlay is cleared and hidden so playback draws from the
                // cached frames.
                super.onPostExecute();
                detailsCard.setVisibility(View.GONE);
                radarViewDelegate.showRadarSeekBarState(visibleCoords, tileProvider);
                if (tileOverlay != null) {
                    tileOverlay.clearTileCache();
                    tileOverlay.setVisible(false);
                }
                cacheTilesCommand = null;

            }

            @Override
            protected void onProgressUpdate(int value) {
                super.onProgressUpdate(value);
                // Progress is reported against the provider's frame count.
                radarViewDelegate.showLoadingState(value, tileProvider.getFramesCount());
            }

        };
        // Shows the loading state at zero before the first progress update arrives.
        radarViewDelegate.showLoadingState(0, 0);
        cacheTilesCommand.execute();
    }

}
