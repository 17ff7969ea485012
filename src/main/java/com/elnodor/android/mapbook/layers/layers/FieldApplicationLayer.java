/*
 * Lists a field's application passes for one season and shows the selected pass on the map and in
 * the content panel. On being added, the layer starts UserApplicationsTask, whose result reaches
 * onApplications on the main thread. onApplications stores the passes, fills the list and selects
 * the first pass. select, driven by list taps and by the arrow buttons through step, records
 * selectedIndex, tells the adapter and may start a summary request. Summaries are cached in
 * details by list position, and that map is shared with the adapter.
 */
package com.elnodor.android.mapbook.layers.layers;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.mapbook.MapbookLayer;
import com.elnodor.android.mapbook.layers.MapbookFactory;
import com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionLayerType;
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo;
import com.elnodor.android.mapbook.layers.pojos.precision.v2.ApplicationDetail;
import com.elnodor.android.mapbook.layers.pojos.precision.v2.UserApplication;
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.utils.FeatureService;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.LayerContentLiquidApplicationBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import toothpick.ktp.KTP;

/**
 * The applications layer: the field's application passes of the season listed in the content
 * panel, the selected pass's map drawn from the precision tiles, and its summary (products, rate,
 * area, speed) loaded when details are enabled.
 */
public class FieldApplicationLayer extends PrecisionLayer {

    @Inject
    PrecisionPlantingApis precisionApi;

    /**
     * Season whose passes are fetched; getEventYear also falls back to its year when no pass is
     * loaded.
     */
    private final SeasonCode applicationSeason;
    private LayerContentLiquidApplicationBinding content;
    private FieldApplicationLayerAdapter adapter;
    private PrecisionPlantingUtils.UserApplications userApplications;
    /**
     * Summaries keyed by position in the pass list, so a pass's summary is requested at most once
     * after it succeeds; the same map is handed to the adapter.
     */
    private final Map<Integer, ApplicationDetail> details = new HashMap<>();
    /**
     * Index into userApplications' list; starts at 0 and is written only by select.
     */
    private int selectedIndex;

    public FieldApplicationLayer(SeasonCode seasonCode, String accessEmail, String cloudUuid) {
        super(seasonCode, accessEmail, cloudUuid, null, "applications", false);
        this.applicationSeason = seasonCode;
    }

    @Override
    public void onLayerAdded(com.elnodor.android.mapbook.ui.IMapbookController controller,
            com.elnodor.android.mapbook.maps.GoogleMapProxy map) {
        super.onLayerAdded(controller, map);
        // The task's onPostExecute calls onApplications, so all state below is set on the main
        // thread.
        execute(new UserApplicationsTask(getActivity(), getFieldUuid(), applicationSeason));
    }

    @Override
    protected MapbookLayer.ContentPanelOptions onCreateContent(LayoutInflater inflater, ViewGroup container) {
        content = DataBindingUtil.inflate(inflater, R.layout.layer_content_liquid_application, container, false);
        content.title.setText(R.string.layer_applications_title);
        content.listView.setOnItemClickListener((parent, view, position, id) -> select(position));
        content.nextBtn.setOnClickListener(v -> step(1));
        content.previousBtn.setOnClickListener(v -> step(-1));
        // bindArrows runs both here and in onApplications, so the arrows end up right whether the
        // panel or the pass list comes first.
        bindArrows();
        return new MapbookLayer.ContentPanelOptions(content.getRoot())
                .setNestedScrollingView(content.listView)
                .setAllowExpand(true);
    }

    /** The passes found, null until loaded. */
    public PrecisionPlantingUtils.UserApplications getUserApplications() {
        return userApplications;
    }

    private void onApplications(PrecisionPlantingUtils.UserApplications applications) {
        // A result that arrives after the layer was removed is dropped.
        if (isRemoved()) {
            return;
        }
        userApplications = applications;
        List<SeasonCropInfo> passes = applications.getApplications();
        if (content != null) {
            content.subTitle.setText(getActivity().getResources().getQuantityString(
                    R.plurals.layer_applications_count, passes.size(), passes.size()));
            // Without a field uuid no adapter is made and the list stays empty.
            if (getFieldUuid() != null) {
                adapter = new FieldApplicationLayerAdapter(getActivity(), getFieldUuid(), applications,
                        details, selectedIndex, getLifecycle());
                content.listView.setAdapter(adapter);
            }
            bindArrows();
        }
        // An empty result selects nothing and leaves selectedIndex as it was.
        if (!passes.isEmpty()) {
            select(0);
        }
    }

    private void select(int position) {
        // Ignores taps or steps before loading and positions past the end of the list.
        if (userApplications == null || position >= userApplications.getApplications().size()) {
            return;
        }
        selectedIndex = position;
        SeasonCropInfo pass = userApplications.getApplications().get(position);
        loadNewYearCrop(pass);
        if (adapter != null) {
            adapter.setSelectedIndex(position);
        }
        // Summaries are fetched only when the feature flag was on at load time and none is cached
        // for this position.
        if (userApplications.isDetailsEnabled() && !details.containsKey(position)) {
            loadDetails(position, pass);
        }
    }

    /** The arrows step through the passes, wrapping round; they are shown only when there are two or more. */
    private void step(int by) {
        int size = userApplications == null ? 0 : userApplications.getApplications().size();
        if (size > 1) {
            // Adding size keeps the left operand of % non-negative, because Java's % keeps the
            // sign. With 3 passes, stepping back from 0 gives (0 - 1 + 3) % 3 = 2, and stepping
            // forward from 2 gives 4 % 3 = 1... from 2 by +1 gives (2 + 1 + 3) % 3 = 0.
            select((selectedIndex + by + size) % size);
        }
    }

    private void bindArrows() {
        // INVISIBLE rather than GONE keeps the buttons' space in the layout.
        int visibility = userApplications != null && userApplications.getApplications().size() > 1 ? View.VISIBLE : View.INVISIBLE;
        content.nextBtn.setVisibility(visibility);
        content.previousBtn.setVisibility(visibility);
    }

    private void loadDetails(final int position, SeasonCropInfo pass) {
        // Without a user or an API client no summary is requested.
        if (userApplications.getUser() == null || precisionApi == null) {
            return;
        }
        final UserApplication request = new UserApplication(userApplications.getUser().getClimateUserId(),
                getFieldUuid(), pass.getCrop(), pass.getLiquidStartDate(), pass.getLiquidEndDate());
        execute(new AsyncTask<Void, Void, ApplicationDetail>() {
            @Override
            protected ApplicationDetail doInBackground(Void... voids) {
                try {
                    // Retrofit's execute runs synchronously on the background thread; body() is
                    // null for an error status, and that case and any exception both yield null.
                    return precisionApi.getApplicationSummary(request).execute().body();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(ApplicationDetail detail) {
                // A failed request caches nothing, so selecting the same pass again retries it.
                if (detail == null || isRemoved()) {
                    return;
                }
                // position is the one captured when the request started, even if the selection has
                // since moved.
                details.put(position, detail);
                if (adapter != null) {
                    adapter.updateDetails(details);
                }
            }
        });
    }

    @Override
    protected int getEventYear() {
        // Uses the selected pass's year when passes are loaded, then the season's year, then the
        // current calendar year.
        if (userApplications != null && selectedIndex < userApplications.getApplications().size()) {
            return userApplications.getApplications().get(selectedIndex).getLiquidYear();
        }
        return applicationSeason != null ? applicationSeason.getYear() : Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    protected PrecisionLayerType getPrecisionLayerType() {
        return PrecisionLayerType.APPLICATIONS_LAYER;
    }

    @Override
    protected String localizeLegendLabels(LegendValues current, LegendValues previous, LegendValues next) {
        // Each legend entry is labelled only by its own string value; the neighbouring values are
        // not used.
        return current.getStringValue();
    }

    @Override
    public String getIdentifier() {
        return MapbookFactory.FIELD_APPLICATIONS;
    }

    @Override
    public String getLayerAnalyticName() {
        return MapbookFactory.TRACKER_FIELD_APPLICATIONS;
    }

    /** Finds the field's passes of the season; details are loaded only when the feature is on. */
    public class UserApplicationsTask extends AsyncTask<Void, Void, PrecisionPlantingUtils.UserApplications> {

        @Inject
        FeatureService featureService;

        private final Context context;
        private final String fieldId;
        private final SeasonCode season;

        UserApplicationsTask(Context context, String fieldId, SeasonCode season) {
            // Keeps the application context, so the background work does not hold the activity.
            this.context = context.getApplicationContext();
            this.fieldId = fieldId;
            this.season = season;
            // Injection runs in the constructor, so featureService is set before doInBackground
            // reads it.
            KTPExtensionsKt.openCamelScope(KTP.INSTANCE).inject(this);
        }

        @Override
        protected PrecisionPlantingUtils.UserApplications doInBackground(Void... voids) {
            PrecisionPlantingUtils.UserApplications applications =
                    PrecisionPlantingUtils.getApplications(context, fieldId, season);
            // Summaries count as disabled when no FeatureService was injected.
            applications.setDetailsEnabled(featureService != null && featureService.isApplicationsDetailsEnabled(context));
            return applications;
        }

        @Override
        protected void onPostExecute(PrecisionPlantingUtils.UserApplications applications) {
            onApplications(applications);
        }
    }
}
