package com.elnodor.android.mapbook.layers.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnodor.android.common.ui.ClimateBaseActivity;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.layers.net.precision.PrecisionFieldRegionReportTask;
import com.elnodor.android.mapbook.layers.pojos.precision.FieldRegionReportItem;
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo;
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils;
import com.elnodor.android.scoutinglib.ui.ScoutingReportActivity;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.growers.android.R;
import com.google.gson.Gson;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * The field region report of one region of a field: the region's acres, the season's averages and
 * the population and elevation breakdowns inside it, as the Precision region query returns them.
 * A region that is not stored yet (no scouting id) can be saved as a scouting region from the menu.
 */
public class FieldRegionReportActivity extends ClimateBaseActivity {
    private static final String TAG = FieldRegionReportActivity.class.getSimpleName();

    private static final String EXTRA_SCOUTING_ID = "scouting_id";
    private static final String EXTRA_SEASON_CODE = "season_code";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_NOTE = "note";
    private static final String EXTRA_BOUNDARY = "boundary";
    private static final String EXTRA_FIELD_UUID = "field_uuid";

    private String scoutingId;
    private String seasonCodeString;
    private String boundaryText;
    private String fieldUuid;

    private View progress;
    private TextView message;
    private LinearLayout rows;

    public static Intent createStartIntent(Context context, String scoutingId, String seasonCode, String title,
                                           String note, String boundary, String fieldUuid) {
        Intent intent = new Intent(context, FieldRegionReportActivity.class);
        intent.putExtra(EXTRA_SCOUTING_ID, scoutingId);
        intent.putExtra(EXTRA_SEASON_CODE, seasonCode);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_NOTE, note);
        intent.putExtra(EXTRA_BOUNDARY, boundary);
        intent.putExtra(EXTRA_FIELD_UUID, fieldUuid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_region_report);
        Intent intent = getIntent();
        scoutingId = intent.getStringExtra(EXTRA_SCOUTING_ID);
        seasonCodeString = intent.getStringExtra(EXTRA_SEASON_CODE);
        boundaryText = intent.getStringExtra(EXTRA_BOUNDARY);
        fieldUuid = intent.getStringExtra(EXTRA_FIELD_UUID);

        String title = intent.getStringExtra(EXTRA_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(TextUtils.isEmpty(title) ? getString(R.string.field_region_report_title) : title);
        }
        TextView note = findViewById(R.id.regionNote);
        String noteText = intent.getStringExtra(EXTRA_NOTE);
        note.setText(noteText);
        note.setVisibility(TextUtils.isEmpty(noteText) ? View.GONE : View.VISIBLE);

        progress = findViewById(R.id.progressBar);
        message = findViewById(R.id.regionReportMessage);
        rows = findViewById(R.id.regionReportRows);
        loadReport();
    }

    private void loadReport() {
        if (TextUtils.isEmpty(seasonCodeString) || TextUtils.isEmpty(fieldUuid) || TextUtils.isEmpty(boundaryText)) {
            showMessage(getString(R.string.field_region_report_no_data));
            return;
        }
        SeasonCode seasonCode = new SeasonCode(seasonCodeString);
        PrecisionPlantingUtils.PrecisionApiValues values =
                PrecisionPlantingUtils.findPrecisionApiValues(this, fieldUuid, seasonCodeString);
        SeasonCropInfo cropInfo = values.getSeasonCropInfo();
        if (values.getAccessEmail() == null || cropInfo == null) {
            showMessage(getString(R.string.field_region_report_no_data));
            return;
        }
        PrecisionFieldRegionReportTask task = new PrecisionFieldRegionReportTask(this, fieldUuid, cropInfo.getCropId(), seasonCode) {
            @Override
            protected void onPostExecute(Result result) {
                onReport(result);
            }
        };
        task.buildEndpoint(values.getAccessEmail(), fieldUuid, cropInfo.getCrop(), seasonCode.getYear(),
                new Boundary(boundaryText).getCoords());
        progress.setVisibility(View.VISIBLE);
        execute(task);
    }

    private void onReport(PrecisionFieldRegionReportTask.Result result) {
        if (isFinishing()) {
            return;
        }
        progress.setVisibility(View.GONE);
        if (result == null) {
            showMessage(getString(R.string.field_region_report_error));
            return;
        }
        if (!result.hasPermission) {
            showMessage(getString(R.string.field_region_report_no_permission));
            return;
        }
        FieldRegionReportItem item;
        try (Reader reader = new FileReader(result.file)) {
            item = new Gson().fromJson(reader, FieldRegionReportItem.class);
        } catch (Exception e) {
            Log.w(TAG, "unreadable region report", e);
            showMessage(getString(R.string.field_region_report_error));
            return;
        } finally {
            result.file.delete();
        }
        if (item == null) {
            showMessage(getString(R.string.field_region_report_no_data));
            return;
        }
        item.remove0Acres();
        item.sort();
        showReport(item);
    }

    private void showReport(FieldRegionReportItem item) {
        message.setVisibility(View.GONE);
        rows.removeAllViews();
        addRow(getString(R.string.field_region_report_acres), format(item.getAcres()));
        addRow(getString(R.string.layer_field_region_yield), format(item.getAverageYield()));
        addRow(getString(R.string.field_region_report_moisture), format(item.getAverageMoisture()));
        addStats(getString(R.string.field_region_report_population), item.getPopulationStats());
        addStats(getString(R.string.field_region_report_elevation), item.getElevationStats());
    }

    private void addStats(String header, Map<String, FieldRegionReportItem> stats) {
        if (stats == null || stats.isEmpty()) {
            return;
        }
        addRow(header, null);
        for (Map.Entry<String, FieldRegionReportItem> entry : stats.entrySet()) {
            addRow(entry.getKey(), getString(R.string.field_region_report_acres_value, format(entry.getValue().getAcres())));
        }
    }

    private void addRow(String label, String value) {
        TextView row = new TextView(this);
        row.setText(value == null ? label : label + ": " + value);
        rows.addView(row);
    }

    private static String format(float value) {
        return Float.isNaN(value) ? "-" : String.format(Locale.getDefault(), "%.1f", value);
    }

    private void showMessage(String text) {
        progress.setVisibility(View.GONE);
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (scoutingId == null && boundaryText != null) {
            menu.add(Menu.NONE, R.id.action_save_region, Menu.NONE, R.string.field_region_report_save);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_save_region) {
            ArrayList<SeasonCode> seasonCodes = new ArrayList<>();
            if (seasonCodeString != null) {
                seasonCodes.add(new SeasonCode(seasonCodeString));
            }
            startActivity(ScoutingReportActivity.createStartIntent(this, boundaryText, fieldUuid, seasonCodes, seasonCodeString));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
