/*
 * Shows one season's yield analysis: a summary card, tabbed lists of fields, hybrids or varieties,
 * and soils, and a mini-map when one field is selected. Tapping a list item opens a narrower copy
 * of the same screen. Filters arrive in the launch intent or the saved state; onCreate reads them,
 * and setupTabLayout adds only the tabs that no filter has fixed yet. Each tab selection restarts
 * the summary loader plus the loader whose id equals the tab's tag, and onLoadFinished sends the
 * cursors to updateSummary or updateFieldList. For a selected field, a boundary LiveData builds
 * the map book intent and the coordinates, then a shared-precision LiveData sets up the map
 * fragment and its overlay.
 */
package com.elnodor.android.yieldanalysis.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.loaders.SimpleCursorLoader;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.configuration.AnalyticsModules;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedUser;
import com.elnodor.android.mapbook.utils.CoordinatesBag;
import com.elnodor.android.mergedfield.models.MergedFieldBoundary;
import com.elnodor.android.productasset.utils.ProductAssetUtils;
import com.elnodor.android.reporting.ReportCreationDialog;
import com.elnodor.android.reporting.rest.GroupByType;
import com.elnodor.android.reporting.rest.ReportFileType;
import com.elnodor.android.reporting.rest.SortType;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.android.sync.SyncOnRefreshListener;
import com.elnodor.android.tooltips.ToolTipPopup;
import com.elnodor.android.tooltips.ToolTipPopupPager;
import com.elnodor.android.utils.FeatureService;
import com.elnodor.android.utils.YieldAnalysisUtils;
import com.elnodor.android.yieldanalysis.YA;
import com.elnodor.android.yieldanalysis.adapters.YieldListAdapter;
import com.elnodor.android.yieldanalysis.adapters.YieldListHandler;
import com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisCursorUtil;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries;
import com.elnodor.android.yieldanalysis.models.IdNamePair;
import com.elnodor.android.yieldanalysis.models.YieldItemFooterState;
import com.elnodor.android.yieldanalysis.models.YieldItemHeaderState;
import com.elnodor.android.yieldanalysis.models.YieldItemViewModel;
import com.elnodor.android.yieldanalysis.models.YieldSummary;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.android.yieldanalysis.util.YieldMapOverlayViewModel;
import com.elnodor.android.yieldanalysis.util.YieldPreferenceUtil;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.ActivityYieldAnalysisBinding;
import com.elnodor.growers.android.databinding.TooltipPagerBinding;
import com.elnodor.growers.android.models.EvaOperation;
import com.elnodor.growers.android.ui.BaseActivity;
import com.elnodor.growers.android.ui.content.MapbookActivityImpl;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import toothpick.Toothpick;
import toothpick.ktp.KTP;

/**
 * The class implements the tab, loader and list-item callbacks itself, so the same instance is
 * passed to the tab layout, the LoaderManager and YieldListAdapter. The current filters live in
 * the selected* fields, and each loader factory reads them at the moment it creates its loader.
 */
public class YieldAnalysisActivity extends BaseActivity
        implements TabLayout.OnTabSelectedListener,
        LoaderManager.LoaderCallbacks<Cursor>,
        YieldListHandler {

    private static final String TAG = YieldAnalysisActivity.class.getSimpleName();

    /**
     * Request codes for startActivityForResult: SELF_REQUEST_CODE for a drilled-down copy of this
     * activity, FILTER_REQUEST_CODE for the filter screen. Both results carry back the season and
     * the display-season flag.
     */
    public static final int SELF_REQUEST_CODE = 0;
    public static final int FILTER_REQUEST_CODE = 1;

    /**
     * Loader ids double as tab tags.
     */
    private static final int LOADER_FIELD = 1;
    private static final int LOADER_HYBRID = 2;
    private static final int LOADER_SOIL = 3;
    /**
     * The summary loader has no tab; onTabSelected restarts it on every selection, together with
     * the loader of the selected tab.
     */
    private static final int LOADER_SUMMARY = 4;

    /**
     * The same keys serve the launch intent, the saved-state bundle and the result intent built in
     * onBackPressed, so a child's result can be read with the keys used to launch it.
     */
    private static final String EXTRA_SEASON = "extra_season";
    private static final String EXTRA_FIELD = "extra_field";
    private static final String EXTRA_HYBRID = "extra_hybrid";
    private static final String EXTRA_SOIL = "extra_soil";

    private static final String EXTRA_DISPLAY_SEASON = "extra_display_season";

    /**
     * Used only in the saved-state bundle, to keep the parcelled map book intent across
     * re-creation.
     */
    private static final String MAP_BOOK_INTENT = "mapBookIntent";

    private YieldSummaryViewModel yieldSummaryViewModel;
    /**
     * Holds the sort column, sort direction, search phrase and item type. The list loaders read it
     * when their query runs, not when the loader is created, so a restart picks up the latest
     * values.
     */
    private YieldItemHeaderState yieldItemHeaderState;
    private YieldItemFooterState yieldItemFooterState;

    private TabLayout.Tab fieldTab;
    private TabLayout.Tab hybridsTab;
    private TabLayout.Tab soilsTab;
    /**
     * Anchor views for the first-run tooltips. setupTooltips looks them up just before it creates
     * the pager, which reads them when it builds each tip.
     */
    private View filterMenu;
    private View moreMenu;
    private View firstRow;

    private YieldListAdapter adapter;
    private FtuxPager tooltips;
    private AlertDialog missingHybridVarietyDialog;
    private ActivityYieldAnalysisBinding binding;
    private GoogleMap googleMap;
    private CoordinatesBag coordinatesBag;
    private Intent mapbookIntent;

    /**
     * Active filters. A non-null value removes the matching tab, is passed to every query as an
     * id, and is copied into every drill-down intent.
     */
    private IdNamePair selectedField;
    private IdNamePair selectedHybrid;
    private IdNamePair selectedSoil;
    private SeasonCode selectedSeasonCode;
    /**
     * Becomes true on the first delivery from the field loader. setupTooltips does nothing until
     * then, so the tooltips wait for both list data and the laid-out sort menu item.
     */
    private boolean isFieldLoaderDataReady = false;
    /**
     * Passed to SeasonCode.getDisplayString for the action bar title. createStartIntent turns it
     * on when more than one season of yield history exists.
     */
    private boolean isSeasonDisplayed;
    /**
     * The owner id comes from the field boundary and keys the shared-precision query. That query's
     * result feeds the map overlay view model.
     */
    private PrecisionSharedUser precisionUser;
    private String selectedFieldOwnerId;
    /**
     * Kept so that each re-created query can first drop the observers of the previous one.
     * onResume recreates the boundary query every time, so without this each resume would leave an
     * extra observer behind.
     */
    private LiveData<MergedFieldBoundary> mapBoundsLiveData;
    private LiveData<PrecisionSharedUser> sharedPrecisionLiveData;

    @Inject
    YieldAnalysisAnalytics yieldAnalysisAnalytics;
    /**
     * Last tab handled by onTabSelected. It limits the tab-selected analytics event to real tab
     * changes and decides the grouping used for report exports.
     */
    private TabLayout.Tab currentTabSelection = null;

    @Inject
    FeatureService featureService;

    /**
     * A yield_history_amount of 2 or more turns the season display on; null, 0 or 1 leaves it off.
     * Example: 3 gives displaySeason(true).
     */
    public static Intent createStartIntent(Context context, Integer yield_history_amount, SeasonCode seasonCode) {
        return createIntentBuilder(context).season(seasonCode)
                                           .displaySeason(yield_history_amount != null && yield_history_amount > 1)
                                           .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the filters come from the intent, but the season stored by YA wins over
        // the intent's season. On re-creation everything, including the map book intent, comes
        // from the saved bundle.
        if(savedInstanceState == null) {
            selectedSeasonCode = YA.getYieldSeason(this);
            if (selectedSeasonCode == null) {
                selectedSeasonCode = (SeasonCode) getIntent().getSerializableExtra(EXTRA_SEASON);
            }
            selectedField = (IdNamePair) getIntent().getSerializableExtra(EXTRA_FIELD);
            selectedHybrid = (IdNamePair) getIntent().getSerializableExtra(EXTRA_HYBRID);
            selectedSoil = (IdNamePair) getIntent().getSerializableExtra(EXTRA_SOIL);
            isSeasonDisplayed = getIntent().getBooleanExtra(EXTRA_DISPLAY_SEASON, false);
        } else {
            selectedSeasonCode = (SeasonCode) savedInstanceState.getSerializable(EXTRA_SEASON);
            selectedField = (IdNamePair) savedInstanceState.getSerializable(EXTRA_FIELD);
            selectedHybrid = (IdNamePair) savedInstanceState.getSerializable(EXTRA_HYBRID);
            selectedSoil = (IdNamePair) savedInstanceState.getSerializable(EXTRA_SOIL);
            mapbookIntent = (Intent) savedInstanceState.getParcelable(MAP_BOOK_INTENT);
            isSeasonDisplayed = savedInstanceState.getBoolean(EXTRA_DISPLAY_SEASON);
        }

        // selectedSeasonCode must be non-null at this point: the view model is built from its crop
        // here, and onResume calls getCrop on it again.
        yieldSummaryViewModel = new YieldSummaryViewModel(this, selectedSeasonCode.getCrop());
        yieldItemHeaderState = new YieldItemHeaderState();

        // The layout is inflated without a parent and then set as the content view, so the
        // summary, header and handler variables are bound before any loader delivers.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_yield_analysis, null, false);
        setContentView(binding.getRoot());

        binding.setSummary(yieldSummaryViewModel);
        binding.setHeader(yieldItemHeaderState);
        binding.setHandler(this);

        // Pull-to-refresh syncs the yield-upload and yield dependencies, each passed through
        // clone(0L). The callback only stops the spinner, whatever the result.
        ArrayList dependencies = new ArrayList<>();
        dependencies.add(Dependencies.INSTANCE.getYIELD_UPLOAD().clone(0L));
        dependencies.add(Dependencies.INSTANCE.getYIELD().clone(0L));
        binding.swiperefresh.setOnRefreshListener(new SyncOnRefreshListener(
                this,
                this,
                dependencies,
                (result) -> {
                    binding.swiperefresh.setRefreshing(false);
                    return Unit.INSTANCE;
                }
        ));

        // Tabs are set up before the list because setupListView reads the selected tab to build
        // the footer's hybrid flag.
        setupTabLayout();
        setupListView();

        // Injection runs after the views are built, so yieldAnalysisAnalytics and featureService
        // are null until this chain completes. Nothing above this call may use them.
        KTPExtensionsKt.openCamelScope(KTP.INSTANCE)
                .openSubScope(YieldAnalysisActivity.class)
                .installModules(new AnalyticsModules())
                .inject(this);
        // Cleared here so that the first onResume logs the screen-selected event.
        yieldAnalysisAnalytics.setIsFromFilterActivity(false);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Toothpick.closeScope(this);
        // Dismisses the adapter's dialog if it has one, so the dialog is not left attached to a
        // destroyed window.
        if(adapter != null && adapter.getMissingHybridVarietyDialog() != null)
            adapter.getMissingHybridVarietyDialog().dismiss();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs onPrepareOptionsMenu, because the filters and the operation list may have
        // changed while another screen was on top.
        invalidateOptionsMenu();

        setupActionBar();
        // Re-selecting the current tab restarts the summary and list loaders, so returning from a
        // drill-down or the filter screen shows fresh data. A null tab, when every tab was
        // filtered out, is ignored by onTabSelected.
        int selectedTabPosition = binding.tabs.getSelectedTabPosition();
        onTabSelected(binding.tabs.getTabAt(selectedTabPosition));
        // The label index depends on the crop. Because the field is assigned directly,
        // invalidateAll is needed to make the binding read it again.
        yieldSummaryViewModel.yieldLabelIndex = YieldAnalysisUtils.getYieldLabelIndex(selectedSeasonCode.getCrop());
        binding.invalidateAll();

        // The mini-map is shown only when the screen is narrowed to one field. The boundary query
        // then drives map setup through updateMapBounds.
        if(selectedField != null) {
            binding.mapView.setVisibility(View.VISIBLE);
            createMapBoundsLoader();
        }

        // Depth is the tab count: each field, hybrid or soil filter removes one tab, so deeper
        // screens report smaller numbers.
        yieldAnalysisAnalytics.setDepth(binding.tabs.getTabCount());
        yieldAnalysisAnalytics.setFieldId(selectedField != null ? selectedField.getId() : "");
        yieldAnalysisAnalytics.setSeasonCode(selectedSeasonCode);
        yieldAnalysisAnalytics.setCropName(selectedSeasonCode.getCrop());
        yieldAnalysisAnalytics.setYear(selectedSeasonCode.getYear());
        yieldAnalysisAnalytics.setSoilName(selectedSoil != null ? selectedSoil.getName() : "");
        yieldAnalysisAnalytics.setSeedProduct(selectedHybrid != null ? selectedHybrid.getId() : "");

        // A null or empty operation id is reported as all_operations.
        String operationId = Eva.getOperationId(this);
        if(operationId == null || operationId.isEmpty()) {
            yieldAnalysisAnalytics.setOperationId("all_operations");
        }
        else
        {
            yieldAnalysisAnalytics.setOperationId(operationId);
        }

        // Returning from the filter screen sets this flag, so that return is not logged as a new
        // visit. The flag is cleared again right after.
        if(!yieldAnalysisAnalytics.getIsFromFilterActivity()) {
            yieldAnalysisAnalytics.yieldAnalysisSelected(this);
        }

        yieldAnalysisAnalytics.setIsFromFilterActivity(false);
    }

    /**
     * The work is posted so it runs after layout, when the map view has a measured width and
     * height for calculateZoom. A null bag, null bounds or null center leaves the map empty. The
     * new fragment replaces whatever is in the map view, so each call builds a new map, and
     * commitAllowingStateLoss lets the transaction go through even after state was saved.
     */
    public void setupMapFragment(CoordinatesBag coordinatesBag){

        binding.mapView.post(new Runnable() {
            @Override
            public void run() {

                if(coordinatesBag == null || coordinatesBag.getLatLngBounds() == null || coordinatesBag.getLatLngBounds().getCenter() == null)
                    return;

                CameraPosition cameraPosition = CameraPosition.builder()
                        .target(coordinatesBag.getLatLngBounds().getCenter())
                        .zoom(coordinatesBag.calculateZoom(binding.mapView.getWidth(), binding.mapView.getHeight()))
                        .build();

                // Every gesture is off so the map works as a static preview; setupMapClickListener
                // turns a tap into opening the map book instead.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions()
                        .mapType(GoogleMap.MAP_TYPE_SATELLITE)
                        .zoomGesturesEnabled(false)
                        .scrollGesturesEnabled(false)
                        .rotateGesturesEnabled(false)
                        .tiltGesturesEnabled(false)
                        .mapToolbarEnabled(false)
                        .camera(cameraPosition);

                SupportMapFragment mapFragment = SupportMapFragment.newInstance(googleMapOptions);

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(binding.mapView.getId(), mapFragment);
                fragmentTransaction.commitAllowingStateLoss();

                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {

                        // Stored for onMapOverlayLoaded and the click listener, which both rely on
                        // a map that is ready.
                        YieldAnalysisActivity.this.googleMap = googleMap;

                        // The overlay view model works from the precision user, field and season.
                        // Its result, which may be null, is delivered to onMapOverlayLoaded while
                        // the activity is alive.
                        YieldMapOverlayViewModel viewModel = new YieldMapOverlayViewModel(getApplication(), precisionUser, selectedField, selectedSeasonCode);
                        viewModel.getResult().observe(YieldAnalysisActivity.this, YieldAnalysisActivity.this::onMapOverlayLoaded);

                        // Fitting the bounds is posted again so it runs after the new fragment has
                        // laid out. newLatLngBounds with padding throws if the map has no size
                        // yet, so any failure is only logged and the camera stays at the position
                        // set in the options.
                        binding.mapView.post(new Runnable() {
                            @Override
                            public void run() {

                                LatLngBounds bounds = coordinatesBag.getLatLngBounds();

                                if(bounds == null)
                                    return;

                                // Leaves 12 dp of padding around the field, converted to pixels
                                // with toPx.
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, toPx(12));

                                try {
                                    YieldAnalysisActivity.this.googleMap.moveCamera(cameraUpdate);
                                } catch(Exception e) {
                                    Log.e(TAG, "unable to move map camera:", e);
                                }
                            }
                        });

                        setupMapClickListener();
                    }
                });

            }
        });

    }

    /**
     * An image sized to the field bounds is tried first. A null image, or one the map rejects,
     * falls back to outlining the boundary polygons. Both coordinatesBag and googleMap are read at
     * delivery time.
     */
    private void onMapOverlayLoaded(BitmapDescriptor bitmapDescriptor) {
        if (bitmapDescriptor != null) {
            GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                    .image(bitmapDescriptor)
                    .positionFromBounds(coordinatesBag.getLatLngBounds());
            try {
                googleMap.addGroundOverlay(groundOverlayOptions);
            } catch (Exception e) {
                Log.e(TAG, "Corrupt image cant be added as mini-map overlay: ", e);
                addMapOutlinePolygons();
            }
        } else {
            addMapOutlinePolygons();
        }
    }

    private void addMapOutlinePolygons() {
        for(PolygonOptions polygonOptions : coordinatesBag.getPolygonOptionsList()) {
            googleMap.addPolygon(polygonOptions);
        }
    }

    /**
     * Taps do nothing until updateMapBounds has built mapbookIntent. After that, a tap records the
     * map book entry point, logs the map-viewed event and opens the map book.
     */
    public void setupMapClickListener() {
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if(mapbookIntent != null) {
                    MapbookAnalytics.INSTANCE.setEntry("overview_ya_card");
                    yieldAnalysisAnalytics.yieldAnalysisMapViewed(YieldAnalysisActivity.this);
                    startActivity(mapbookIntent);
                }

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_SEASON, selectedSeasonCode);
        outState.putSerializable(EXTRA_FIELD, selectedField);
        outState.putSerializable(EXTRA_HYBRID, selectedHybrid);
        outState.putSerializable(EXTRA_SOIL, selectedSoil);
        outState.putBoolean(EXTRA_DISPLAY_SEASON, isSeasonDisplayed);
        outState.putParcelable(MAP_BOOK_INTENT, mapbookIntent);
        super.onSaveInstanceState(outState);
    }

    /**
     * The title is the season; the subtitle names the filters. Two filters are joined with the
     * item-on-field string, for example the soil name then the field name. One filter shows just
     * its name, and no filter lists the selected operations. If all three filters are set, the
     * first branch matches and the hybrid name is not shown.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && selectedSeasonCode != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(selectedSeasonCode.getDisplayString(this, isSeasonDisplayed));

            String actionBarTitle;
            if (selectedField != null && selectedSoil != null) {
                actionBarTitle = getString(R.string.yield_analysis_item_on_field, selectedSoil.getName(), selectedField.getName());
            } else if (selectedField != null && selectedHybrid != null) {
                actionBarTitle = getString(R.string.yield_analysis_item_on_field, selectedHybrid.getName(), selectedField.getName());
            } else if (selectedSoil != null && selectedHybrid != null) {
                actionBarTitle = getString(R.string.yield_analysis_item_on_field, selectedHybrid.getName(), selectedSoil.getName());
            } else if (selectedField != null) {
                actionBarTitle = selectedField.getName();
            } else if (selectedSoil != null) {
                actionBarTitle = selectedSoil.getName();
            } else if (selectedHybrid != null) {
                actionBarTitle = selectedHybrid.getName();
            } else {
                actionBarTitle = EvaOperation.buildUiDisplay(this, YA.getYieldOperations(this));
            }
            actionBar.setSubtitle(actionBarTitle);
        }
    }

    /**
     * Runs at most once, guarded by a stored preference, and only after field data has loaded and
     * the sort menu item is laid out. It is called from both onLoadFinished and the layout
     * listener because either one may happen last. The seen flag is stored before showing, so the
     * tips are not offered again. The more-menu anchor is the last child of the sort item's
     * parent.
     */
    private void setupTooltips() {

        if (!isFieldLoaderDataReady)
            return;

        if (getWindow().findViewById(R.id.menu_sort) != null) {

            if(YieldPreferenceUtil.isFtuxTooltipsSeen(this))
                return;

            YieldPreferenceUtil.setFtuxTooltipsSeen(this, true);
            filterMenu = getWindow().findViewById(R.id.menu_sort);
            ViewGroup parent = (ViewGroup) filterMenu.getParent();
            moreMenu = parent.getChildAt(parent.getChildCount() - 1);
            firstRow = binding.headerView.headerHarvestArea;
            tooltips = new FtuxPager();
            tooltips.addModal(binding.listview);
            tooltips.show();
        }
    }

    /**
     * The footer text and hybrid flag are computed from the header's initial item type and the tab
     * selected at this point; updateFieldList rebuilds the footer state on each load. The search
     * view feeds the adapter, and opening or closing it collapses or expands the app bar.
     */
    private void setupListView() {


        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        String resourceString = getFooterResText(yieldItemHeaderState.getItemType());

        int selectedTabPosition = binding.tabs.getSelectedTabPosition();
        TabLayout.Tab currentTabSelection = binding.tabs.getTabAt(selectedTabPosition);
        // The dialog must exist before the footer state receives it. updateFieldList passes the
        // same instance to every later footer state.
        createMissingHybridVarietyDialogBox(this);

        yieldItemFooterState = new YieldItemFooterState(this, missingHybridVarietyDialog, resourceString, currentTabSelection == hybridsTab);
        adapter  = new YieldListAdapter(this, this, yieldSummaryViewModel, yieldItemFooterState, null);

        binding.headerView.search.setOnQueryTextListener(adapter);
        binding.headerView.search.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.appbarLayout.setExpanded(false);
            }
        });
        binding.headerView.search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                binding.appbarLayout.setExpanded(true);
                return false;
            }
        });
        binding.listview.addItemDecoration(itemDecoration);
        binding.listview.setLayoutManager(new LinearLayoutManager(this));
        binding.listview.setAdapter(adapter);
    }

    /**
     * Each tab's tag holds its loader id, which onTabSelected reads back. Only dimensions not yet
     * filtered get a tab, and soils also needs the clu feature for the country. Example: drilled
     * into one field, only Hybrids and possibly Soils remain.
     */
    private void setupTabLayout() {
        fieldTab = binding.tabs.newTab().setText(R.string.yield_analysis_section_fields).setTag(LOADER_FIELD);
        hybridsTab = binding.tabs.newTab().setText(R.string.yield_analysis_section_hybrids).setTag(LOADER_HYBRID);
        soilsTab = binding.tabs.newTab().setText(R.string.yield_analysis_section_soils).setTag(LOADER_SOIL);

        if (selectedField == null) {
            binding.tabs.addTab(fieldTab);
        }

        if (selectedHybrid == null) {
            binding.tabs.addTab(hybridsTab);
        }

        if (selectedSoil == null
                && ProductAssetUtils.isFeatureAvailableForCountry(this, "clu"))
        {
            binding.tabs.addTab(soilsTab);
        }

        // The first tab is selected before the listener is attached, so no loader starts here;
        // onResume starts them. If every tab was filtered out, getTabAt returns null and nothing
        // is selected.
        TabLayout.Tab tab = binding.tabs.getTabAt(0);
        if(tab != null)
        {
            tab.select();
        }

        // Attached last; from here on, user tab changes go to onTabSelected.
        binding.tabs.addOnTabSelectedListener(this);
    }

    /**
     * The sort item's view exists only after the menu is laid out, so a global layout listener
     * waits for it, removes itself once the view is found, and then tries to show the tooltips.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_yield_analysis, menu);
        final ViewTreeObserver viewTreeObserver = getWindow().getDecorView().getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWindow().findViewById(R.id.menu_sort) != null) {
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeGlobalOnLayoutListener(this);
                    }
                    setupTooltips();
                }
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // True only for a single specific operation, not the all-operations entry. Crop adjustment
        // is offered only in that case.
        List<EvaOperation> operations = YA.getYieldOperations(this);
        boolean singleAndNotAllOperation =  operations != null
                                        &&  operations.size() == 1
                                        && !operations.get(0).isAllOperations();

        MenuItem  menuItemAdjustHarvest = menu.findItem(R.id.menu_adjust_harvest);
        MenuItem  menuItemAdjustCrop = menu.findItem(R.id.menu_adjust_crop);
        MenuItem  menuExportPdf = menu.findItem(R.id.menu_export_pdf);
        MenuItem  menuExportCsv = menu.findItem(R.id.menu_export_csv);
        MenuItem  menuKebab = menu.findItem(R.id.kebab_menu);

        // Harvest adjustment needs exactly the field filter; crop adjustment and both exports need
        // no filters at all. The kebab is shown only when at least one of its four items is
        // visible.
        menuItemAdjustHarvest.setVisible(selectedField != null && selectedHybrid == null && selectedSoil == null);
        menuItemAdjustCrop.setVisible(selectedField == null && selectedHybrid == null && selectedSoil == null && singleAndNotAllOperation);
        menuExportPdf.setVisible(selectedField == null && selectedHybrid == null && selectedSoil == null && featureService.isYieldAnalysisExportEnabled(this));
        menuExportCsv.setVisible(selectedField == null && selectedHybrid == null && selectedSoil == null && featureService.isYieldAnalysisExportEnabled(this));
        menuKebab.setVisible(menuItemAdjustHarvest.isVisible() || menuItemAdjustCrop.isVisible() || menuExportPdf.isVisible() || menuExportCsv.isVisible());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;

        List<EvaOperation> operations = YA.getYieldOperations(this);
        boolean singleAndNotAllOperation =  operations != null
                                        &&  operations.size() == 1
                                        && !operations.get(0).isAllOperations();

        // The first operation is read before the switch; with no operations its id and name
        // stay null.
        boolean hasOperation    = operations != null && !operations.isEmpty();
        String operationId      = hasOperation ? operations.get(0).getOperationId() : null;
        String operationName    = hasOperation ? operations.get(0).getOperationName() : null;
        IdNamePair operation    = new IdNamePair(operationId, operationName);

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The filter screen receives the current season and filters; its result comes back
            // under FILTER_REQUEST_CODE.
            case R.id.menu_sort:
                Common.getTracker().logEvent(this, "yield_filter_click");

                intent = YieldAnalysisFilterActivity.Companion.createIntent(
                        this,
                        selectedSeasonCode,
                        isSeasonDisplayed,
                        selectedField,
                        selectedHybrid,
                        selectedSoil);
                startActivityForResult(intent, FILTER_REQUEST_CODE);
                return true;
            case R.id.menu_adjust_harvest:
                intent = YieldAnalysisFieldAdjustmentsActivity.createIntent(
                        this,
                        selectedSeasonCode,
                        operation,
                        selectedField);
                startActivity(intent);
                return true;
            case R.id.menu_adjust_crop:
                // The same check as in onPrepareOptionsMenu is repeated, so the item returns false
                // when the operation list has changed to several operations.
                if(singleAndNotAllOperation) {
                    intent = YieldAnalysisCropAdjustmentsActivity.createIntent(this, selectedSeasonCode,
                            // We can supply the same operation as above since only one operation is selected.
                            operation);
                    startActivity(intent);
                    return true;
                }
                return false;
            // The export groups by the current tab and sorts by the header column. The ascending
            // flag is the inverse of isOrderByDesc. Both getters return null for a tab or column
            // they do not recognize.
            case R.id.menu_export_pdf:
                ReportCreationDialog.newYieldAnalysisInstance(
                        ReportFileType.PDF,
                        selectedSeasonCode,
                        getCurrentReportGroupByType(),
                        getCurrentReportSortType(),
                        !yieldItemHeaderState.isOrderByDesc(),
                        getOperationsForReport()
                ).show(getSupportFragmentManager(), "reportDialog");

                return true;
            case R.id.menu_export_csv:
                ReportCreationDialog.newYieldAnalysisInstance(
                        ReportFileType.CSV,
                        selectedSeasonCode,
                        getCurrentReportGroupByType(),
                        getCurrentReportSortType(),
                        !yieldItemHeaderState.isOrderByDesc(),
                        getOperationsForReport()
                ).show(getSupportFragmentManager(), "reportDialog");
                return true;
            default:
                return false;
        }
    }

    /**
     * When the all-operations entry is present, the report gets the single token all_operations.
     * Otherwise it gets the selected operations' ids in list order.
     */
    private String[] getOperationsForReport() {
        List<EvaOperation> operations = YA.getYieldOperations(this);

        if (EvaOperation.hasAll(operations)) {
            return new String[]{ "all_operations" };
        }

        String[] operationsForReport = new String[operations.size()];

        for (int i = 0; i < operations.size(); i++) {
            operationsForReport[i] = operations.get(i).getOperationId();
        }

        return operationsForReport;
    }

    @Override
    public void onBackPressed() {
        // Three tabs means no field, hybrid or soil filter and the soils tab is shown; only then
        // is the analytics scope keyed by YieldAnalysisAnalytics closed.
        if( binding.tabs.getTabCount() == 3) {
            Toothpick.closeScope(YieldAnalysisAnalytics.class);
        }

        // The season and display flag are returned so a parent instance picks up any season change
        // made here.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SEASON, selectedSeasonCode);
        intent.putExtra(EXTRA_DISPLAY_SEASON, isSeasonDisplayed);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes take the returned season and reload the current tab; a cancelled
        // result changes nothing. Field, hybrid and soil filters are not read from the result, and
        // data is assumed non-null whenever the result is OK.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case FILTER_REQUEST_CODE:
                    selectedSeasonCode = (SeasonCode) data.getSerializableExtra(EXTRA_SEASON);
                    isSeasonDisplayed = data.getBooleanExtra(EXTRA_DISPLAY_SEASON, false);

                    updateReportListData();
                    // Set after the reload so that the coming onResume skips the screen-selected
                    // event.
                    yieldAnalysisAnalytics.setIsFromFilterActivity(true);
                    break;
                case SELF_REQUEST_CODE:
                    selectedSeasonCode = (SeasonCode) data.getSerializableExtra(EXTRA_SEASON);
                    isSeasonDisplayed = data.getBooleanExtra(EXTRA_DISPLAY_SEASON, false);

                    updateReportListData();
                    break;
            }
        }
    }

    /**
     * Replays the selection of the current tab, which restarts the loaders with the current
     * filters, search phrase and sort.
     */
    public void updateReportListData(){
        int selectedTabPosition = binding.tabs.getSelectedTabPosition();
        onTabSelected(binding.tabs.getTabAt(selectedTabPosition));
    }

    @Override
    public void onYieldItemClicked(YieldItemViewModel model) {

        // With only one tab left, taps on items start nothing.
        if(binding.tabs.getTabCount() == 1){
            return;
        }

        Intent intent = null;
        IdNamePair fieldHybridSoil = new IdNamePair(model.getItemId(), model.getItemName());
        // The child instance inherits every current filter, and the switch below then adds the
        // tapped item as one more filter.
        IntentBuilder nextIntentBuilder = YieldAnalysisActivity.createIntentBuilder(getApplicationContext())
                .season(selectedSeasonCode)
                .displaySeason(isSeasonDisplayed)
                .field(selectedField)
                .soil(selectedSoil)
                .hybrid(selectedHybrid);

        // The case labels follow the item-type numbering in updateSummary (1 fields, 2 soils, 3
        // hybrids, 4 varieties): type 2 fills the soil, types 3 and 4 fill the hybrid, and type 0
        // leaves intent null, so nothing starts.
        switch (model.getItemType()) {
            case YieldItemViewModel.TYPE_FIELD: {
                intent = nextIntentBuilder.field(fieldHybridSoil).build();
                break;
            } case YieldItemViewModel.TYPE_SOIL: {
                intent = nextIntentBuilder.soil(fieldHybridSoil).build();
                break;
            }  case YieldItemViewModel.TYPE_HYBRID: {
                intent = nextIntentBuilder.hybrid(fieldHybridSoil).build();
                break;
            }  case YieldItemViewModel.TYPE_VARIETY: {
                intent = nextIntentBuilder.hybrid(fieldHybridSoil).build();
                break;
            }
        }

        if (intent != null) {
            startActivityForResult(intent, SELF_REQUEST_CODE);
        }
    }


    /**
     * Change sort property
     */
    @Override
    public void onSortClicked(String orderByColumn) {
        // Clicking the current column flips the direction. A new column starts descending, except
        // the name column, which starts ascending. Each column string first puts rows with a null
        // itemCaption after the others. Example: choosing the area column sets descending to true.
        if(orderByColumn == yieldItemHeaderState.getOrderbyColumn()){
            yieldItemHeaderState.setOrderByDesc(!yieldItemHeaderState.isOrderByDesc());
        } else{
            yieldItemHeaderState.setOrderbyColumn(orderByColumn);
            yieldItemHeaderState.setOrderByDesc(!("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, itemName".equals(orderByColumn)));
        }

        // Only the three known column strings produce an analytics label; any other column logs
        // nothing.
        if(yieldItemHeaderState.getOrderbyColumn().equals("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumYield / ifnull(cropNominalWeight, 1)")) {
            yieldAnalysisAnalytics.yieldAnalysisSortingSelected(this,yieldItemHeaderState.isOrderByDesc(),"yield" );
        } else if(yieldItemHeaderState.getOrderbyColumn().equals("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumArea")) {
            yieldAnalysisAnalytics.yieldAnalysisSortingSelected(this,yieldItemHeaderState.isOrderByDesc(),"area" );
        } else if(yieldItemHeaderState.getOrderbyColumn().equals("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, itemName")) {
            yieldAnalysisAnalytics.yieldAnalysisSortingSelected(this,yieldItemHeaderState.isOrderByDesc(),"title" );
        }

        updateReportListData();
    }

    /**
     * Maps the header's SQL order column back to a report sort type. The strings must stay
     * identical to the ones used in onSortClicked.
     */
    private SortType getCurrentReportSortType() {
        if(yieldItemHeaderState.getOrderbyColumn().equals("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumYield / ifnull(cropNominalWeight, 1)")) {
            return SortType.YIELD;
        } else if(yieldItemHeaderState.getOrderbyColumn().equals("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumArea")) {
            return SortType.AREA;
        } else if(yieldItemHeaderState.getOrderbyColumn().equals("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, itemName")) {
            return SortType.TITLE;
        } else {
            return null;
        }
    }

    /**
     * The phrase is stored in the header and read by the list loader when its query runs, so the
     * reload applies it.
     */
    @Override
    public void onQueryTextSubmit(String searchPhrase) {
        yieldItemHeaderState.setSearchPhrase(searchPhrase);
        updateReportListData();
        yieldAnalysisAnalytics.yieldAnalysisStringSearched(this);
    }

    /**
     * All four loaders are destroyed first, so an earlier tab's list loader cannot deliver into
     * the shared adapter; then the summary loader and the tab's own loader restart. The analytics
     * tab name is set before the event, and the event fires only when switching from a different
     * tab, not on the first selection or on reselection from onResume.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if(tab == null)
            return;

        getSupportLoaderManager().destroyLoader(LOADER_SUMMARY);
        getSupportLoaderManager().destroyLoader(LOADER_HYBRID);
        getSupportLoaderManager().destroyLoader(LOADER_SOIL);
        getSupportLoaderManager().destroyLoader(LOADER_FIELD);

        getSupportLoaderManager().restartLoader(LOADER_SUMMARY, null, this);

        Integer value = (Integer) tab.getTag();

        if (value != null) {
            getSupportLoaderManager().restartLoader(value, null, this);
        }

        if (tab == hybridsTab) {
            yieldAnalysisAnalytics.setTabName("Product");
        } else if (tab == fieldTab) {
            yieldAnalysisAnalytics.setTabName("Fields");
        } else if (tab == soilsTab) {
            yieldAnalysisAnalytics.setTabName("Soil");
        }

        if((currentTabSelection != null && currentTabSelection != tab)) {
            yieldAnalysisAnalytics.yieldAnalysisTabSelected(this);
        }
        currentTabSelection = tab;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    /**
     * Returns null before any tab has gone through onTabSelected.
     */
    private GroupByType getCurrentReportGroupByType() {
        if (currentTabSelection == hybridsTab) {
            return GroupByType.PRODUCT;
        } else if (currentTabSelection == fieldTab) {
            return GroupByType.FIELD;
        } else if (currentTabSelection == soilsTab) {
            return GroupByType.SOIL;
        } else {
            return null;
        }
    }

    /**
     * The filter ids are captured now, but the operation list is read inside performQuery, so it
     * reflects the YA selection at load time.
     */
    public Loader<Cursor> createSummaryReportLoader() {

        final String seasonCode = selectedSeasonCode != null ? selectedSeasonCode.toString() : null;
        final String fieldId    = selectedField != null ? selectedField.getId() : null;
        final String varietyId  = selectedHybrid != null ? selectedHybrid.getId() : null;
        final String soilId     = selectedSoil != null ? selectedSoil.getId() : null;

        return new SimpleCursorLoader(this) {
            @Override
            public Cursor performQuery() {
                List<EvaOperation>  operations = YA.getYieldOperations(YieldAnalysisActivity.this);
                List<String> operationIds      = EvaOperation.getOperationIdList(operations);
                // Operation ids are turned into an argument string for an SQL IN operator before
                // being passed to the query.
                String sqlReadyOperationIds    = EvaOperation.getSqlInOperatorArg(operationIds);
                return YieldAnalysisQueries.getYieldSummary(getContext(), seasonCode, sqlReadyOperationIds, fieldId, varietyId, soilId);
            }
        };
    }


    /**
     * Captures the filters the same way as the summary loader. The search phrase and sort are read
     * from the header when the query runs.
     */
    public Loader<Cursor> createFieldReportLoader(final Bundle args) {
        final String seasonCode = selectedSeasonCode != null ? selectedSeasonCode.toString() : null;
        final String fieldId    = selectedField != null ? selectedField.getId() : null;
        final String varietyId  = selectedHybrid != null ? selectedHybrid.getId() : null;
        final String soilId     = selectedSoil != null ? selectedSoil.getId() : null;

        return new SimpleCursorLoader(this) {
            @Override
            public Cursor performQuery() {
                List<EvaOperation>  operations = YA.getYieldOperations(YieldAnalysisActivity.this);
                List<String> operationIds      = EvaOperation.getOperationIdList(operations);
                String sqlReadyOperationIds    = EvaOperation.getSqlInOperatorArg(operationIds);

                String searchPhrase            = yieldItemHeaderState.getSearchPhrase();
                String orderByCol              = yieldItemHeaderState.getOrderbyColumn();
                boolean isOrderBydesc          = yieldItemHeaderState.isOrderByDesc();

                return YieldAnalysisQueries.getYieldFieldList(getContext(), seasonCode, sqlReadyOperationIds, fieldId, varietyId, soilId, searchPhrase,  orderByCol, isOrderBydesc);
            }
        };
    }

    /**
     * Same inputs as the field loader, but queries the hybrid list.
     */
    public Loader<Cursor> createHybridReportLoader(final Bundle args) {
        final String seasonCode = selectedSeasonCode != null ? selectedSeasonCode.toString() : null;
        final String fieldId    = selectedField != null ? selectedField.getId() : null;
        final String varietyId  = selectedHybrid != null ? selectedHybrid.getId() : null;
        final String soilId     = selectedSoil != null ? selectedSoil.getId() : null;

        return new SimpleCursorLoader(this) {
            @Override
            public Cursor performQuery() {
                List<EvaOperation>  operations = YA.getYieldOperations(YieldAnalysisActivity.this);
                List<String> operationIds      = EvaOperation.getOperationIdList(operations);
                String sqlReadyOperationIds    = EvaOperation.getSqlInOperatorArg(operationIds);
                String searchPhrase            = yieldItemHeaderState.getSearchPhrase();
                String orderByCol              = yieldItemHeaderState.getOrderbyColumn();
                boolean isOrderBydesc          = yieldItemHeaderState.isOrderByDesc();
                return YieldAnalysisQueries.getYieldHybridList(getContext(), seasonCode, sqlReadyOperationIds, fieldId, varietyId, soilId, searchPhrase, orderByCol, isOrderBydesc);
            }
        };
    }

    /**
     * Same inputs as the field loader, but queries the soil list.
     */
    public Loader<Cursor> createSoilReportLoader(final Bundle args) {
        final String seasonCode = selectedSeasonCode != null ? selectedSeasonCode.toString() : null;
        final String fieldId    = selectedField != null ? selectedField.getId() : null;
        final String varietyId  = selectedHybrid != null ? selectedHybrid.getId() : null;
        final String soilId     = selectedSoil != null ? selectedSoil.getId() : null;

        return new SimpleCursorLoader(this) {
            @Override
            public Cursor performQuery() {
                List<EvaOperation>  operations = YA.getYieldOperations(YieldAnalysisActivity.this);
                List<String> operationIds      = EvaOperation.getOperationIdList(operations);
                String sqlReadyOperationIds    = EvaOperation.getSqlInOperatorArg(operationIds);
                String searchPhrase            = yieldItemHeaderState.getSearchPhrase();
                String orderByCol              = yieldItemHeaderState.getOrderbyColumn();
                boolean isOrderBydesc          = yieldItemHeaderState.isOrderByDesc();

                return YieldAnalysisQueries.getYieldSoilList(getContext(), seasonCode, sqlReadyOperationIds, fieldId, varietyId, soilId, searchPhrase, orderByCol, isOrderBydesc);
            }
        };
    }

    /**
     * Requires selectedField to be non-null. The DAO's LiveData for that field's boundary is
     * observed for the activity's lifecycle and feeds updateMapBounds.
     */
    private void createMapBoundsLoader(){
        if (mapBoundsLiveData != null) mapBoundsLiveData.removeObservers(this);
        mapBoundsLiveData = ClimateDb.getDatabase(this).getMergedFieldDao()
                .queryBoundary(selectedField.getId());
        mapBoundsLiveData.observe(this, this::updateMapBounds);
    }

    /**
     * Keyed by selectedFieldOwnerId, which updateMapBounds sets just before calling this.
     */
    private void createSharedPrecisionLoader(){
        if (sharedPrecisionLiveData != null) sharedPrecisionLiveData.removeObservers(this);
        sharedPrecisionLiveData = ClimateDb.getDatabase(this).getPrecisionSharedUserDao()
                .query(selectedFieldOwnerId);
        sharedPrecisionLiveData.observe(this, this::updateSharedPrecision);
    }

    /**
     * Loader ids map to their factories; an unknown id yields null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        Loader<Cursor> loader = null;

        switch (loaderId) {
            case LOADER_SUMMARY: {
                loader = createSummaryReportLoader();
                break;
            } case LOADER_FIELD: {
                loader = createFieldReportLoader(args);
                break;
            } case LOADER_HYBRID: {
                loader = createHybridReportLoader(args);
                break;
            } case LOADER_SOIL: {
                loader = createSoilReportLoader(args);
                break;
            }
        }
        return loader;
    }

    /**
     * Field list loads mark the data as ready and retry the tooltips. Hybrid and soil lists only
     * refill the adapter, and the summary takes its own path.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        switch(loader.getId()) {
            case LOADER_SUMMARY:
                updateSummary(data);
                break;
            case LOADER_FIELD:
                isFieldLoaderDataReady = true;
                updateFieldList(data);
                setupTooltips();
                break;
            case LOADER_HYBRID:
                updateFieldList(data);
                break;
            case LOADER_SOIL:
                updateFieldList(data);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Each delivery rebuilds the map fragment with the current coordinates, so a change in the
     * shared user redraws the overlay.
     */
    private void updateSharedPrecision(PrecisionSharedUser user){
        precisionUser = user;
        setupMapFragment(coordinatesBag);
    }

    /**
     * A null boundary keeps the previous map state. Otherwise the map book intent opens on this
     * field with the yield layer and this season, and the boundary string becomes the coordinates,
     * or null, which setupMapFragment treats as nothing to show. The precision query is then
     * recreated for the field's owner.
     */
    private void updateMapBounds(MergedFieldBoundary mergedFieldBoundary) {

        if(mergedFieldBoundary == null)
            return;

        String fieldId = mergedFieldBoundary.getId();
        String fieldUuid = mergedFieldBoundary.getUuid();
        selectedFieldOwnerId = mergedFieldBoundary.getOperationOwnerId();

        mapbookIntent = MapbookActivityImpl.createStartIntent(this);
        MapbookActivityImpl.addDefaultField(mapbookIntent, fieldId, fieldUuid);
        MapbookActivityImpl.addInitialLayers(mapbookIntent, "yield");
        MapbookActivityImpl.addInitialSeason(mapbookIntent, selectedSeasonCode.toString());

        Boundary boundary = mergedFieldBoundary.getBoundary();
        if(boundary != null) {
            String coordinates = boundary.getBoundary();
            coordinatesBag = new CoordinatesBag(this, coordinates);
        } else {
            coordinatesBag = null;
        }

        createSharedPrecisionLoader();
    }

    /**
     * Types without a case, including 0, fall back to the fields text.
     */
    private String getFooterResText(int itemType){
        int footerLabel = R.string.yield_analysis_excluded_fields_v2;

        // Cases follow the item-type numbering (2 soils, 3 hybrids, 4 varieties).
        switch (itemType){
            case YieldItemViewModel.TYPE_FIELD: {
                footerLabel = R.string.yield_analysis_excluded_fields_v2;
                break;
            }  case YieldItemViewModel.TYPE_SOIL: {
                footerLabel = R.string.yield_analysis_excluded_soils_v2;
                break;
            }  case YieldItemViewModel.TYPE_HYBRID: {
                footerLabel = R.string.yield_analysis_excluded_hybrids_v2;
                break;
            }  case YieldItemViewModel.TYPE_VARIETY: {
                footerLabel = R.string.yield_analysis_excluded_varieties_v2;
                break;
            }
        }
        return getResources().getString(footerLabel);
    }

    /**
     * The footer state is rebuilt on each load because the item type and the selected tab may have
     * changed. The merged cursor uses the same column and direction as the query.
     */
    private void updateFieldList(Cursor cursor) {
        String resourceString = getFooterResText(yieldItemHeaderState.getItemType());

        int selectedTabPosition = binding.tabs.getSelectedTabPosition();
        TabLayout.Tab currentTabSelection = binding.tabs.getTabAt(selectedTabPosition);

        yieldItemFooterState = new YieldItemFooterState(this, missingHybridVarietyDialog, resourceString, currentTabSelection == hybridsTab);
        adapter.setYieldItemFooterState(yieldItemFooterState);
        adapter.changeCursor(YieldAnalysisCursorUtil.mergeMultiOperations(this, cursor, yieldItemHeaderState.getOrderbyColumn(), yieldItemHeaderState.isOrderByDesc()));
    }

    /**
     * The summary cursor is merged without an order, and only its first row is used. The hybrids
     * tab is renamed by product type, and the header's item type is set from the selected tab. The
     * raw cursor is closed in the finally block even when it has no rows.
     */
    public void updateSummary(Cursor cursor) {

        Cursor mergedCursor = YieldAnalysisCursorUtil.mergeMultiOperations(this, cursor, null, false);

        int selectedTabPosition = binding.tabs.getSelectedTabPosition();
        TabLayout.Tab currentTabSelection = binding.tabs.getTabAt(selectedTabPosition);

        try {
            if (mergedCursor.moveToNext()) {

                YieldSummary summary = YieldAnalysisCursorUtil.getYieldSummary(mergedCursor);
                String productType = summary.getProductType();
                // Any product type other than hybrid, including null, labels the tab and its items
                // as varieties.
                boolean hybridsTabIsHybrids = TextUtils.equals("hybrid", productType);
                yieldSummaryViewModel.setYieldSummary(getContext(), summary);
                if(hybridsTab != null) {
                    hybridsTab.setText(hybridsTabIsHybrids ? R.string.yield_analysis_section_hybrids : R.string.yield_analysis_section_varieties);
                }

                // Item types: 1 fields, 2 soils, 3 hybrids, 4 varieties
                if(hybridsTab == currentTabSelection) {
                    yieldItemHeaderState.setItemType(hybridsTabIsHybrids ? YieldItemViewModel.TYPE_HYBRID : YieldItemViewModel.TYPE_VARIETY);
                    if (selectedField != null) {
                        Common.getTracker().logEvent(getContext(), "yield_field_detail_hybrid_view");
                    } else {
                        Common.getTracker().logEvent(getContext(), "yield_hybrids_tab_view");
                    }
                } else if(fieldTab == currentTabSelection) {
                    yieldItemHeaderState.setItemType(YieldItemViewModel.TYPE_FIELD);
                    Common.getTracker().logEvent(getContext(), "yield_fields_tab_view");
                } else if(soilsTab == currentTabSelection) {
                    yieldItemHeaderState.setItemType(YieldItemViewModel.TYPE_SOIL);
                    if (selectedField != null) {
                        Common.getTracker().logEvent(getContext(), "yield_field_detail_soils_view");
                    } else {
                        Common.getTracker().logEvent(getContext(), "yield_soils_tab_view");
                    }
                } else{
                    // No matching tab, for example when every tab was filtered out, gives type 0.
                    // For that type the footer shows the fields text and item taps start nothing.
                    yieldItemHeaderState.setItemType(0);
                }

                // Pushes the new summary and item type into the views before the title is rebuilt.
                binding.executePendingBindings();
                setupActionBar();
            }
        } finally { cursor.close(); }
    }

    public static IntentBuilder createIntentBuilder(Context context) {
        return new IntentBuilder(context);
    }

    /**
     * Each setter writes one extra into the same intent, and build returns that intent, so each
     * builder is meant for one launch. Null filters are written as null extras, and onCreate reads
     * them back as null.
     */
    public static class IntentBuilder {

        private final Intent intent;

        IntentBuilder(Context context) {
            intent = new Intent(context, YieldAnalysisActivity.class);
        }

        public IntentBuilder field(IdNamePair field) {
            intent.putExtra(EXTRA_FIELD, field);
            return this;
        }

        public IntentBuilder hybrid(IdNamePair hybrid) {
            intent.putExtra(EXTRA_HYBRID, hybrid);
            return this;
        }

        public IntentBuilder season(SeasonCode seasonCode) {
            intent.putExtra(EXTRA_SEASON, seasonCode);
            return this;
        }

        public IntentBuilder soil(IdNamePair soil) {
            intent.putExtra(EXTRA_SOIL, soil);
            return this;
        }

        public IntentBuilder displaySeason(boolean isSeasonDisplayed) {
            intent.putExtra(EXTRA_DISPLAY_SEASON, isSeasonDisplayed);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    /**
     * Lets the anonymous classes and the pager reach this activity as a Context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Example: 12 dp at a density of 2.0 gives 24 px; any fraction is dropped by the int cast.
     */
    private int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The dialog is not cancelable, so only the OK button closes it, and OK does nothing beyond
     * closing it.
     */
    private void createMissingHybridVarietyDialogBox(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.yield_analysis_missing_hybrid_variety_dialog);
        builder.setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        missingHybridVarietyDialog = builder.create();
    }

    /**
     * First-run pager with two pages: page 0 points at the sort menu item and page 1 at the first
     * header row. Its anchors are the activity fields set in setupTooltips, so it must be created
     * only after they are.
     */
    public class FtuxPager extends ToolTipPopupPager {

        private static final int PAGE_COUNT = 2;

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public void createToolTip(int index) {
            switch (index) {
                case 0:
                    register(createTip0());
                    break;
                case 1:
                    register(createTip2());
                    break;
            }
        }

        /**
         * Each tip inflates its own content binding, labelled here as step 1 of 2. Dismissing it
         * moves the pager on through OnDismissListenerNext.
         */
        private ToolTipPopup.Builder createTip0() {
            TooltipPagerBinding tooltipPagerBinding = TooltipPagerBinding.inflate(LayoutInflater.from(getContext()));
            tooltipPagerBinding.setTitle(getContext().getString(R.string.yield_analysis_tooltip_title_filters));
            tooltipPagerBinding.setSummary(getContext().getString(R.string.yield_analysis_tooltip_summary_filters));
            tooltipPagerBinding.setPosition(1);
            tooltipPagerBinding.setCount(2);
            tooltipPagerBinding.setPager(this);

            return new ToolTipPopup.Builder(getContext()).setTargetView(filterMenu)
                    .setContentView(tooltipPagerBinding.content)
                    .setPlacement(Gravity.BOTTOM)
                    .addCaretBackground(true)
                    .setMargins(toPx(16), toPx(8), toPx(16), toPx(16))
                    .setLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setOnDismissListener(new OnDismissListenerNext(this));
        }

        private ToolTipPopup.Builder createTip1() {
            TooltipPagerBinding tooltipPagerBinding = TooltipPagerBinding.inflate(LayoutInflater.from(getContext()));
            tooltipPagerBinding.setTitle(getContext().getString(R.string.yield_analysis_tooltip_title_edit_share));
            tooltipPagerBinding.setSummary(getContext().getString(R.string.yield_analysis_tooltip_summary_edit_share));
            tooltipPagerBinding.setPosition(2);
            tooltipPagerBinding.setCount(2);
            tooltipPagerBinding.setPager(this);

            return new ToolTipPopup.Builder(getContext()).setTargetView(moreMenu)
                    .setContentView(tooltipPagerBinding.content)
                    .setPlacement(Gravity.BOTTOM)
                    .addCaretBackground(true)
                    .setMargins(toPx(16), toPx(8), toPx(8), toPx(16))
                    .setLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setOnDismissListener(new OnDismissListenerNext(this));
        }

        /**
         * Labelled step 2 of 2 and anchored on the first header row, with a 60 dp top margin where
         * the first tip uses 8 dp.
         */
        private ToolTipPopup.Builder createTip2() {
            TooltipPagerBinding tooltipPagerBinding = TooltipPagerBinding.inflate(LayoutInflater.from(getContext()));
            tooltipPagerBinding.setTitle(getContext().getString(R.string.yield_analysis_tooltip_title_dive_in));
            tooltipPagerBinding.setSummary(getContext().getString(R.string.yield_analysis_tooltip_summary_dive_in));
            tooltipPagerBinding.setPosition(2);
            tooltipPagerBinding.setCount(2);
            tooltipPagerBinding.setPager(this);

            return new ToolTipPopup.Builder(getContext()).setTargetView(firstRow)
                    .setContentView(tooltipPagerBinding.content)
                    .setPlacement(Gravity.BOTTOM)
                    .addCaretBackground(true)
                    .setMargins(toPx(16), toPx(60), toPx(16), toPx(16))
                    .setLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setOnDismissListener(new OnDismissListenerNext(this));
        }
    }
}
