/*
 * Hosts one ScoutingReportFragment that creates a new scouting report or edits an existing one.
 * The static start intents carry the report context as extras. onCreate reads that context from
 * the intent on first launch, or from the bundle that onSaveInstanceState wrote before the
 * activity was recreated. The fragment is added only on first creation, under a tag that the menu
 * handlers use to find it again. Save asks the fragment for a report id and returns RESULT_OK with
 * the context, home cancels the fragment and finishes, and a delete callback finishes with
 * RESULT_CANCELED.
 */
package com.elnodor.android.scoutinglib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.elnodor.android.common.ui.ClimateBaseActivity;
import com.elnodor.android.scoutinglib.interfaces.ScoutingDetailsCallbacks;
import com.elnodor.android.scoutinglib.tracker.Tracker;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.growers.android.R;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.ArrayList;

public class ScoutingReportActivity extends ClimateBaseActivity implements ScoutingDetailsCallbacks {

    public static final String TAG = ScoutingReportActivity.class.getSimpleName();

    /**
     * Used both when the fragment is added in onCreate and when it is looked up in
     * onOptionsItemSelected, so both places always agree on the tag.
     */
    public static final String FRAGMENT_NEW_SCOUTING_REPORT_FRAGMENT = "newScoutingReportFragment";
    /**
     * These keys name the same values in the start intents, the saved-instance bundle and the
     * result intent.
     */
    public static final String EXTRA_NEW_REPORT = "newReport";
    public static final String EXTRA_SCOUTING_ID = "scoutingId";
    public static final String EXTRA_FIELD_UUID = "fieldUuid";
    public static final String EXTRA_BOUNDARY_TEXT = "boundaryText";
    public static final String EXTRA_SEASONCODE_LIST = "extra_seasonCode_list";
    public static final String EXTRA_SEASON_CODE = "seasonCodeString";

    private boolean newReport;
    private String scoutingReportId;
    private String scoutingBoundaryText;
    private String scoutingFieldUuid;
    private String seasonCodeString;
    /**
     * Stays null when the activity was started through an overload that does not put a season code
     * list.
     */
    private ArrayList<String> seasonCodeList;

    /**
     * Puts only the id and the flag, so in onCreate the boundary text, field uuid, season code
     * string and season list all read as null.
     */
    public static Intent createStartIntent(Context context, String scoutingId, boolean newReport) {
        final Intent intent = new Intent(context, ScoutingReportActivity.class);
        intent.putExtra(EXTRA_SCOUTING_ID, scoutingId);
        intent.putExtra(EXTRA_NEW_REPORT, newReport);
        return intent;
    }

    /* This is used to create an intent for editing an existing report.
     * No boundary text or field uuid is passed. */
    public static Intent createStartIntent(Context context,
                                           String scoutingId,
                                           ArrayList<SeasonCode> seasonCodes,
                                           String seasonCodeString) {
        // seasonCodes must be non-null because the loop dereferences it. Each SeasonCode is turned
        // into its toString form so the list can travel as a String ArrayList extra, and the order
        // is kept, so two codes give two strings in the same order.
        final ArrayList<String> seasonCodeListStrings = new ArrayList<>();
        for (SeasonCode seasonCode : seasonCodes) {
            seasonCodeListStrings.add(seasonCode.toString());
        }
        final Intent intent = new Intent(context, ScoutingReportActivity.class);
        intent.putExtra(EXTRA_SCOUTING_ID, scoutingId);
        // The flag is forced to false and no boundary text or field uuid is put, so those two
        // fields are null when editing through this overload.
        intent.putExtra(EXTRA_NEW_REPORT, false);
        intent.putStringArrayListExtra(EXTRA_SEASONCODE_LIST, seasonCodeListStrings);
        intent.putExtra(EXTRA_SEASON_CODE, seasonCodeString);
        return intent;
    }

    /* This is used to create an intent for creating a new report. Since the report does not
     * yet exist, the boundary text is passed in as well.*/
    public static Intent createStartIntent(Context context,
                                           String boundaryText,
                                           String fieldUuid,
                                           ArrayList<SeasonCode> seasonCodes,
                                           String seasonCodeString) {
        final ArrayList<String> seasonCodeListStrings = new ArrayList<>();
        for (SeasonCode seasonCode : seasonCodes) {
            seasonCodeListStrings.add(seasonCode.toString());
        }
        final Intent intent = new Intent(context, ScoutingReportActivity.class);
        // No scouting id is put, so scoutingReportId is null and the fragment receives a null id
        // for the new report.
        intent.putExtra(EXTRA_NEW_REPORT, true);
        intent.putExtra(EXTRA_BOUNDARY_TEXT, boundaryText);
        intent.putExtra(EXTRA_FIELD_UUID, fieldUuid);
        intent.putStringArrayListExtra(EXTRA_SEASONCODE_LIST, seasonCodeListStrings);
        intent.putExtra(EXTRA_SEASON_CODE, seasonCodeString);
        return intent;
    }

    /**
     * Create start intent.
     * @param context context
     * @param scoutingId scouting report id
     * @param newReport true if scouting report is new
     * @param boundaryText boundary text
     * @param fieldUuid field uuid key
     * @param seasonCodeString current season string
     * @return Intent used to start activity
     */
    public static Intent createStartIntent(Context context,
                                           String scoutingId,
                                           boolean newReport,
                                           String boundaryText,
                                           String fieldUuid,
                                           String seasonCodeString) {
        // No season code list is put here, so seasonCodeList stays null and the fragment receives
        // null for it.
        final Intent intent = new Intent(context, ScoutingReportActivity.class);
        intent.putExtra(EXTRA_SCOUTING_ID, scoutingId);
        intent.putExtra(EXTRA_NEW_REPORT, newReport);
        intent.putExtra(EXTRA_BOUNDARY_TEXT, boundaryText);
        intent.putExtra(EXTRA_FIELD_UUID, fieldUuid);
        intent.putExtra(EXTRA_SEASON_CODE, seasonCodeString);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_scouting_report);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);


        // On first launch the values come from the intent. After recreation they come from the
        // bundle filled in onSaveInstanceState under the same keys. A missing new-report extra
        // defaults to false, which means editing.
        if (savedInstanceState == null) {
            scoutingReportId = getIntent().getStringExtra(EXTRA_SCOUTING_ID);
            scoutingBoundaryText = getIntent().getStringExtra(EXTRA_BOUNDARY_TEXT);
            scoutingFieldUuid =  getIntent().getStringExtra(EXTRA_FIELD_UUID);
            seasonCodeString = getIntent().getStringExtra(EXTRA_SEASON_CODE);
            seasonCodeList = getIntent().getStringArrayListExtra(EXTRA_SEASONCODE_LIST);
            newReport = getIntent().getBooleanExtra(EXTRA_NEW_REPORT, false);
        } else {
            scoutingReportId = savedInstanceState.getString(EXTRA_SCOUTING_ID);
            scoutingBoundaryText = savedInstanceState.getString(EXTRA_BOUNDARY_TEXT);
            scoutingFieldUuid = savedInstanceState.getString(EXTRA_FIELD_UUID);
            seasonCodeString = savedInstanceState.getString(EXTRA_SEASON_CODE);
            seasonCodeList = savedInstanceState.getStringArrayList(EXTRA_SEASONCODE_LIST);
            newReport = savedInstanceState.getBoolean(EXTRA_NEW_REPORT);
        }

        // Only new reports get a custom title, and an edited report keeps the action bar title
        // unchanged.
        if (newReport) {
            getSupportActionBar().setTitle(R.string.title_activity_create_new_scouting_report);
        }

        // After recreation the fragment manager restores the existing fragment under its tag, so
        // adding it again would put a second fragment in the container.
        if (savedInstanceState == null) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container,
                        ScoutingReportFragment.newInstance(scoutingReportId,
                                newReport,
                                scoutingBoundaryText,
                                scoutingFieldUuid,
                                seasonCodeString,
                                seasonCodeList),
                        FRAGMENT_NEW_SCOUTING_REPORT_FRAGMENT)
                .commit();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes exactly the keys that onCreate reads back in its restore branch, so any new state
        // field must be added in both places.
        savedInstanceState.putString(EXTRA_SCOUTING_ID, scoutingReportId);
        savedInstanceState.putString(EXTRA_BOUNDARY_TEXT, scoutingBoundaryText);
        savedInstanceState.putString(EXTRA_FIELD_UUID, scoutingFieldUuid);
        savedInstanceState.putString(EXTRA_SEASON_CODE, seasonCodeString);
        savedInstanceState.putStringArrayList(EXTRA_SEASONCODE_LIST, seasonCodeList);
        savedInstanceState.putBoolean(EXTRA_NEW_REPORT, newReport);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_new_scouting_report, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false when the save item is absent keeps the menu from being shown. Otherwise
        // the item reads as save for a new report and as update for an existing one.
        MenuItem menuItem = menu.findItem(R.id.action_save);
        if (menuItem == null) {
            return false;
        }
        if (newReport) {
            menuItem.setTitle(R.string.action_save);
        } else {
            menuItem.setTitle(R.string.action_update);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Home lets the fragment cancel its work before the activity finishes. No result is set
        // here, so the caller receives the default RESULT_CANCELED.
        if (id == android.R.id.home) {
            ScoutingReportFragment fragment = (ScoutingReportFragment) getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_NEW_SCOUTING_REPORT_FRAGMENT);
            fragment.cancelScoutingReport();
            finish();
            return true;
        }
        if (id == R.id.action_save) {
            ScoutingReportFragment fragment = (ScoutingReportFragment) getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_NEW_SCOUTING_REPORT_FRAGMENT);
            // A null id means the fragment did not save, so the activity stays open. The method
            // still returns true because the click was handled.
            final String scoutingId = fragment.saveScoutingReport();
            if (scoutingId != null) {
                // Returns the saved id along with the original context, so the caller can identify
                // the report and its field and season.
                Intent intent = new Intent();
                intent.putExtra(EXTRA_SCOUTING_ID, scoutingId);
                intent.putExtra(EXTRA_BOUNDARY_TEXT, scoutingBoundaryText);
                intent.putExtra(EXTRA_FIELD_UUID, scoutingFieldUuid);
                intent.putExtra(EXTRA_SEASON_CODE, seasonCodeString);
                intent.putExtra(EXTRA_SEASONCODE_LIST, seasonCodeList);
                setResult(RESULT_OK, intent);
                finish();
            }
            return true;
        }

        // Any other item goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void handleDeleteReport() {
        // Deletion finishes with RESULT_CANCELED, the same code the home path leaves in place, so
        // the caller tells a successful save apart by RESULT_OK.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public RennozoTracker getTracker() {
        // Tracker.initInstance must have run before this is called, because otherwise getInstance
        // returns null.
        return Tracker.getInstance().getRennozoTracker();
    }
}
