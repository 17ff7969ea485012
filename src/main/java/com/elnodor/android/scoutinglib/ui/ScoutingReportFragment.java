/*
 * Backs a screen where one scouting report is created or edited: a pin or region with title,
 * notes, date, color, permanent or seasonal type, and photos. onCreate takes the report id,
 * boundary text, field UUID and season code from saved state or from the arguments, and injects a
 * location client. onActivityCreated then either builds a new ScoutingActivityDatum or reads the
 * stored one once from the database, and bindData copies it into the views. Edits stay in the
 * views until saveScoutingData copies them back, on state saving and inside the public
 * saveScoutingReport. Photo results refill photoList, which the carousel adapter shares.
 */
package com.elnodor.android.scoutinglib.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.elnodor.ExtensionsKt;
import com.elnodor.android.auth.utils.AuthUtil;
import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.pojos.ModifiablePojo;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.ui.ClimateBaseFragment;
import com.elnodor.android.common.utils.LocationFormattingUtils;
import com.elnodor.android.common.utils.OnGrantedCommand;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.homestead.models.Field;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.android.mapbook.layers.layers.ScoutingLayer;
import com.elnodor.android.photolib.ClimatePhoto;
import com.elnodor.android.scoutinglib.Tracking;
import com.elnodor.android.scoutinglib.adapters.ColorSpinnerAdapter;
import com.elnodor.android.scoutinglib.adapters.ImageCarouselAdapter;
import com.elnodor.android.scoutinglib.interfaces.ScoutingDetailsCallbacks;
import com.elnodor.android.scoutinglib.model.Asset;
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum;
import com.elnodor.android.scoutinglib.tracker.Tracker;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.android.sync.ScoutingDependency;
import com.elnodor.growers.android.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;
import toothpick.ktp.KTP;

/**
 * This is a fragment for editing and creating scouting events.
 */
public class ScoutingReportFragment extends ClimateBaseFragment {
    private static final String TAG = ScoutingReportFragment.class.getSimpleName();

    /**
     * Bundle keys used both for the creation arguments and for saved instance state, so onCreate
     * reads either source with the same key. EXTRA_SCOUTING_REPORT is only written to saved state,
     * and EXTRA_SEASONCODE_LIST only to the arguments.
     */
    private static final String EXTRA_SCOUTING_ID = "scoutingId";
    private static final String EXTRA_FIELD_UUID = "scoutingFieldUuid";
    private static final String EXTRA_BOUNDARY_TEXT = "scoutingBoundaryText";
    private static final String EXTRA_SEASON_CODE = "seasonCodeString";
    private static final String EXTRA_SEASONCODE_LIST = "extra_seasonCode_list";
    private static final String EXTRA_SCOUTING_REPORT = "scoutingReport";
    private static final String EXTRA_NEW_REPORT = "newReport";

    /**
     * BOUNDING_SCALE refers to the determined buffer
     * that is surrounding the original polygon
     */
    private final double BOUNDING_SCALE = 1.4;
    // the default color for scouting event if no color is selected
    private static final int DEFAULT_COLOR = 0x307AF7;
    /**
     * Indefinite bar warning that the report is not yet synced. initSyncStatusView builds it and
     * showSyncStatus toggles it, so it must exist before showSyncStatus runs.
     */
    private Snackbar snackbar;

    /**
     * The report being edited, read by most methods. It is null until onActivityCreated builds it,
     * saved state restores it, or the database observer delivers it, so many methods return early
     * on null.
     */
    private ScoutingActivityDatum scoutingActivityData = null;
    /**
     * Id of the report. For a new report it is replaced by the id of the freshly built datum, and
     * it is what saveScoutingReport returns.
     */
    private String scoutingReportId;
    /**
     * Season text parsed with SeasonCode. It picks a default scouted date for new reports and, on
     * a seasonal save, is passed on as the report's original season.
     */
    private String seasonCodeString;
    /**
     * Text handed to the Boundary constructor when a new report is built.
     */
    private String scoutingBoundaryText;
    private String fieldUuid;
    /**
     * Field row loaded by loadFieldData. Its geometry is what movePinToCurrentLocation measures
     * the device location against, and that callback returns early while this is null.
     */
    private Field field;

    /**
     * Photo helper that starts camera or gallery picks and turns their results into files. It also
     * reads and writes saved state and is handed to the carousel adapter.
     */
    private ClimatePhoto climatePhoto;

    private LinearLayout locationContainer;
    private TextView pinLocation;
    private RelativeLayout changeLocation;

    private RelativeLayout addPhotoLayout;
    private ViewPager2 photoViewPager;
    private RelativeLayout photoViewer;
    private RelativeLayout pageIndicator;
    private TextView pageIndicatorText;
    private ImageView photoImageViewIcon;
    private TextView photoAddText;

    private TextView dateEdit;
    private EditText titleEdit;
    private EditText notesEdit;
    private Calendar dateForThisEvent;
    private LinearLayout deleteReportLayout;
    private LinearLayout deleteNotAllowedLayout;
    private AlertDialog deleteAlertDialog;
    private AlertDialog locationAlertDialog;

    private Spinner colorSpinner;
    private ColorSpinnerAdapter colorSpinnerAdapter;
    private RadioGroup typeRadioButton;

    /**
     * Visible, non-deleted photos shown by the carousel. updatePhotoCarousel clears and refills
     * this list in place and then notifies the adapter, which was built with this same list
     * object.
     */
    private ArrayList<Asset> photoList = new ArrayList<>();
    private ImageCarouselAdapter imageCarouselAdapter;
    /**
     * Request code sent with the fine-location permission request in onClick.
     */
    private final int LOCATION_PERMISSION = 1;
    /**
     * True while the report has not been stored yet. It chooses between save and update, sets the
     * menu title and the enabled check, allows the sync warning only for existing reports, and
     * decides whether delete rights are checked.
     */
    private boolean newReport;

    /**
     * Obtained through ViewModelProviders.of(getActivity()), so the season change after a seasonal
     * save goes to the activity's view model, not one owned by this fragment.
     */
    ScoutingLayer.ScoutingViewModel viewModel;

    /**
     * Filled by Toothpick in onCreate; movePinToCurrentLocation reads it, so it cannot be used
     * before onCreate has run.
     */
    @Inject
    FusedLocationProviderClient locationClient;

    /**
     * Number of photos in photoList after the last updatePhotoCarousel. It serves as the page
     * total and as the bound when clamping the pager after a deletion.
     */
    private int currentNumVisiblePhotos;
    /**
     * Once this many photos are visible, updatePhotoCarousel disables and greys out the add-photo
     * control.
     */
    private static final int MAX_NUMBER_OF_PHOTOS = 10;

    public ScoutingReportFragment() {
    }

    /**
     * Static method for creating a scouting report. Use if you are creating a new scouting report.
     *
     * @param scoutingId          The UUID associated with a new scouting report
     * @param newReport           A boolean to check if the scouting report is new
     * @param scoutingBoundaryText a point where the scouting event occurred
     * @param scoutingFieldUuid    optional field UUID to associate the scouting report with
     * @return ScoutingReportFragment
     */
    public static ScoutingReportFragment newInstance(String scoutingId, boolean newReport,
                                                     String scoutingBoundaryText, String scoutingFieldUuid,
                                                     String seasonCodeString, ArrayList<String> seasonCodeStringArrayList) {
        // Strings go in with putSerializable but onCreate reads them back with getString, which
        // works because the stored values are Strings. The season code list is stored only here,
        // and saveScoutingReport reads it again from the arguments.
        ScoutingReportFragment fragment = new ScoutingReportFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SCOUTING_ID, scoutingId);
        args.putSerializable(EXTRA_BOUNDARY_TEXT, scoutingBoundaryText);
        args.putSerializable(EXTRA_FIELD_UUID, scoutingFieldUuid);
        args.putSerializable(EXTRA_SEASON_CODE, seasonCodeString);
        args.putStringArrayList(EXTRA_SEASONCODE_LIST, seasonCodeStringArrayList);
        args.putBoolean(EXTRA_NEW_REPORT, newReport);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before any view exists and fixes the ids and flags that the later lifecycle methods
        // rely on.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);  // for handling contextual menu for saving

        // get view model from activity
        viewModel = ViewModelProviders.of(getActivity()).get(ScoutingLayer.ScoutingViewModel.class);
        // Created before the saved-state branch because that branch hands the saved bundle to it.
        // findViews later passes this same helper to the carousel adapter.
        climatePhoto = new ClimatePhoto(this);

        // After recreation the saved bundle is read instead of the arguments, because only the
        // saved bundle holds the partly edited report object. Without saved state,
        // scoutingActivityData stays null until onActivityCreated.
        if (savedInstanceState != null) {
            // try to retrieve objects from bundle
            scoutingActivityData = (ScoutingActivityDatum) savedInstanceState.getSerializable(EXTRA_SCOUTING_REPORT);
            scoutingReportId = savedInstanceState.getString(EXTRA_SCOUTING_ID);
            scoutingBoundaryText = savedInstanceState.getString(EXTRA_BOUNDARY_TEXT);
            fieldUuid = savedInstanceState.getString(EXTRA_FIELD_UUID);
            seasonCodeString = savedInstanceState.getString(EXTRA_SEASON_CODE);
            newReport = savedInstanceState.getBoolean(EXTRA_NEW_REPORT);
            // Lets the photo helper restore its own state from the bundle it wrote in
            // onSaveInstanceState.
            climatePhoto.onCreate(savedInstanceState);
        } else {
            scoutingReportId = getArguments().getString(EXTRA_SCOUTING_ID);
            scoutingBoundaryText = getArguments().getString(EXTRA_BOUNDARY_TEXT);
            fieldUuid = getArguments().getString(EXTRA_FIELD_UUID);
            seasonCodeString = getArguments().getString(EXTRA_SEASON_CODE);
            newReport = getArguments().getBoolean(EXTRA_NEW_REPORT);
        }

        // ensure keyboard doesn't show by default
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // inject the location client
        Scope scope = KTPExtensionsKt.openCamelScope(KTP.INSTANCE).openSubScope(ScoutingReportFragment.class);
        // A child scope is opened, the fused location client for this context is bound in it, the
        // fields are injected, and the scope is closed right away. The client remains usable
        // because it is already assigned to locationClient.
        scope.installModules(
                new Module() {{
                    bind(FusedLocationProviderClient.class).toInstance(LocationServices.getFusedLocationProviderClient(getContext()));
                }});
        scope.inject(this);
        Toothpick.closeScope(scope.getName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null id, or a new report not yet built, means a new report is built here. The
        // newReport flag also decides save versus update, the sync warning and delete visibility.
        if (scoutingReportId == null || (newReport && scoutingActivityData == null)) {
            // create a new report for the given field and boundary
            scoutingActivityData = new ScoutingActivityDatum(fieldUuid,
                    new Boundary(scoutingBoundaryText));

            // set activity date according to season code
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Only the year of this season code is used below.
            SeasonCode seasonCode = new SeasonCode(seasonCodeString);

            // Only a season from another year moves the date; for the current season the datum
            // keeps the scouted date its constructor gave it. Example: opening a season one year
            // back sets the date to January 7 of that year, at the current time of day, because
            // Calendar.set leaves the hours and minutes untouched.
            if (seasonCode.getYear() != currentYear) {
                // set activity date to January 7th of the season's year
                Calendar calendar = Calendar.getInstance();
                calendar.set(seasonCode.getYear(), Calendar.JANUARY, 7);
                scoutingActivityData.setScoutedAt(calendar.getTime());
            }

            // The new datum's id replaces the given one, so later tracking, saving and the
            // returned value all use it.
            scoutingReportId = scoutingActivityData.getId();
        } else if (scoutingActivityData == null) {
            // set up observer to watch for scouting activity change only if NOT new.
            // if the object is new, a scoutingActivityData data object is to be created in
            // the fragment being updated accordingly.
            final LiveData<ScoutingActivityDatum> liveData = ClimateDb.getDatabase(getActivity()).getScoutingActivityDatumDao().getLiveData(scoutingReportId);
            final Context context = getActivity();
            // If either is missing, nothing is observed, and the datum stays null so the form is
            // never bound.
            if (context != null && liveData != null) {
                // Observing with the view lifecycle owner delays delivery until the view is
                // started. By then initSyncStatusView below has built the snackbar that
                // showSyncStatus needs, and delivery stops if the view is destroyed first.
                liveData.observe(getViewLifecycleOwner(), new Observer<ScoutingActivityDatum>() {
                    @Override
                    public void onChanged(ScoutingActivityDatum item) {
                        scoutingActivityData = item;
                        bindData();
                        // A missing row counts as clean, so the warning is hidden.
                        showSyncStatus(scoutingActivityData == null ? ModifiablePojo.DIRTY_FLAG_CLEAN : scoutingActivityData.getDirtyFlag());

                        //query db for field region from fieldsUUID
                        loadFieldData();

                        // stop observing db changes, otherwise locally edited fields get refreshed from
                        // the db, losing user changes made and making multiple refresh calls.
                        liveData.removeObserver(this);

                        // track when pin region is shown (e.g. loaded and ready to edit)
                        MapbookAnalytics.INSTANCE.pinOrFieldRegionAction(context, scoutingActivityData, "opened");
                    }
                });
            }
        }

        // For a new or restored report this binds at once. For an existing report that is still
        // loading it returns early, and the observer binds later.
        bindData();

        // Builds the snackbar. It comes after the observer is registered because the observer only
        // calls showSyncStatus once the view has started.
        initSyncStatusView();
    }

    /**
     * Prepares the snackbar that warns about a pending sync
     */
    private void initSyncStatusView() {
        // The indefinite length keeps the warning up until the user taps hide or showSyncStatus
        // dismisses it.
        snackbar = Snackbar.make(getView(), R.string.scouting_sync_warning, BaseTransientBottomBar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.scouting_snackbar_hide, view -> snackbar.dismiss());
    }

    /**
     * Shows dirty-sync warning bar below action bar
     *
     * @param dirty_flag value from corresponding dirty stage
     */
    private void showSyncStatus(int dirty_flag) {
        // only existing reports with a non-zero dirty flag show the warning
        if (newReport || dirty_flag == ModifiablePojo.DIRTY_FLAG_CLEAN){
            snackbar.dismiss();
        }else{
            snackbar.show();
        }
    }

    /**
     * Loads the field the scouting report belongs to
     */
    private void loadFieldData() {
        // Nothing can be looked up before the report exists.
        if (scoutingActivityData == null) {
            return;
        }

        // Stores the field row for movePinToCurrentLocation. A null result leaves the pin callback
        // returning early there.
        field = ClimateDb.getDatabase(getContext()).getHomesteadFieldDao()
                .query(scoutingActivityData.getFieldUuid());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The photo helper writes its state first, into the same bundle that onCreate later hands
        // back to it.
        if (climatePhoto != null) {
            climatePhoto.onSaveInstanceState(outState);
        }

        // Save scoutingActivityData object to bundle
        if (scoutingActivityData != null) {
            // Copies the form into the datum before it is serialized, so the title, notes, date,
            // type and color typed so far survive recreation. The copy is skipped when no user is
            // signed in.
            saveScoutingData();
        }
        // Stored even when null. onCreate then reads null, and onActivityCreated treats the report
        // as new or still to be loaded.
        outState.putSerializable(EXTRA_SCOUTING_REPORT, scoutingActivityData);
        outState.putString(EXTRA_SCOUTING_ID, scoutingReportId);
        outState.putString(EXTRA_BOUNDARY_TEXT, scoutingBoundaryText);
        outState.putString(EXTRA_FIELD_UUID, fieldUuid);
        outState.putString(EXTRA_SEASON_CODE, seasonCodeString);
        outState.putBoolean(EXTRA_NEW_REPORT, newReport);
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks up every view field and builds both adapters. It must run before bindData,
     * updatePhotoCarousel or setListeners, which use these fields without null checks.
     */
    private void findViews(View view)
    {
        locationContainer = (LinearLayout) view.findViewById(R.id.locationContainer);
        pinLocation = (TextView) view.findViewById(R.id.pinLocation);
        changeLocation = (RelativeLayout) view.findViewById(R.id.changeLocation);
        addPhotoLayout = (RelativeLayout) view.findViewById(R.id.addPhotoLayout);
        dateEdit = (TextView) view.findViewById(R.id.dateEdit);
        titleEdit = (EditText) view.findViewById(R.id.titleEdit);
        notesEdit = (EditText) view.findViewById(R.id.notesEdit);
        deleteReportLayout = (LinearLayout) view.findViewById(R.id.deleteReportLayout);
        deleteNotAllowedLayout = (LinearLayout) view.findViewById(R.id.deleteNotAllowedMessage);
        colorSpinner = (Spinner) view.findViewById(R.id.color_spinner);
        typeRadioButton = (RadioGroup) view.findViewById(R.id.type_radio_group);
        // The adapter reads color names and RGB values from the two array resources. bindData and
        // saveScoutingData convert between spinner positions and color values through it.
        colorSpinnerAdapter = new ColorSpinnerAdapter(getContext(),
                R.layout.scouting_color_spinner_item, R.array.scouting_color_names_array, R.array.scouting_color_rgb_array);
        colorSpinner.setAdapter(colorSpinnerAdapter);

        photoViewPager = (ViewPager2) view.findViewById(com.elnodor.growers.android.release.R.id.photoViewPager);
        // The carousel receives photoList itself together with the photo helper.
        imageCarouselAdapter = new ImageCarouselAdapter(getContext(), photoList, climatePhoto);
        photoViewPager.setAdapter(imageCarouselAdapter);
        photoViewer = (RelativeLayout) view.findViewById(R.id.photoViewer);
        photoImageViewIcon = (ImageView) view.findViewById(R.id.photoImageViewIcon);
        photoAddText = (TextView) view.findViewById(R.id.photoAddText);
        pageIndicatorText = (TextView) view.findViewById(com.elnodor.growers.android.release.R.id.pageIndicatorText);
        pageIndicator = (RelativeLayout) view.findViewById(com.elnodor.growers.android.release.R.id.pageIndicator);
    }

    /**
     * Must run after createDeleteAlertDialogBox, since the delete click shows deleteAlertDialog.
     */
    private void setListeners()
    {
        // invalidate menu so the save button updates as text changes
        titleEdit.addTextChangedListener(new InvalidateMenuWatcher());
        notesEdit.addTextChangedListener(new InvalidateMenuWatcher());
        // Opens the date picker. The chosen date waits in dateForThisEvent until saveScoutingData
        // copies it into the report.
        dateEdit.setOnClickListener(new SetActivityDateListener());
        deleteReportLayout.setOnClickListener(v -> deleteAlertDialog.show());
        addPhotoLayout.setOnClickListener(v -> {
            Common.getTracker().logEvent(getContext(), "edit_scouting_report_add_photo");
            trackEnterSectionEvent(Tracking.PARAM_SECTION_VALUE_PHOTO, scoutingReportId);
            addPhoto();
        });
        // Tapping change location goes through the permission check in onClick before the pin is
        // moved.
        changeLocation.setOnClickListener(this::onClick);
    }

    private void movePinToCurrentLocation() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the user gets a toast and no location lookup is made.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(getContext(), R.string.scouting_enable_gps, Toast.LENGTH_LONG).show();
            return;
        }
        // getLastLocation answers asynchronously with the last known fix, which can be null. The
        // callback also stops if the report or the field is not loaded.
        locationClient.getLastLocation().addOnSuccessListener(location -> {
            if (scoutingActivityData == null || location == null || field == null) {
                return;
            }

            final Geometry fieldGeometry = field.getGeometry();

            // Without a usable field shape, the pin is only redisplayed, not moved.
            if (fieldGeometry == null || fieldGeometry.getCentroid() == null) {
                displayPinLocation(scoutingActivityData);
                return;
            }

            // if current location is outside of field boundary, then prompt user
            GeometryFactory gf = new GeometryFactory();
            // JTS coordinates take x then y, so longitude comes first. The distances below are in
            // degrees, but only their ratio is used.
            Point point = gf.createPoint(new Coordinate(location.getLongitude(), location.getLatitude()));

            // distance of current location from centroid of the field
            double distanceFromCentroid = fieldGeometry.getCentroid().distance(point);
            // centroid distance minus the distance to the field, the latter being zero inside the boundary
            double adjacentDistance = distanceFromCentroid - fieldGeometry.distance(point);

            // Inside the field the distance to the field is zero, so adjacentDistance equals
            // distanceFromCentroid and factor is 1. Outside the field, with a point 10 from the
            // centroid and 4 from the edge, adjacentDistance is 6 and factor is about 1.67, above
            // BOUNDING_SCALE, so the user is asked. At 2 from the edge, factor is 10/8 = 1.25 and
            // the pin moves without asking. A zero difference skips both branches and the pin
            // stays where it was.
            if (adjacentDistance != 0) {
                // mathematically calculates relative value of the amount of boundaries
                // around the field. Implies a location that is too far for the point to be
                // associated with the fields surrounding boundary.
                double factor = distanceFromCentroid / adjacentDistance;
                if (factor > BOUNDING_SCALE) {
                    // The dialog changes the location only when OK is tapped. Until then the call
                    // after this block redisplays the old pin.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage(getString(R.string.scouting_location_warning_description))
                            .setTitle(getString(R.string.warning))
                            .setNegativeButton(getString(net.selrofen.android.R.string.cancel), null)
                            .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                                // update current scoutingData data object to new point
                                scoutingActivityData.setLocation(new Boundary(location.getLongitude(),
                                        location.getLatitude()));
                                displayPinLocation(scoutingActivityData);
                            });

                    // Kept in a field so onDestroyView can cancel it.
                    locationAlertDialog = alertDialogBuilder.create();
                    locationAlertDialog.show();
                } else {
                    // stay inside field boundaries
                    scoutingActivityData.setLocation(new Boundary(location.getLongitude(),
                            location.getLatitude()));
                }
            }

            // Runs on every path that reaches this point, including right after the warning dialog
            // is shown.
            displayPinLocation(scoutingActivityData);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_scouting_report, container, false);
        // findViews creates the views and adapters that updatePhotoCarousel and setListeners use,
        // and the delete dialog must exist before its click listener can show it.
        findViews(view);
        // Sets up the photo area for any restored report. With no report yet, photoList stays
        // empty and the viewer is hidden.
        updatePhotoCarousel();

        createDeleteAlertDialogBox();

        setListeners();

        return view;
    }

    // set data on view
    // should ONLY be called AFTER all view objects have been initialized successfully/
    // instantiated.
    public void bindData() {
        // Called both directly and from the database observer, so it does nothing until a report
        // exists.
        if (scoutingActivityData == null) {
            return;
        }
        updatePhotoCarousel();
        displayPinLocation(scoutingActivityData);
        // An empty title or note leaves its text box untouched, so anything already typed is kept.
        if (!TextUtils.isEmpty(scoutingActivityData.getTitle())) {
            titleEdit.setText(scoutingActivityData.getTitle());
        }

        if (!TextUtils.isEmpty(scoutingActivityData.getNote())) {
            notesEdit.setText(scoutingActivityData.getNote());
        }

        // set event date
        DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
        // Uses the medium date style of the device locale and expects a non-null scouted date.
        dateEdit.setText(df.format(scoutingActivityData.getScoutedAt()));

        // set color
        if (scoutingActivityData.getColor() != null) {
            // Color.parseColor reads strings such as #RRGGBB and throws on text it cannot parse.
            // setClosestColor then selects a spinner entry for the value.
            int color = Color.parseColor(scoutingActivityData.getColor());
            colorSpinnerAdapter.setClosestColor(colorSpinner, color);
        } else {
            // set default color
            colorSpinnerAdapter.setClosestColor(colorSpinner, DEFAULT_COLOR);
        }

        // set type
        typeRadioButton.check(scoutingActivityData.isPermanent() ? R.id.radio_permanent : R.id.radio_seasonal);

        // On each swipe the indicator shows the 1-based position, so position 0 is shown as page
        // 1.
        photoViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updatePageIndicator(position + 1);
            }
        });

        // only allow users to delete reports that they have created
        if (!newReport) {
            // Only the signed-in creator sees the delete option; anyone else, or no signed-in user
            // at all, sees the not-allowed message instead. New reports leave both layouts as the
            // layout file defines them.
            String userId = AuthUtil.getUserId(getContext());
            boolean isCreator = userId != null && userId.equals(scoutingActivityData.getCreatedBy());
            deleteReportLayout.setVisibility(isCreator ? View.VISIBLE : View.GONE);
            deleteNotAllowedLayout.setVisibility(isCreator ? View.GONE: View.VISIBLE);
        }
    }

    /**
     * Without the fine-location grant, the request goes through the base fragment's
     * requestPermissions overload, whose OnGrantedCommand moves the pin after the user grants it.
     */
    private void onClick(View v) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            movePinToCurrentLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION, new OnGrantedCommand() {
                @Override
                public void onGranted() {
                    movePinToCurrentLocation();
                }
            });
        }
    }

    /**
     * Creates the delete confirmation dialog
     */
    private void createDeleteAlertDialogBox() {
        // Built once per view in onCreateView, and shown only from the delete click.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());

        //Set builder according to layout elements
        alertBuilder.setTitle(R.string.scouting_delete_alert_message);

        // Set events and their listener
        alertBuilder.setCancelable(false)
                .setPositiveButton(R.string.scouting_delete_alert_message_yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The report is deleted first. Then the activity, which must
                                // implement ScoutingDetailsCallbacks or the cast fails, is told
                                // the report is gone. The analytics call runs only while
                                // getContext is non-null.
                                Common.getTracker().logEvent(getContext(), "edit_scouting_report_delete");

                                // delete the scouting report
                                ScoutingDependency.delete(getActivity(), scoutingActivityData);

                                // order to pop scouting fragment
                                ((ScoutingDetailsCallbacks) getActivity()).handleDeleteReport();

                                // track when pin region is deleted
                                if (getContext() != null) {
                                    MapbookAnalytics.INSTANCE.pinOrFieldRegionAction(getContext(), scoutingActivityData, "deleted");
                                }
                            }
                        })
                .setNegativeButton(R.string.scouting_delete_alert_message_no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        //Set dialogs with respective builder
        deleteAlertDialog = alertBuilder.create();
    }

    // displays the pin location, or hides the location elements for polygon reports
    private void displayPinLocation(ScoutingActivityDatum item) {
        // A valid point location shows formatted coordinates and the change control. A valid
        // non-point location, a polygon, hides the whole location row. An invalid location shows
        // the unavailable text but keeps the change control so a location can still be set.
        if (Boundary.isValidLocation(scoutingActivityData.getLocation())) {
            if (scoutingActivityData.isPoint()) {
                final String formattedLocation = LocationFormattingUtils.formattedLocation(getActivity(), item.getLatitude(), item.getLongitude());
                pinLocation.setText(formattedLocation);
                changeLocation.setVisibility(View.VISIBLE);
            } else {
                // don't show location elements if it's a polygon report!
                locationContainer.setVisibility(View.GONE);
                changeLocation.setVisibility(View.GONE);
            }
        } else {
            pinLocation.setText(R.string.scouting_current_location_unavailable);
            changeLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null calendar falls back to now. The calendar is kept in dateForThisEvent and reaches the
     * report only when saveScoutingData runs.
     */
    private void displayDate(Calendar selectedCal) {
        if (selectedCal == null) {
            selectedCal = Calendar.getInstance();
        }

        dateForThisEvent = selectedCal;

        DateFormat sdf = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
        String dateString = sdf.format(dateForThisEvent.getTime());
        dateEdit.setText(dateString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            // With RESULT_OK but no report or an empty id, the method returns before the super
            // call. Other result codes go straight to super.
            if (scoutingActivityData == null || TextUtils.isEmpty(scoutingActivityData.getId())) {
                return;
            }

            switch (requestCode) {

                // photo taken with the camera (200) or picked from the gallery (201)
                case ClimatePhoto.REQUEST_CAMERA:
                case ClimatePhoto.SELECT_FILE:
                    trackPhotoEvent(Tracking.EVENT_TYPE_ATTACH_PHOTO, requestCode, scoutingActivityData.getId());
                    Context context = getContext();
                    if (context != null) {
                        MapbookAnalytics.INSTANCE.pinOrFieldRegionPhotoAdded(context, scoutingActivityData, requestCode == ClimatePhoto.REQUEST_CAMERA);
                    }

                    // handle result from camera for taking photo and grabbing from gallery
                    File photoFile = null;
                    // handleOnActivityResult is called only while an activity is attached. A read
                    // failure leaves photoFile null, so only the toast is shown.
                    try {
                        if (getActivity() != null) {
                            photoFile = climatePhoto.handleOnActivityResult(requestCode, resultCode, data);
                        }
                    } catch (IOException e) {
                        Toast.makeText(getActivity(), R.string.failed_to_read_image, Toast.LENGTH_SHORT).show();
                    }

                    if (photoFile != null) {
                        // The new asset is marked unsynchronized and inserted at index 0, so after
                        // the carousel is rebuilt it is the first page, and the pager jumps there
                        // without animation.
                        Asset asset = new Asset();
                        asset.setUri(photoFile.getAbsolutePath());
                        asset.setSynchronized(false);
                        scoutingActivityData.getAssets().add(0, asset);
                        updatePhotoCarousel();
                        photoViewPager.setCurrentItem(0, false);
                        updatePageIndicator(photoViewPager.getCurrentItem() + 1);
                    }
                    break;
                // returning from the photo viewer
                case ClimatePhoto.EDIT_PHOTO:
                    trackPhotoEvent(Tracking.PARAM_DEVICE_TYPE_ANDROID, requestCode, scoutingActivityData.getId());

                    // endingImageIndex is the photoList position the viewer finished on,
                    // defaulting to 0. When photoDeleted is set, that asset is marked deleted
                    // before the carousel is rebuilt from the non-deleted photos.
                    int endingImageIndex = data.getIntExtra(
                            "endingImageIndex", 0);

                    boolean photoDeleted = data.getBooleanExtra("photoDeleted", false);
                    if (photoDeleted) {
                        photoList.get(endingImageIndex).setDeleted(true);
                    }

                    updatePhotoCarousel();

                    // A deletion shrinks the list, so an index at or past the new count is clamped
                    // to the last page. Example: with three photos, deleting index 2 leaves 2
                    // visible; since 2 >= 2, page index 1 is shown.
                    if (endingImageIndex >= currentNumVisiblePhotos) {
                        photoViewPager.setCurrentItem(currentNumVisiblePhotos - 1, false);
                    } else {
                        photoViewPager.setCurrentItem(endingImageIndex, false);
                    }

                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only logs a cancel event recording whether notes or photos were present; it neither saves
     * nor deletes anything.
     */
    public void cancelScoutingReport() {
        if (scoutingActivityData != null) {
            trackSaveEvent(Tracking.EVENT_TYPE_CANCEL, !TextUtils.isEmpty(notesEdit.getText()),
                    !photoList.isEmpty(), scoutingActivityData.getFieldUuid());
        }
    }

    /**
     * This method is called to save a scouted event and uploads to server based on
     * dependencies
     *
     * @return the scoutingReportId, the scouting event's UUID, or null if the report could not be saved
     */
    public String saveScoutingReport() {
        // With no report there is nothing to save, and the caller gets null.
        if (scoutingActivityData == null) {
            return null;
        }

        boolean success = false;
        // save and upload only if the event has a valid location
        if (Boundary.isValidLocation(scoutingActivityData.getLocation())) {
            // The form is copied into the datum before any tracking or storage.
            saveScoutingData();

            // track if user set a permanent or seasonal note
            if (typeRadioButton.getCheckedRadioButtonId() == R.id.radio_permanent) {
                Common.getTracker().logEvent(getContext(), "edit_scouting_report_set_permanent");
            } else {
                Common.getTracker().logEvent(getContext(), "edit_scouting_report_set_seasonal");
            }

            // Storing, analytics and sync all need a signed-in user. Without one the method falls
            // through to return null and shows no message.
            if (AuthUtil.getUserId(getActivity()) != null) {
                String message;
                if (newReport) {
                    // New reports are saved and existing ones are updated. Either failure shows a
                    // toast and leaves success false.
                    if (ScoutingDependency.save(getActivity(), scoutingActivityData)) {
                        success = true;
                    } else {
                        message = getString(R.string.scouting_save_failed);
                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                    }

                } else {
                    if (ScoutingDependency.update(getActivity(), scoutingActivityData)) {
                        success = true;
                    } else {
                        message = getString(R.string.scouting_update_failed);
                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                    }
                }

                if (success) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // The analytics label follows newReport: created for new reports, saved
                        // otherwise.
                        MapbookAnalytics.INSTANCE.pinOrFieldRegionAction(activity, scoutingActivityData, newReport ? "created" : "saved");
                    }

                    //change year only if 'this season' event is being edited
                    if (typeRadioButton.getCheckedRadioButtonId() == R.id.radio_seasonal) {
                        // The season list is read from the creation arguments rather than saved
                        // state. It is passed, together with the report's original season and the
                        // saved datum, to the shared view model.
                        ArrayList<String> seasonCodeStringArrayList = getArguments().getStringArrayList(EXTRA_SEASONCODE_LIST);
                        SeasonCode scoutingEventSeasonCode = new SeasonCode(seasonCodeString);
                        viewModel.getNewSeasonFromNewScoutingDate(getContext(), seasonCodeStringArrayList, scoutingEventSeasonCode, scoutingActivityData);
                    } else {
                        // since it's a permanent pin, all seasons will show this pin, so show a toast
                        Toast.makeText(getActivity(), R.string.report_saved, Toast.LENGTH_SHORT).show();
                    }
                }

                // A scouting upload sync is started after the attempt, whether or not save or
                // update succeeded.
                ExtensionsKt.javaSync(getContext(), Dependencies.INSTANCE.getSCOUTING_UPLINK().clone(0));

                // track if user added text notes before saving
                if (!TextUtils.isEmpty(notesEdit.getText())) {
                    Common.getTracker().logEvent(getContext(), "edit_scouting_report_add_note");
                }

                trackSaveEvent(Tracking.EVENT_TYPE_SAVE, !TextUtils.isEmpty(notesEdit.getText()),
                        !photoList.isEmpty(), scoutingActivityData.getFieldUuid());
                // Returned whenever a user is signed in, after save or update has been tried. A
                // failed attempt is signalled only by its toast.
                return scoutingReportId;
            }
        } else if (!Boundary.isValidLocation(scoutingActivityData.getLocation()) &&
                scoutingActivityData.getFieldUuid() == null) {
            // handle missing location and no field associated with scouting event
            Toast.makeText(getActivity(), R.string.no_location_field, Toast.LENGTH_LONG).show();
        } else if (!Boundary.isValidLocation(scoutingActivityData.getLocation())) {
            // handle not receiving location data
            Toast.makeText(getActivity(), R.string.no_location, Toast.LENGTH_LONG).show();
        } else if (scoutingActivityData.getFieldUuid() == null) {
            // handle event field not selected
            Toast.makeText(getActivity(), R.string.no_field, Toast.LENGTH_LONG).show();
        }

        return null;
    }

    /**
     * Copies the title, notes, date, type and color from the views into the datum and marks it not
     * deleted. Nothing is written to storage here.
     */
    private void saveScoutingData() {
        if (AuthUtil.getUserId(getActivity()) != null) {
            // update scoutingActivityData if it's not null
            if (scoutingActivityData != null) {
                scoutingActivityData.setTitle(titleEdit.getText().toString());
                scoutingActivityData.setNote(notesEdit.getText().toString());
                scoutingActivityData.setDeleted(false);
                // dateForThisEvent is set only once the user picks a date, so an untouched picker
                // keeps the datum's existing date.
                if (dateForThisEvent != null) {
                    scoutingActivityData.setScoutedAt(dateForThisEvent.getTime());
                }

                // if no date for scouting report, set to current date
                if (scoutingActivityData.getScoutedAt() == null) {
                    scoutingActivityData.setScoutedAt(new java.util.Date());
                }

                if (typeRadioButton.getCheckedRadioButtonId() == R.id.radio_permanent) {
                    scoutingActivityData.setPermanent(true);
                } else {
                    scoutingActivityData.setPermanent(false);
                }

                // The spinner position is turned back into a color string through the adapter, the
                // reverse of the lookup in bindData.
                scoutingActivityData.setColor(colorSpinnerAdapter.getColorString(colorSpinner.getSelectedItemPosition()));
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem;
        // New reports title the action Save and enable it only when there is a title, notes or a
        // photo. Existing reports are titled Update, and their enabled state is not changed here.
        // InvalidateMenuWatcher and updatePhotoCarousel both trigger this check again.
        menuItem = menu.findItem(R.id.action_save);
        if (newReport) {
            menuItem.setTitle(R.string.action_save);
            // enable save action if title and/or notes have content
            boolean hasTitle = titleEdit.getText() != null && !TextUtils.isEmpty(titleEdit.getText());
            boolean hasNotes = notesEdit.getText() != null && !TextUtils.isEmpty(notesEdit.getText());
            boolean hasPhotos = !photoList.isEmpty();
            menuItem.setEnabled(hasTitle || hasNotes || hasPhotos);
        } else {
            menuItem.setTitle(R.string.action_update);
        }
        super.onPrepareOptionsMenu(menu);
    }

    private void updatePhotoCarousel() {
        // Without a report, the list is kept as it is and only the views are refreshed.
        if (scoutingActivityData != null) {
            photoList.clear();
            photoList.addAll(scoutingActivityData.getNonDeletedPhotos());
        }

        currentNumVisiblePhotos = photoList.size();
        // Zero photos hide the viewer, one photo shows it without the page indicator, and two or
        // more show both.
        if (currentNumVisiblePhotos == 0) {
            photoViewer.setVisibility(View.GONE);
        } else if (currentNumVisiblePhotos == 1) {
            pageIndicator.setVisibility(View.GONE);
            photoViewer.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.VISIBLE);
            photoViewer.setVisibility(View.VISIBLE);
        }

        // At ten or more photos the add control is disabled and greyed out. Below that it is
        // enabled and blue again, so deleting a photo allows adding once more.
        if (currentNumVisiblePhotos >= MAX_NUMBER_OF_PHOTOS) {
            addPhotoLayout.setEnabled(false);
            photoAddText.setTextColor(getResources().getColor(com.appboy.ui.R.color.com_appboy_button_disabled));
            photoImageViewIcon.setColorFilter(getResources().getColor(com.appboy.ui.R.color.com_appboy_button_disabled));
        } else {
            addPhotoLayout.setEnabled(true);
            photoAddText.setTextColor(getResources().getColor(R.color.common_primary_blue));
            photoImageViewIcon.setColorFilter(getResources().getColor(R.color.common_primary_blue));
        }

        // important so that empty scouting notes don't get accidentally saved
        getActivity().invalidateOptionsMenu();

        // The adapter is notified only after photoList has changed, and the indicator is redrawn
        // for the current 1-based page.
        imageCarouselAdapter.notifyDataSetChanged();
        updatePageIndicator(photoViewPager.getCurrentItem() + 1);
    }

    /**
     * Example: on the second of five photos, the string resource receives 2 and 5.
     */
    private void updatePageIndicator(int pageNumber) {
        // pageNumber is 1-based; currentNumVisiblePhotos is the total number of photos
        this.pageIndicatorText.setText(getString(R.string.scouting_page_indicator_divider,
                pageNumber, currentNumVisiblePhotos));
    }

    /**
     * Recreates the helper if it is missing, then lets it start the capture or pick. The result
     * comes back through onActivityResult.
     */
    private void addPhoto() {
        if (climatePhoto == null) {
            climatePhoto = new ClimatePhoto(this);
        }

        climatePhoto.getPhoto();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isAdded keeps the page log from running on a detached fragment.
        if (isAdded()) {
            Common.getTracker().logPage(getActivity(), "edit_scouting_report_view");
        }
    }

    /**
     * Builds a parameter map with the event type, report id, section, device maker and model
     * joined by a colon, and device type, then logs it through the Tracker singleton.
     */
    private void trackEnterSectionEvent(
            String sectionName, String scoutingActivityDatumId) {

        HashMap<Object, Object> eventParams = new HashMap<>();
        eventParams.put(Tracking.PARAM_EVENT_TYPE, Tracking.EVENT_TYPE_ENTER_SECTION);
        eventParams.put(Tracking.PARAM_SCOUTING_NOTE_ID, scoutingActivityDatumId);
        eventParams.put(Tracking.PARAM_SECTION_NAME, sectionName);
        eventParams.put(Tracking.PARAM_DEVICE_NAME, android.os.Build.MANUFACTURER + ":" + android.os.Build.MODEL);
        eventParams.put(Tracking.PARAM_DEVICE_TYPE, Tracking.PARAM_DEVICE_TYPE_ANDROID);

        Tracker.getInstance().logEventWithParams(getActivity(), eventParams);
    }

    private void trackPhotoEvent(String type, int requestCode, String scoutingActivityDatumId) {
        HashMap<Object, Object> eventParams = new HashMap<>();
        eventParams.put(Tracking.PARAM_EVENT_TYPE, type);
        eventParams.put(Tracking.PARAM_SCOUTING_NOTE_ID, scoutingActivityDatumId);
        eventParams.put(Tracking.PARAM_DEVICE_NAME, android.os.Build.MANUFACTURER + ":" + android.os.Build.MODEL);
        eventParams.put(Tracking.PARAM_DEVICE_TYPE, Tracking.PARAM_DEVICE_TYPE_ANDROID);
        // Only REQUEST_CAMERA counts as the camera source. Every other request code, including
        // gallery picks and photo edits, is logged as the roll source.
        String photoSource = requestCode == ClimatePhoto.REQUEST_CAMERA
                ? Tracking.PARAM_PHOTO_SOURCE_VALUE_CAMERA : Tracking.PARAM_PHOTO_SOURCE_VALUE_ROLL;
        eventParams.put(Tracking.PARAM_PHOTO_SOURCE, photoSource);

        Tracker.getInstance().logEventWithParams(getActivity(), eventParams);
    }

    /**
     * A coordinate pair is added only when both of its values are numbers, so a NaN latitude or
     * longitude leaves that pair out of the event.
     */
    private void trackPinLocationEvent(double updatedLatitude, double updatedLongitude,
                                       String scoutingActivityDatumId) {
        if (scoutingActivityData == null) {
            return;
        }

        HashMap<Object, Object> eventParams = new HashMap<>();
        eventParams.put(Tracking.PARAM_EVENT_TYPE, Tracking.EVENT_TYPE_SET_LOCATION);
        eventParams.put(Tracking.PARAM_SCOUTING_NOTE_ID, scoutingActivityDatumId);
        eventParams.put(Tracking.PARAM_DEVICE_NAME, android.os.Build.MANUFACTURER + ":" + android.os.Build.MODEL);
        eventParams.put(Tracking.PARAM_DEVICE_TYPE, Tracking.PARAM_DEVICE_TYPE_ANDROID);
        if (!Double.isNaN(scoutingActivityData.getLatitude()) && !Double.isNaN(scoutingActivityData.getLongitude())) {
            eventParams.put(Tracking.PARAM_DEFAULT_LAT, scoutingActivityData.getLatitude());
            eventParams.put(Tracking.PARAM_DEFAULT_LONG, scoutingActivityData.getLongitude());
        }
        if (!Double.isNaN(updatedLatitude) && !Double.isNaN(updatedLongitude)) {
            eventParams.put(Tracking.PARAM_UPDATED_LAT, updatedLatitude);
            eventParams.put(Tracking.PARAM_UPDATED_LONG, updatedLongitude);
        }

        Tracker.getInstance().logEventWithParams(getActivity(), eventParams);
    }

    /**
     * A missing default or updated field id is logged as the string none rather than as null.
     */
    private void trackSetEvent(String defaultFieldId, String updatedField) {
        if (scoutingActivityData == null) {
            return;
        }

        HashMap<Object, Object> eventParams = new HashMap<>();
        eventParams.put(Tracking.PARAM_EVENT_TYPE, Tracking.EVENT_TYPE_SET_FIELD);
        eventParams.put(Tracking.PARAM_SCOUTING_NOTE_ID, scoutingActivityData.getId());
        eventParams.put(Tracking.PARAM_DEVICE_NAME, android.os.Build.MANUFACTURER + ":" + android.os.Build.MODEL);
        eventParams.put(Tracking.PARAM_DEVICE_TYPE, Tracking.PARAM_DEVICE_TYPE_ANDROID);
        eventParams.put(Tracking.PARAM_DEFAULT_FIELD_ID, defaultFieldId != null ? defaultFieldId : "none");
        eventParams.put(Tracking.PARAM_FIELD_ID, updatedField == null ? "none" : updatedField);

        Tracker.getInstance().logEventWithParams(getActivity(), eventParams);
    }

    /**
     * Returns early without a report, so nothing is logged before one exists.
     */
    private void trackSaveEvent(String type, boolean hasText, boolean hasPhoto, String fieldId) {
        if (scoutingActivityData == null) {
            return;
        }
        HashMap<Object, Object> eventParams = new HashMap<>();
        eventParams.put(Tracking.PARAM_EVENT_TYPE, type);
        eventParams.put(Tracking.PARAM_SCOUTING_NOTE_ID, scoutingActivityData.getId());
        eventParams.put(Tracking.PARAM_DEVICE_NAME, android.os.Build.MANUFACTURER + ":" + android.os.Build.MODEL);
        eventParams.put(Tracking.PARAM_DEVICE_TYPE, Tracking.PARAM_DEVICE_TYPE_ANDROID);
        eventParams.put(Tracking.PARAM_FIELD_ID, fieldId == null ? "none" : fieldId);
        eventParams.put(Tracking.PARAM_ADDED_TEXT, hasText);
        eventParams.put(Tracking.PARAM_ADDED_PHOTO, hasPhoto);

        Tracker.getInstance().logEventWithParams(getActivity(), eventParams);
    }

    /**
     * Every text edit asks the activity to rebuild its menu. This reruns onPrepareOptionsMenu and
     * re-evaluates whether Save is enabled.
     */
    private class InvalidateMenuWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            getActivity().invalidateOptionsMenu();
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * The picker always opens on today's date, not on the report's current date.
     */
    private class SetActivityDateListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Calendar newCalendar = Calendar.getInstance();
            int year = newCalendar.get(Calendar.YEAR);
            int month = newCalendar.get(Calendar.MONTH);
            int day = newCalendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar selectedCal = Calendar.getInstance();
                    // Only the year, month and day are replaced, so the time of day at the moment
                    // of picking is kept.
                    selectedCal.set(year, month, dayOfMonth);
                    displayDate(selectedCal);
                }
            }, year, month, day);

            dialog.show();
            // The maximum date is now, so a future scouting date cannot be chosen. It is set on
            // the dialog's own picker after show.
            dialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
        }
    }

    /**
     * Both dialogs are cancelled with the view so they do not stay on screen tied to a destroyed
     * view. The delete dialog is built again in the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (deleteAlertDialog != null) {
            deleteAlertDialog.cancel();
        }

        if (locationAlertDialog != null) {
            locationAlertDialog.cancel();
        }
    }
}
