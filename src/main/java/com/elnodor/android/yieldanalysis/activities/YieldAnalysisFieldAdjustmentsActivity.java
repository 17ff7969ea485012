/*
 * Lets the user correct one field's harvested area, wet weight and moisture for a season, and
 * previews the resulting yield summary before saving. On each resume it observes the stored
 * pre-adjustment values and then the stored adjustments, copying both into two view models: a
 * baseline that is never edited and an editable one bound to the layout. Each completed edit is
 * kept as a pending value, restarts the summary loader with the edited model's multipliers, and
 * refreshes the menu so Save appears. Saving either shows a warning for a change of more than 25
 * percent, or writes the adjustments, requests a yield upload sync and closes the screen.
 */
package com.elnodor.android.yieldanalysis.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.elnodor.ExtensionsKt;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.dialogs.AlertDialogFragment;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.log.Log;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisCursorUtil;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries;
import com.elnodor.android.yieldanalysis.loaders.FieldAdjustmentReportLoader;
import com.elnodor.android.yieldanalysis.models.DataEntryViewModel;
import com.elnodor.android.yieldanalysis.models.FieldAdjustmentsReport;
import com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel;
import com.elnodor.android.yieldanalysis.models.FieldPreAdjustmentsReport;
import com.elnodor.android.yieldanalysis.models.IdNamePair;
import com.elnodor.android.yieldanalysis.models.YieldAnalysisModelUtil;
import com.elnodor.android.yieldanalysis.models.YieldSummary;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.ActivityYieldAnalysisFieldAdjustmentsBinding;
import com.elnodor.growers.android.ui.BaseActivity;

import java.text.DecimalFormatSymbols;

import javax.inject.Inject;

import toothpick.Toothpick;

public class YieldAnalysisFieldAdjustmentsActivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks<Cursor>, AlertDialogFragment.AlertDialogListener {

    @SuppressWarnings("unused")
    private static final String TAG = YieldAnalysisFieldAdjustmentsActivity.class.getSimpleName();

    /**
     * Intent extra keys; createIntent writes the season, operation and field, and onCreate reads
     * them back as Serializable values.
     */
    private static final String EXTRA_SEASON = "extra_season";
    private static final String EXTRA_FIELD = "extra_field";
    private static final String EXTRA_OPERATION = "extra_operation";
    private static final String EXTRA_TAB = "extra_tab";

    /**
     * Id of the only cursor loader; onCreateLoader and onLoadFinished act on this id alone.
     */
    private static final int LOADER_SUMMARY = 1;

    /**
     * Fraction of the stored value beyond which a change counts as large; with a stored 100, a new
     * value of 130 differs by 30, which is more than 25, so the warning is shown.
     */
    public static final double LARGE_ADJUSTMENT_PERCENTAGE = 0.25;

    private ActivityYieldAnalysisFieldAdjustmentsBinding binding;

    /**
     * Holds the values being edited. It is the adjustments model bound to the layout, and it
     * supplies both the multipliers for the summary loader and the values that are saved.
     */
    private FieldAdjustmentsViewModel fieldAdjustmentsViewModel;

    /**
     * Baseline filled from the same database reports but never edited; it is used to detect which
     * values changed and by how much.
     */
    private FieldAdjustmentsViewModel previousFieldAdjustmentsViewModel;

    private YieldSummaryViewModel yieldSummaryViewModel;

    private SeasonCode selectedSeasonCode;

    private IdNamePair selectedOperation;

    private IdNamePair selectedField;

    private LiveData<FieldAdjustmentsReport> adjustmentsLiveData;

    private LiveData<FieldPreAdjustmentsReport> preAdjustmentsLiveData;

    /**
     * Pending edits, where Double.MIN_VALUE marks a value the user has not changed; they are
     * reapplied after every adjustments reload and decide whether Save is visible.
     */
    private double updatedArea = Double.MIN_VALUE;

    private double updatedWetWeight = Double.MIN_VALUE;

    private double updatedMoisture = Double.MIN_VALUE;

    @Inject
    YieldAnalysisAnalytics yieldAnalysisAnalytics;

    public YieldAnalysisFieldAdjustmentsActivity() {
        super();
    }

    /**
     * Builds the launch intent. The activity needs all three extras, because later code uses the
     * season code and field without null checks.
     */
    public static Intent createIntent(Context context, SeasonCode season, IdNamePair operation, IdNamePair field) {
        Intent intent = new Intent(context, YieldAnalysisFieldAdjustmentsActivity.class);
        intent.putExtra(EXTRA_OPERATION, operation);
        intent.putExtra(EXTRA_SEASON, season);
        intent.putExtra(EXTRA_FIELD, field);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedSeasonCode = (SeasonCode) getIntent().getSerializableExtra(EXTRA_SEASON);
        selectedOperation = (IdNamePair) getIntent().getSerializableExtra(EXTRA_OPERATION);
        selectedField = (IdNamePair) getIntent().getSerializableExtra(EXTRA_FIELD);

        // Inflates with no parent so the binding root becomes the content view and the layout can
        // bind to the view models set below.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_yield_analysis_field_adjustments, null, false);
        setContentView(binding.getRoot());

        yieldSummaryViewModel = new YieldSummaryViewModel(this, selectedSeasonCode.getCrop());
        fieldAdjustmentsViewModel = new FieldAdjustmentsViewModel(this, selectedSeasonCode);
        previousFieldAdjustmentsViewModel = new FieldAdjustmentsViewModel(this, selectedSeasonCode);

        binding.setSummary(yieldSummaryViewModel);
        binding.setFieldAdjustments(fieldAdjustmentsViewModel);

        bindUomEditTexts(binding);
        // Sets yieldAnalysisAnalytics through the member injector; the field is first read when
        // saving, which can only happen after this point.
        Toothpick.inject(this, Toothpick.openScope(YieldAnalysisAnalytics.class));
        // Shows the dry weight row only when dry mass is displayed in pounds.
        if(!Uom.getInstance().getUnits(Uom.Item.MASS_DRY).getUnit().equals("lb")) {
            findViewById(R.id.dryWeightLayout).setVisibility(View.GONE);
        }
    }

    /**
     * For each of the three value editors, attaches its edit value from fieldAdjustmentsViewModel
     * and a dialog title naming the unit. On completion each editor logs a tracker event and
     * passes the value, read back from the model, to onFieldSettingEdited.
     */
    private void bindUomEditTexts(ActivityYieldAnalysisFieldAdjustmentsBinding binding) {
        binding.harvestedAreaValue.setValue(fieldAdjustmentsViewModel.getHarvestedAreaEditValue());
        binding.harvestedAreaValue.setDialogTitle(getString(R.string.yield_adjustments_harvested_entry,
                fieldAdjustmentsViewModel.getHarvestedAreaEditValue().getUnits()));
        binding.harvestedAreaValue.setOnEditCompleteListener(() -> {
            Common.getTracker().logEvent(getApplicationContext(), "yield_edit_field_harvested");
            onFieldSettingEdited(DataEntryViewModel.EntryType.FA_HARVESTED, fieldAdjustmentsViewModel.getHarvestedArea());
        });

        binding.wetWeightValue.setValue(fieldAdjustmentsViewModel.getWetWeightEditValue());
        binding.wetWeightValue.setDialogTitle(getString(R.string.yield_adjustments_wet_weight_entry,
                fieldAdjustmentsViewModel.getWetWeightEditValue().getUnits()));
        binding.wetWeightValue.setOnEditCompleteListener(() -> {
            Common.getTracker().logEvent(getApplicationContext(), "yield_edit_field_weight");
            onFieldSettingEdited(DataEntryViewModel.EntryType.FA_WET_WEIGHT, fieldAdjustmentsViewModel.getWetWeight());
        });

        binding.moistureValue.setValue(fieldAdjustmentsViewModel.getMoistureEditValue());
        // Moisture is a percentage, so its title uses the locale's percent sign where the other
        // titles name a unit.
        String percent = String.valueOf(DecimalFormatSymbols.getInstance().getPercent());
        binding.moistureValue.setDialogTitle(getString(R.string.yield_adjustments_moisture_entry,
                percent));
        binding.moistureValue.setOnEditCompleteListener(() -> {
            Common.getTracker().logEvent(getApplicationContext(), "yield_edit_field_moisture");
            onFieldSettingEdited(DataEntryViewModel.EntryType.FA_MOISTURE, fieldAdjustmentsViewModel.getMoisture());
        });

        // Tapping anywhere on a row opens that row's entry dialog.
        binding.harvestedAreaLayout.setOnClickListener(v -> binding.harvestedAreaValue.showDialog());
        binding.wetWeightLayout.setOnClickListener(v -> binding.wetWeightValue.showDialog());
        binding.moistureLayout.setOnClickListener(v -> binding.moistureValue.showDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the observers for pre-adjustments and adjustments are replaced
        // each time rather than added again.
        setupActionBar();

        loadPreAdjustments();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem saveItem = menu.findItem(R.id.menu_save);
        // Save is shown once any pending edit exists; onFieldSettingEdited calls
        // invalidateOptionsMenu so this is checked again after each edit.
        saveItem.setVisible(updatedArea != Double.MIN_VALUE || updatedMoisture != Double.MIN_VALUE || updatedWetWeight != Double.MIN_VALUE);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_crop_adjustments, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            saveAdjustments();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void saveAdjustments() {
        // Compares each edited value with the baseline. If any one change exceeds
        // LARGE_ADJUSTMENT_PERCENTAGE of its stored value, the warning dialog is shown and this
        // method writes nothing.
        if (isLargeAdjustment(previousFieldAdjustmentsViewModel.getHarvestedArea(), fieldAdjustmentsViewModel.getHarvestedArea()) ||
                isLargeAdjustment(previousFieldAdjustmentsViewModel.getWetWeight(), fieldAdjustmentsViewModel.getWetWeight()) ||
                isLargeAdjustment(previousFieldAdjustmentsViewModel.getMoisture(), fieldAdjustmentsViewModel.getMoisture())) {
            showLargeAdjustmentDialog();
        } else {
            // Only the first changed value, checked in the order area, wet weight, moisture, is
            // reported to analytics, with its old and new values as strings.
            if (previousFieldAdjustmentsViewModel.getHarvestedArea() != fieldAdjustmentsViewModel.getHarvestedArea()) {
                yieldAnalysisAnalytics.yieldAnalysisPostHarvestFieldAdjustmentEntered(this,
                        "harvested",
                        Double.toString(previousFieldAdjustmentsViewModel.getHarvestedArea()),
                        Double.toString(fieldAdjustmentsViewModel.getHarvestedArea()));
            } else if(previousFieldAdjustmentsViewModel.getWetWeight() != fieldAdjustmentsViewModel.getWetWeight()) {
                yieldAnalysisAnalytics.yieldAnalysisPostHarvestFieldAdjustmentEntered(this,
                        "wetmass",
                        Double.toString(previousFieldAdjustmentsViewModel.getWetWeight()),
                        Double.toString(fieldAdjustmentsViewModel.getWetWeight()));
            } else if(previousFieldAdjustmentsViewModel.getMoisture() != fieldAdjustmentsViewModel.getMoisture()) {
                yieldAnalysisAnalytics.yieldAnalysisPostHarvestFieldAdjustmentEntered(this,
                        "moisture",
                        Double.toString(previousFieldAdjustmentsViewModel.getMoisture()),
                        Double.toString(fieldAdjustmentsViewModel.getMoisture()));
            }
            updateDatabaseAdjustments();
        }
    }

    /**
     * Writes the edited values and their multipliers for this season and field.
     */
    private void updateDatabaseAdjustments() {
        try {
            YieldAnalysisQueries.updateFieldAdjustments(this,
                    selectedSeasonCode.toString(),
                    selectedField.getId(),
                    fieldAdjustmentsViewModel.getHarvestedArea(),
                    fieldAdjustmentsViewModel.getHarvestedAreaMultipler(),
                    fieldAdjustmentsViewModel.getWetWeight(),
                    fieldAdjustmentsViewModel.getWetWeightMultipler(),
                    fieldAdjustmentsViewModel.getMoisture(),
                    fieldAdjustmentsViewModel.getMoistureMultipler());

            // A yield upload sync is requested only after the write returns; an SQLException skips
            // the sync and is only logged.
            ExtensionsKt.javaSync(getApplicationContext(), Dependencies.INSTANCE.getYIELD_UPLOAD().clone(0L));
        } catch (SQLException e) {
            Log.e(TAG, "Unable to update field adjustments. ", e);
        }

        // The screen closes whether or not the write succeeded.
        onBackPressed();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // Returns early when the theme provides no action bar.
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.yield_analysis_adjust_field_yield);
        actionBar.setSubtitle(selectedField.getName());
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Returns null for any id other than LOADER_SUMMARY.
        switch (id) {
            case LOADER_SUMMARY:
                return createSummaryReportLoader();
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case LOADER_SUMMARY:
                updateSummary(cursor);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Records a pending edit only when the new value differs from the baseline, then reruns the
     * summary and refreshes the menu. For example, a stored area of 50 edited to 55 sets
     * updatedArea to 55, while editing it to 50 leaves updatedArea as it was.
     */
    private void onFieldSettingEdited(DataEntryViewModel.EntryType type, double newValue) {
        switch (type) {
            case FA_HARVESTED:
                if (previousFieldAdjustmentsViewModel.getHarvestedArea() != newValue) {
                    updatedArea = newValue;
                }
                break;
            case FA_WET_WEIGHT:
                if (previousFieldAdjustmentsViewModel.getWetWeight() != newValue) {
                    updatedWetWeight = newValue;
                }
                break;
            case FA_MOISTURE:
                if (previousFieldAdjustmentsViewModel.getMoisture() != newValue) {
                    updatedMoisture = newValue;
                }
                break;
        }
        // restartLoader drops the previous summary load, so the new loader reads the current
        // multipliers.
        getSupportLoaderManager().restartLoader(LOADER_SUMMARY, null, this);
        invalidateOptionsMenu();
    }

    private Loader<Cursor> createSummaryReportLoader() {
        String season = selectedSeasonCode.toString();
        String fieldId = selectedField.getId();

        // Passes the season, the field id, null for three other arguments, and the edited model's
        // current multipliers, so the summary previews edits that have not been saved.
        return new FieldAdjustmentReportLoader(
                this,
                season,
                null,
                fieldId,
                null,
                null,
                fieldAdjustmentsViewModel.getHarvestedAreaMultipler(),
                fieldAdjustmentsViewModel.getWetWeightMultipler(),
                fieldAdjustmentsViewModel.getMoistureMultipler());
    }

    private void loadAdjustments() {
        // Removing the old observers first keeps repeated calls from stacking callbacks on earlier
        // LiveData instances.
        if (adjustmentsLiveData != null) {
            adjustmentsLiveData.removeObservers(this);
        }
        adjustmentsLiveData = ClimateDb.getDatabase(this).getFieldAdjustmentsDao()
                .getFieldAdjustments(selectedField.getId(), selectedSeasonCode.toString());
        adjustmentsLiveData.observe(this, this::updateAdjustments);
    }

    private void loadPreAdjustments() {
        if (preAdjustmentsLiveData != null) {
            preAdjustmentsLiveData.removeObservers(this);
        }
        preAdjustmentsLiveData = ClimateDb.getDatabase(this).getHarvestSliceDao()
                .getFieldPreAdjustments(selectedField.getId(), selectedSeasonCode.toString());
        // Each emission runs updatePreAdjustments, which in turn reloads the adjustments.
        preAdjustmentsLiveData.observe(this, this::updatePreAdjustments);
    }

    /**
     * Applies a stored adjustments report to both models; a model whose report has no adjusted
     * yields falls back to handleEmptyAdjustments.
     */
    private void updateAdjustments(FieldAdjustmentsReport fieldAdjustmentsReport){
        boolean hasAdjustedYields =
                YieldAnalysisModelUtil.updateFieldAdjustmentsViewModel(
                        previousFieldAdjustmentsViewModel,
                        fieldAdjustmentsReport);
        if (!hasAdjustedYields) {
            previousFieldAdjustmentsViewModel.handleEmptyAdjustments();
        }

        hasAdjustedYields =
                YieldAnalysisModelUtil.updateFieldAdjustmentsViewModel(
                        fieldAdjustmentsViewModel,
                        fieldAdjustmentsReport);
        if (!hasAdjustedYields) {
            fieldAdjustmentsViewModel.handleEmptyAdjustments();
        }

        // Reapplies pending edits so that a database emission does not overwrite values the user
        // has entered but not saved.
        if (updatedArea != Double.MIN_VALUE) {
            fieldAdjustmentsViewModel.setHarvestedArea(updatedArea);
        }
        if (updatedWetWeight != Double.MIN_VALUE) {
            fieldAdjustmentsViewModel.setWetWeight(updatedWetWeight);
        }
        if (updatedMoisture != Double.MIN_VALUE) {
            fieldAdjustmentsViewModel.setMoisture(updatedMoisture);
        }

        // Refreshes the summary with the multipliers just set.
        getSupportLoaderManager().restartLoader(LOADER_SUMMARY, null, this);
    }

    /**
     * Pre-adjustment values go into both models first, and loadAdjustments then applies the stored
     * adjustments on top, so this order matters.
     */
    private void updatePreAdjustments(FieldPreAdjustmentsReport fieldPreAdjustmentsReport){
        YieldAnalysisModelUtil.updateFieldPreAdjustmentsViewModel(previousFieldAdjustmentsViewModel, fieldPreAdjustmentsReport);
        YieldAnalysisModelUtil.updateFieldPreAdjustmentsViewModel(fieldAdjustmentsViewModel, fieldPreAdjustmentsReport);

        fieldAdjustmentsViewModel.handleEmptyAdjustments();
        // Recomputes the edited model's edit ranges once its pre-adjustment values are in place.
        fieldAdjustmentsViewModel.updateEditRanges();

        loadAdjustments();
    }

    private void updateSummary(Cursor cursor) {
        // Only the first row is read, so an empty cursor leaves the previous summary shown.
        // The loader owns the cursor and closes it.
        if (cursor.moveToFirst()) {
            YieldSummary summary = YieldAnalysisCursorUtil.getYieldSummary(cursor);
            yieldSummaryViewModel.setYieldSummary(summary);
        }
    }


    /**
     * Uses absolute values, so decreases count as well as increases. A stored 100 changed to 70
     * differs by 30, above 25, so it is large. A stored 0 makes any nonzero change large, while 0
     * to 0 is not.
     */
    private boolean isLargeAdjustment(double oldValue, double newValue) {
        return Math.abs(oldValue - newValue) > Math.abs(oldValue * LARGE_ADJUSTMENT_PERCENTAGE);
    }

    /**
     * Shows a dialog with a title and body and no tag; this activity implements the listener
     * callbacks for that dialog.
     */
    private void showLargeAdjustmentDialog() {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(getString(R.string.yield_adjustments_large_adjustment_title),
                getString(R.string.yield_adjustments_large_adjustment_body));
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onAlertDialogPositiveClicked(AlertDialogFragment dialogFragment) {
    }

    @Override
    public void onAlertDialogNegativeClicked(AlertDialogFragment dialogFragment) {
    }
}
