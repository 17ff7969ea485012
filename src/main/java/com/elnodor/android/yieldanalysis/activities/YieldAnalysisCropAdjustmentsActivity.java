/*
 * Lets the user edit nominal weight, nominal moisture and shrink factor for one crop of one
 * operation and season, previewing the yield summary. On each resume the stored adjustments are
 * observed from the local database and fill two view models: one bound to the screen, the other
 * tracking the last accepted value of each field. Each completed edit records a pending value,
 * refreshes the edit ranges and restarts the summary loader. Saving writes the pending values,
 * requests a yield upload and closes the screen, unless a change exceeds a quarter of its original
 * value, when only a warning dialog appears.
 */
package com.elnodor.android.yieldanalysis.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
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
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries;
import com.elnodor.android.yieldanalysis.loaders.CropAdjustmentReportLoader;
import com.elnodor.android.yieldanalysis.models.CropAdjustmentsReport;
import com.elnodor.android.yieldanalysis.models.CropAdjustmentsViewModel;
import com.elnodor.android.yieldanalysis.models.DataEntryViewModel;
import com.elnodor.android.yieldanalysis.models.IdNamePair;
import com.elnodor.android.yieldanalysis.models.YieldAnalysisModelUtil;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.ActivityYieldAnalysisCropAdjustmentsBinding;
import com.elnodor.growers.android.ui.BaseActivity;

import java.text.DecimalFormatSymbols;

import javax.inject.Inject;

import toothpick.Toothpick;

public class YieldAnalysisCropAdjustmentsActivity extends BaseActivity
        implements LoaderManager.LoaderCallbacks<Cursor>, AlertDialogFragment.AlertDialogListener {

    private static final String TAG = YieldAnalysisCropAdjustmentsActivity.class.getSimpleName();
    /**
     * Id of the only loader this activity creates; onCreateLoader and onLoadFinished both switch
     * on it.
     */
    private static final int LOADER_SUMMARY = 1;
    /**
     * Fraction of the original value a change must exceed to count as large: from 40, any move of
     * more than 10 either way triggers the warning.
     */
    private static final double LARGE_ADJUSTMENT_PERCENTAGE = 0.25;
    private static final String EXTRA_TAB = "extra_tab";
    private static final String EXTRA_SEASON = "extra_season";
    private static final String EXTRA_OPERATION = "extra_operation";

    /**
     * The crop comes from the season code; the operation supplies the id for queries and the
     * action bar subtitle.
     */
    private SeasonCode selectedSeasonCode;
    private IdNamePair selectedOperation;

    private YieldSummaryViewModel yieldSummaryViewModel;
    /**
     * Bound to the layout; holds what the screen shows, including pending edits laid back over
     * each database reload.
     */
    private CropAdjustmentsViewModel cropAdjustmentsViewModel;
    /**
     * Not bound to the layout: tracks the last value accepted for each field so a repeat edit to
     * the same number is ignored, and supplies the reference values for range updates and the
     * large-change check.
     */
    private CropAdjustmentsViewModel previousCropAdjustmentsViewModel;
    /**
     * Double.MIN_VALUE marks a field the user has not changed; any other value is a pending edit
     * that survives reloads and is written on save. Together these three decide whether the save
     * action is shown.
     */
    private double updatedNominalWeight = Double.MIN_VALUE;
    private double updatedNominalMoisture = Double.MIN_VALUE;
    private double updatedShrinkFactor = Double.MIN_VALUE;


    /**
     * Set by Toothpick.inject in onCreate, so it is usable only after that call.
     */
    @Inject YieldAnalysisAnalytics yieldAnalysisAnalytics;

    /**
     * Packs the season and operation as serializable extras; onCreate reads both back and needs
     * both.
     */
    public static Intent createIntent(Context context, SeasonCode selectedSeason, IdNamePair selectedOperation) {
        Intent intent = new Intent(context, YieldAnalysisCropAdjustmentsActivity.class);
        intent.putExtra(EXTRA_SEASON, selectedSeason);
        intent.putExtra(EXTRA_OPERATION, selectedOperation);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras must be present: the season code and operation are dereferenced just below
        // and in later steps with no null check.
        selectedSeasonCode = (SeasonCode)getIntent().getSerializableExtra(EXTRA_SEASON);
        selectedOperation = (IdNamePair)getIntent().getSerializableExtra(EXTRA_OPERATION);

        ActivityYieldAnalysisCropAdjustmentsBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_yield_analysis_crop_adjustments, null, false);
        setContentView(binding.getRoot());

        // Both adjustment models start from the same season; they diverge only as edits are
        // accepted.
        yieldSummaryViewModel = new YieldSummaryViewModel(this, selectedSeasonCode.getCrop());
        cropAdjustmentsViewModel = new CropAdjustmentsViewModel(this, selectedSeasonCode);
        previousCropAdjustmentsViewModel = new CropAdjustmentsViewModel(this, selectedSeasonCode);

        binding.setSummary(yieldSummaryViewModel);
        binding.setCropAdjustments(cropAdjustmentsViewModel);

        // Must follow the view model creation, because each entry field takes its initial value
        // object from cropAdjustmentsViewModel.
        bindUomEditTexts(binding);
        // Runs before any save path can fire, since saveAdjustments reads yieldAnalysisAnalytics.
        Toothpick.inject(this, Toothpick.openScope(YieldAnalysisAnalytics.class));

        // The dry-weight row stays visible only when the dry mass unit is pounds; any other unit
        // hides it.
        if(!Uom.getInstance().getUnits(Uom.Item.MASS_DRY).getUnit().equals("lb")) findViewById(R.id.dryWeightLayout).setVisibility(View.GONE);
    }

    /**
     * Gives each of the three entry fields its value, dialog title and completion callback, then
     * makes a tap on the surrounding row open that field's dialog. Each callback logs a tracker
     * event and passes the view model's current value to onCropSettingEdited.
     */
    private void bindUomEditTexts(ActivityYieldAnalysisCropAdjustmentsBinding binding) {
        binding.cropNominalWeight.setValue(cropAdjustmentsViewModel.getNominalWeightEditValue());
        binding.cropNominalWeight.setDialogTitle(getString(R.string.yield_adjustments_nominal_weight_entry,
                cropAdjustmentsViewModel.getNominalWeightEditValue().getUnits()));
        binding.cropNominalWeight.setOnEditCompleteListener(() -> {
            Common.getTracker().logEvent(getApplicationContext(), "yield_edit_crop_weight");
            onCropSettingEdited(DataEntryViewModel.EntryType.CA_NOMINAL_WEIGHT, cropAdjustmentsViewModel.getNominalWeight());
        });

        binding.cropNominalMoisture.setValue(cropAdjustmentsViewModel.getNominalMoistureEditValue());
        // The moisture dialog title uses the locale's percent sign rather than a fixed character.
        String percent = String.valueOf(DecimalFormatSymbols.getInstance().getPercent());
        binding.cropNominalMoisture.setDialogTitle(getString(R.string.yield_adjustments_nominal_moisture_entry, percent));
        binding.cropNominalMoisture.setOnEditCompleteListener(() -> {
            Common.getTracker().logEvent(getApplicationContext(), "yield_edit_crop_moisture");
            onCropSettingEdited(DataEntryViewModel.EntryType.CA_NOMINAL_MOISTURE, cropAdjustmentsViewModel.getNominalMoisture());
        });

        binding.cropShrinkFactor.setValue(cropAdjustmentsViewModel.getShrinkFactorEditValue());
        binding.cropShrinkFactor.setDialogTitle(binding.cropShrinkFactorTitle.getText());
        binding.cropShrinkFactor.setOnEditCompleteListener(() -> {
            Common.getTracker().logEvent(getApplicationContext(), "yield_edit_crop_shrink");
            onCropSettingEdited(DataEntryViewModel.EntryType.CA_SHRINK_FACTOR, cropAdjustmentsViewModel.getShrinkFactor());
        });

        binding.cropNominalWeightLayout.setOnClickListener(v -> binding.cropNominalWeight.showDialog());
        binding.cropNominalMoistureLayout.setOnClickListener(v -> binding.cropNominalMoisture.showDialog());
        binding.cropShrinkFactorLayout.setOnClickListener(v -> binding.cropShrinkFactor.showDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the action bar and the stored adjustments are set up again when
        // returning to the screen.
        setupActionBar();
        loadAdjustments();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Save is visible once any field holds a value other than the unchanged marker;
        // invalidateOptionsMenu in onCropSettingEdited re-runs this check.
        menu.findItem(R.id.menu_save).setVisible(updatedShrinkFactor != Double.MIN_VALUE || updatedNominalMoisture != Double.MIN_VALUE
                || updatedNominalWeight != Double.MIN_VALUE);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_crop_adjustments, menu);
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
        // All three checks must pass to save: moisture is always checked, weight and shrink only
        // while their rows are visible, so a hidden field never blocks saving. Example: original
        // moisture 15, new 19: the difference 4 exceeds 3.75, so the dialog is shown and nothing
        // is written.
        if(!isLargeAdjustment(previousCropAdjustmentsViewModel.getOrigNominalMoisture(), cropAdjustmentsViewModel.getNominalMoisture())
                && (!cropAdjustmentsViewModel.isNominalWeightVisible()
                || !isLargeAdjustment(previousCropAdjustmentsViewModel.getOrigNominalWeight(), cropAdjustmentsViewModel.getNominalWeight()))
                && (!cropAdjustmentsViewModel.isShrinkFactorVisible()
                || !isLargeAdjustment(previousCropAdjustmentsViewModel.getOrigShrinkFactor(), cropAdjustmentsViewModel.getShrinkFactor()))) {

            // Only the first changed field, in the order moisture, weight, shrink, is reported to
            // analytics; the database update below still receives all pending values.
            if (previousCropAdjustmentsViewModel.getOrigNominalMoisture() !=
                    (cropAdjustmentsViewModel.getNominalMoisture())) {
                yieldAnalysisAnalytics.yieldAnalysisPostHarvestCropAdjustmentEntered(
                        this,
                        "nominalmoisture",
                        Double.toString(previousCropAdjustmentsViewModel.getOrigNominalMoisture()),
                        Double.toString(cropAdjustmentsViewModel.getNominalMoisture()));
            }
            else if (previousCropAdjustmentsViewModel.getOrigNominalWeight() !=
                    (cropAdjustmentsViewModel.getNominalWeight())) {
                yieldAnalysisAnalytics.yieldAnalysisPostHarvestCropAdjustmentEntered(
                        this,
                        "nominalweight",
                        Double.toString(previousCropAdjustmentsViewModel.getOrigNominalWeight()),
                        Double.toString(cropAdjustmentsViewModel.getNominalWeight()));
            }
            else if (previousCropAdjustmentsViewModel.getOrigShrinkFactor() !=
                    (cropAdjustmentsViewModel.getShrinkFactor())) {
                yieldAnalysisAnalytics.yieldAnalysisPostHarvestCropAdjustmentEntered(
                        this,
                        "shrink",
                        Double.toString(previousCropAdjustmentsViewModel.getOrigShrinkFactor()),
                        Double.toString(cropAdjustmentsViewModel.getShrinkFactor()));
            }
            updateDatabaseAdjustments();
        }
        else {
            showLargeAdjustmentDialog();
        }
    }

    /**
     * Fields still at the Double.MIN_VALUE marker are passed to updateCropAdjustments as they are.
     * A SQLException is only logged, and the upload request is then skipped.
     */
    private void updateDatabaseAdjustments() {
        try {
            YieldAnalysisQueries.updateCropAdjustments(this,
                    selectedOperation.getId(),
                    selectedSeasonCode.getCrop(),
                    updatedNominalWeight,
                    updatedNominalMoisture,
                    updatedShrinkFactor);

            // After the local write, requests a sync built from the shared YIELD_UPLOAD definition
            // so the saved adjustments are uploaded.
            ExtensionsKt.javaSync(getApplicationContext(), Dependencies.INSTANCE.getYIELD_UPLOAD().clone(0L));
        } catch (SQLException e) {
            Log.e(TAG, "Unable to update crop adjustments. ", e);
        }
        // Reached after both the success and the failure path, so the screen closes either way.
        onBackPressed();
    }


    private void setupActionBar() {
        // Returns early when no action bar is present; otherwise enables up navigation and shows
        // the operation name as subtitle.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.yield_analysis_adjust_crop_settings);
        actionBar.setSubtitle(selectedOperation.getName());
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Only LOADER_SUMMARY has a loader; any other id yields null.
        switch (id) {
            case LOADER_SUMMARY:
                return createSummaryReportLoader();

            default:
                return null;
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // Results for any other loader id are ignored.
        switch (loader.getId()) {
            case LOADER_SUMMARY:
                updateSummary(cursor);
                break;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    /**
     * A value equal to the last accepted one leaves the pending value untouched. Example: last
     * accepted weight 56, user enters 60: updatedNominalWeight and the tracked value both become
     * 60; entering 60 again changes nothing. The range update, summary reload and menu refresh run
     * after every completed edit, changed or not.
     */
    private void onCropSettingEdited(DataEntryViewModel.EntryType type, double updatedValue) {
        switch (type) {
            case CA_NOMINAL_WEIGHT:
                if (previousCropAdjustmentsViewModel.getNominalWeight() != updatedValue) {
                    updatedNominalWeight = updatedValue;
                    previousCropAdjustmentsViewModel.setNominalWeight(updatedValue);
                }
                break;
            case CA_NOMINAL_MOISTURE:
                if (previousCropAdjustmentsViewModel.getNominalMoisture() != updatedValue) {
                    updatedNominalMoisture = updatedValue;
                    previousCropAdjustmentsViewModel.setNominalMoisture(updatedValue);
                }
                break;
            case CA_SHRINK_FACTOR:
                if (previousCropAdjustmentsViewModel.getShrinkFactor() != updatedValue) {
                    updatedShrinkFactor = updatedValue;
                    previousCropAdjustmentsViewModel.setShrinkFactor(updatedValue);
                }
                break;
        }
        // The bound model's edit ranges are updated against the tracked values before the summary
        // reload.
        cropAdjustmentsViewModel.updateEditRanges(previousCropAdjustmentsViewModel);

        // restartLoader discards the previous loader, so a new CropAdjustmentReportLoader is built
        // from the current figures.
        getSupportLoaderManager().restartLoader(LOADER_SUMMARY, null, this);
        invalidateOptionsMenu();
    }

    private Loader<Cursor> createSummaryReportLoader() {
        // The preview uses the bound model's current weight and moisture; a hidden shrink factor
        // is sent as -1.0 instead of its value.
        return new CropAdjustmentReportLoader(this,
                selectedSeasonCode.toString(),
                selectedOperation.getId(),
                null,
                null,
                null,
                cropAdjustmentsViewModel.getNominalWeight(),
                cropAdjustmentsViewModel.getNominalMoisture(),
                cropAdjustmentsViewModel.isShrinkFactorVisible() ? cropAdjustmentsViewModel.getShrinkFactor() : -1.0);
    }

    private void loadAdjustments() {
        YieldAnalysisCropAdjustmentsActivity activity = this;
        // Observes the stored adjustments for this operation and crop with the activity as
        // lifecycle owner, so updateAdjustments runs for each emitted report while the activity is
        // active.
        ClimateDb.getDatabase(this)
                .getCropAdjustmentsDao()
                .getByCropName(selectedOperation.getId(), selectedSeasonCode.getCrop())
                .observe(this, c -> activity.updateAdjustments(c));
    }

    private void updateAdjustments(CropAdjustmentsReport cropAdjustmentsReport) {
        // Both models are refreshed from the report first, then pending edits are laid back over
        // the bound one so a database emission cannot wipe unsaved values. Example: with 18
        // pending for moisture, the screen keeps 18 whatever the report holds.
        YieldAnalysisModelUtil.updateCropAdjustmentsViewModel(previousCropAdjustmentsViewModel, cropAdjustmentsReport);
        YieldAnalysisModelUtil.updateCropAdjustmentsViewModel(cropAdjustmentsViewModel, cropAdjustmentsReport);
        if (updatedNominalWeight != Double.MIN_VALUE) {
            cropAdjustmentsViewModel.setNominalWeight(updatedNominalWeight);
        }
        if (updatedNominalMoisture != Double.MIN_VALUE) {
            cropAdjustmentsViewModel.setNominalMoisture(updatedNominalMoisture);
        }
        if (updatedShrinkFactor != Double.MIN_VALUE) {
            cropAdjustmentsViewModel.setShrinkFactor(updatedShrinkFactor);
        }
        cropAdjustmentsViewModel.updateEditRanges(previousCropAdjustmentsViewModel);
        getSupportLoaderManager().restartLoader(LOADER_SUMMARY, null, this);
    }

    private void updateSummary(Cursor cursor) {
        YieldAnalysisModelUtil.updateYieldSummaryViewModel(yieldSummaryViewModel, cursor);
    }

    private boolean isLargeAdjustment(double previousValue, double newValue) {
        // A NaN previous value never counts as large. Otherwise the change must strictly exceed
        // 25% of the previous magnitude: from 80, a new value of 100 differs by exactly 20 and is
        // not large, while 101 is. With a previous value of 0, any change is large.
        if (Double.isNaN(previousValue)) {
            return false;
        } else {
            return Math.abs(previousValue - newValue) > Math.abs(previousValue * LARGE_ADJUSTMENT_PERCENTAGE);
        }
    }

    private void showLargeAdjustmentDialog() {
        // Only shows the warning; nothing is written, so the pending edits remain and Save stays
        // visible.
        AlertDialogFragment largeAdjustmentFragment =
                AlertDialogFragment.newInstance(
                        getString(R.string.yield_adjustments_large_adjustment_title),
                        getString(R.string.yield_adjustments_large_adjustment_body));
        largeAdjustmentFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onAlertDialogPositiveClicked(AlertDialogFragment fragment) {
    }

    @Override
    public void onAlertDialogNegativeClicked(AlertDialogFragment fragment) {
    }
}
