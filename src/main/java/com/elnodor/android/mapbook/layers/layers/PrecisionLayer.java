/*
 * Draws a precision-data tile overlay for one field, season and crop on a map, shows a legend for
 * it, and lets the user re-range that legend on the server. Adding the layer creates a main-thread
 * handler, starts the nominal-weight fetch (whose end triggers the legend load) and installs the
 * tile provider. Both loaders return early until the season-crop info has a non-negative year and
 * a non-empty crop. A legend edit goes through the converter from dialog units to stored values,
 * then a save task with a progress dialog, then a delayed runnable that clears the tile cache and
 * reloads legend and tiles. Subclasses supply the event year, the layer type and label
 * localization, and may replace the converter and legend title.
 */
package com.elnodor.android.mapbook.layers.layers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.common.dialogs.ProgressDialogFragment;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.android.mapbook.layers.dialogs.EditLegendDialogFragment;
import com.elnodor.android.mapbook.layers.net.precision.PrecisionChangeLegendTask;
import com.elnodor.android.mapbook.layers.net.precision.PrecisionLegendDataTask2;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionLayerType;
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo;
import com.elnodor.android.mapbook.layers.tileproviders.PrecisionPlantingTileProvider;
import com.elnodor.android.mapbook.layers.widgets.PrecisionLegend;
import com.elnodor.android.mapbook.maps.GoogleMapProxy;
import com.elnodor.android.mapbook.maps.TileOverlayProxy;
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.reporting.ReportCreationDialog;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.utils.FeatureService;
import com.elnodor.growers.android.R;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.List;

import javax.inject.Inject;

import toothpick.ktp.KTP;

/**
 * Implements the edit dialog's result listener, so onEdits receives what the user enters after the
 * edit menu item opens the dialog.
 */
public abstract class PrecisionLayer extends AbstractMapbookLayer implements EditLegendDialogFragment.OnResultListener {
    public static final String LAYER_SEED_TREATMENT = "seedtreatment";

    private static final String TAG = "PrecisionLayer";

    /**
     * Layer name strings; whatever a subclass passes as layerName is what getIdentifier returns
     * and what the tile, legend and change-legend requests carry.
     */
    public static final String LAYER_MOISTURE = "moisture";
    public static final String LAYER_SPACING = "spacing";
    public static final String LAYER_DOWN_FORCE = "downforce";
    public static final String LAYER_SINGULATION = "singulation";
    public static final String LAYER_PLANTER_SPEED = "planterspeed";
    public static final String LAYER_PLANTING_HYBRID = "hybrid";
    public static final String LAYER_APPLIED_DOWN_FORCE = "applieddownforce";
    public static final String LAYER_APPLICATION = "applicationrate";
    public static final String LAYER_ACTUAL_POPULATION = "actualpopulation";
    public static final String LAYER_TARGET_POPULATION = "targetpopulation";
    public static final String LAYER_ELEVATION = "elevation";
    public static final String LAYER_YIELD = "yield";
    public static final String LAYER_COMBINE_ELEVATION = "combineelevation";
    public static final String LAYER_COMBINE_SPEED = "combinespeed";
    public static final String LAYER_HARVEST_DATE = "harvestdate";
    public static final String LAYER_PLANTING_DATE = "plantingdate";
    public static final String LAYER_SOIL_TEMPERATURE = "soiltemperature";

    /**
     * Converts between stored legend values and the units shown in the edit dialog; fromUi is
     * applied to the dialog's results, so it must undo toUi for an unchanged range to be saved as
     * it was.
     */
    public interface ToAndFrom {
        double toUi(final LegendValues value);
        double fromUi(double uiValue);
    }

    /**
     * Set to true once a non-empty legend arrives; it gates both the PDF menu item and its
     * handler.
     */
    private boolean isLegendLoaded = false;

    /**
     * Created on first use of the edit menu and then kept; onEdits saves nothing while it is still
     * null.
     */
    private ToAndFrom legendConverter;
    /**
     * Holds the last list the legend task returned; the edit menu reads its first entry as the
     * minimum, its last entry as the maximum and its size as the step count.
     */
    private List<LegendValues> legendValues;

    /**
     * Created on the main looper in onLayerAdded, so the delayed refresh runs on the UI thread.
     */
    private Handler handler;
    /**
     * Runs after a successful legend change: it closes the saving dialog, drops cached tiles so
     * they are requested again, then reloads legend and tiles. onLayerRemoved cancels it, so it
     * cannot fire on a removed layer.
     */
    private Runnable clearTileCacheRunnable = new Runnable() {

        @Override
        public void run() {
            dismissDialog();

            if (tileOverlayProxy != null) {
                tileOverlayProxy.clearTileCache();
            }

            initLegend();
            initTileProvider();
        }
    };

    private PrecisionLegend legendContainer;

    /**
     * The overlay from the last initTileProvider call, kept so its cache can be cleared before it
     * is replaced or after a legend edit.
     */
    private TileOverlayProxy tileOverlayProxy;

    private final String layerName;

    /**
     * The season that this layer is currently tied to.
     */
    protected final SeasonCode seasonCode;

    /**
     * A particular layer is currently being addressed for a particular field UUID.
     */
    private final String cloudUuid;
    private final String accessEmail;

    private ProgressDialogFragment progressDialog;

    /**
     * Decides whether the edit menu item is inflated and handled.
     */
    private final boolean allowsEditLegend;

    /**
     * Replaced by loadNewYearCrop; every loader and onEdits checks it with isValid first.
     */
    private SeasonCropInfo seasonCropInfo;

    @Inject FeatureService featureService;
    /**
     * Written only when the weight fetch succeeds; read through getNominalWeight.
     */
    double nominalWeight;

    public PrecisionLayer(final SeasonCode season, final String email, final String fieldUuid,
            final SeasonCropInfo defaultSeasonCrop, final String layerName,
            final boolean allowsEditLegend) {
        this.seasonCode = season;
        this.accessEmail = email;
        // Upper-cased, so "ab12" is sent as "AB12"; a null id stays null.
        this.cloudUuid = fieldUuid == null ? null : fieldUuid.toUpperCase();
        this.layerName = layerName;
        this.seasonCropInfo = defaultSeasonCrop;
        this.allowsEditLegend = allowsEditLegend;
        // Fills featureService, which isPDFAllowed needs, so it has to run before any menu is
        // built.
        KTPExtensionsKt.openCamelScope(KTP.INSTANCE).inject(this);
    }

    @Override
    public void onLayerAdded(final IMapbookController controller, final GoogleMapProxy map) {
        super.onLayerAdded(controller, map);

        // A new handler is made on each add; onLayerRemoved uses it, so removal is expected only
        // after an add.
        this.handler = new Handler(Looper.getMainLooper());

        // Tiles start loading right away; the legend waits until the weight fetch has ended.
        initNominalWeight();
        initTileProvider();
    }

    private void initNominalWeight() {
        // Fetched asynchronously. getNominalWeight returns 0.0 until this succeeds. The legend, whose
        // units (a yield's bu/ac) need the weight, loads once the fetch has ended.
        execute(new PrecisionPlantingNativeNominalWeightTask(getIdentifier(), getEventYear(), SeedLanguageParser.Language.EN_US.toDefaultLocale()) {
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                initLegend();
            }

            @Override
            protected void onPostSuccess(Void result) {
                super.onPostSuccess(result);

                nominalWeight = getNominalWeightResult();
            }
        });
    }

    @Override
    public void onLayerRemoved() {
        super.onLayerRemoved();

        // Cancels a pending refresh and closes any saving dialog so neither touches the removed
        // layer.
        handler.removeCallbacks(clearTileCacheRunnable);
        dismissDialog();
    }

    protected boolean isPDFAllowed() {
        return featureService.isMapsPdfEnabled(getActivity());
    }

    @Override
    protected View onCreateLegend(final LayoutInflater inflater, final ViewGroup container) {
        final ViewGroup layout = (ViewGroup)inflater.inflate(R.layout.layer_legend_precision_holder, container, false);

        legendContainer = (PrecisionLegend) layout.findViewById(R.id.container);
        // Stays hidden until initLegend gets a non-empty list and makes it visible.
        legendContainer.setVisibility(View.GONE);
        return layout;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (allowsEditLegend) {
            inflater.inflate(R.menu.layers_edit, menu);
        }

        // The PDF item appears only after a legend has loaded and the feature is enabled;
        // initLegend invalidates the menu after a load so this check runs again.
        if (isLegendLoaded && isPDFAllowed() ) {
            inflater.inflate(R.menu.layers_precision_options, menu);
        }


    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // There is no return here, so the item also passes through the edit check and on to super.
        if (isLegendLoaded && item.getItemId() == R.id.menu_export_pdf) {
            MapbookAnalytics.pdfReportGenerated(getActivity());
            onPDFMenuItemSelected();
        }

        if (allowsEditLegend && item.getItemId() == R.id.layer_edit) {

            // With no legend there is no range to edit, so the item goes to super.
            if (legendValues == null || legendValues.isEmpty()) {
                return super.onOptionsItemSelected(item);
            }

            if (legendConverter == null) {
                legendConverter = getLocaleLegendConverter();
            }

            // With values 10, 20, 30 and the default converter this gives steps 3, min 10 and max
            // 30.
            final int steps = legendValues.size();
            final double min = legendConverter.toUi(legendValues.get(0));
            final double max = legendConverter.toUi(legendValues.get(legendValues.size() - 1));
            // newInstance takes max before min.
            final EditLegendDialogFragment fragment = EditLegendDialogFragment.newInstance(max, min, steps);

            fragment.setOnResultListener(this);
            fragment.setRetainInstance(false);
            fragment.show(getMapbook().getLifecycleController().getChildFragmentManager(), "editLegend");

            MapbookAnalytics.INSTANCE.editLegendClicked(getActivity(), max, min, steps);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void onPDFMenuItemSelected() {
        ReportCreationDialog
            .newMapsInstance(getFieldUuid(), getSeason(), getIdentifier(), null)
            .show(getMapbook().getLifecycleController().getChildFragmentManager(), "pdfReports");
    }

    /**
     * Subclasses can override this method to provide a converter that modifies the values in the dialog.
     *
     * @return A no-op conversion that simply returns the given values.
     */
    protected ToAndFrom getLocaleLegendConverter() {
        return new ToAndFrom() {
            @Override
            public double toUi(final LegendValues value) {
                return value.getValue();
            }

            @Override
            public double fromUi(final double uiValue) {
                return uiValue;
            }
        };
    }

    @Override
    public void onEdits(final EditLegendDialogFragment.Values values) {

        // Edits are dropped without a valid season and crop, because the change request needs the
        // crop.
        if (!isValid(seasonCropInfo)) {
            return;
        }

        // The converter is set when the edit dialog was opened; without it nothing is saved.
        if (legendConverter != null) {
            final double max = legendConverter.fromUi(values.getMaxValue());
            final double min = legendConverter.fromUi(values.getMinValue());

            // A NaN from either conversion cancels the save before any progress dialog is shown.
            if (Double.isNaN(max) || Double.isNaN(min)) {
                return;
            }

            final PrecisionChangeLegendTask task = new PrecisionChangeLegendTask(getActivity(), cloudUuid, layerName, accessEmail, seasonCropInfo.getCrop(), max, min, values.getSteps()) {
                @Override
                protected void onPostSuccess(final Void v) {
                    super.onPostSuccess(v);

                    //Clear tile cache 2.5 seconds after success.
                    handler.removeCallbacks(clearTileCacheRunnable);
                    // The removal just before this keeps a single refresh pending when saves
                    // succeed close together; the runnable also closes the progress dialog.
                    handler.postDelayed(clearTileCacheRunnable, 2500);
                }

                @Override
                protected void onPostFailure(final Exception e) {
                    super.onPostFailure(e);
                    Log.e(TAG, "Fail to change legend", e);
                    // On failure the legend and tiles stay as they were.
                    dismissDialog();
                }
            };

            // Added with commitAllowingStateLoss, so showing it does not throw if the fragment
            // state has already been saved.
            progressDialog = ProgressDialogFragment.newInstance(
                    getActivity().getString(com.elnodor.android.camel.R.string.common_saving),
                    getActivity().getString(R.string.layer_content_planting_please_wait), false);
            getMapbook().getLifecycleController().getChildFragmentManager().beginTransaction()
                    .add(progressDialog, "progressDialog")
                    .commitAllowingStateLoss();

            execute("editLegend", task);
        }
    }

    @Override
    public String getIdentifier() {
        return layerName;
    }

    /**
     * Clears everything on the map, not only this overlay, then replaces the overlay with a
     * provider built from email, upper-cased field id, event year, crop and layer name.
     */
    final void initTileProvider() {

        if (!isValid(seasonCropInfo)) {
            return;
        }

        getMap().clear();
        if (tileOverlayProxy != null) {
            tileOverlayProxy.clearTileCache();
        }
        final TileOverlayOptions opts = new TileOverlayOptions();

        opts.tileProvider(new PrecisionPlantingTileProvider(getActivity(), accessEmail, cloudUuid, Integer.toString(getEventYear()), seasonCropInfo.getCrop(), layerName));

        tileOverlayProxy = getMap().addTileOverlay(opts);
    }

    /**
     * Swaps in the new season and crop, then rebuilds tiles and reloads the legend; if the new
     * value is invalid, both loaders return early and the old overlay and legend remain.
     */
    protected final void loadNewYearCrop(final SeasonCropInfo newSeasonCropInfo) {
        this.seasonCropInfo = newSeasonCropInfo;

        initTileProvider();
        initLegend();
    }

    protected final double getNominalWeight(){
        return nominalWeight;
    }

    abstract protected int getEventYear();

    /**
     * Subclasses override this method to provide a title for the legend.
     */
    protected String getLegendTitle(final List<LegendValues> values) {
        return "";
    }

    /**
     * Fetches legend entries for the current crop, season, field and layer type.
     */
    final void initLegend() {

        if (!isValid(seasonCropInfo)) {
            return;
        }

        execute(new PrecisionLegendDataTask2(accessEmail, seasonCropInfo.getCrop(), getFieldUuid(), new SeasonCode(seasonCropInfo.getSeasonTag()).toString(), layerName, getPrecisionLayerType()) {
            @Override
            protected void onPostExecute(final List<? extends LegendValues> values) {
                super.onPostExecute(values);

                // Assigned before the empty check, so an empty result keeps the old legend on
                // screen but leaves the edit menu with nothing to edit.
                legendValues = (List<LegendValues>) values;

                if (legendValues == null || legendValues.isEmpty()) {
                    return;
                }

                isLegendLoaded = true;
                // Rebuilding the menu lets the PDF item appear.
                getMapbook().getLifecycleController().invalidateOptionsMenu();

                // The subclass builds each label from an entry and its neighbours.
                legendContainer.makeLegend(getLegendTitle(legendValues), legendValues, new PrecisionLegend.LabelMakerDelegate() {
                    @Override
                    public String onMakeLabel(final LegendValues previousValue, final LegendValues value, final LegendValues nextValue) {
                        return localizeLegendLabels(previousValue, value, nextValue);
                    }
                });
                legendContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    protected abstract PrecisionLayerType getPrecisionLayerType();

    protected abstract String localizeLegendLabels(
        final LegendValues previousValue,
        final LegendValues value,
        final LegendValues nextValue
    );

    /**
     * A second call finds null and does nothing; the AllowingStateLoss variant lets it run after
     * state is saved.
     */
    private void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }

        progressDialog = null;

    }

    /**
     * Valid means non-null, a season tag whose parsed year is not negative, and a non-empty crop;
     * for example, a null or "" crop fails.
     */
    private boolean isValid(final SeasonCropInfo seasonCropInfo) {

        if (seasonCropInfo == null) {
            return false;
        }

        if (new SeasonCode(seasonCropInfo.getSeasonTag()).getYear() < 0 ||
                TextUtils.isEmpty(seasonCropInfo.getCrop())) {
            return false;
        }

        return true;

    }
}
