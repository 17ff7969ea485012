/*
 * Fills a field summary card with the season's application passes. The constructor wires "view
 * all" to the controller fragment's layer selection and starts a background load of the passes
 * through PrecisionPlantingUtils, and the load delivers its list to show on the main thread. show
 * puts the count in the title and fills the fixed rows that createContentView collected. The
 * nested Factory decides from a feature flag and the field's events whether the card exists at
 * all.
 */
package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elnodor.android.common.widgets.AbstractFieldSummaryCard;
import com.elnodor.android.mapbook.MapbookUiLayerProvider;
import com.elnodor.android.mapbook.layers.FieldWidgetFactory;
import com.elnodor.android.mapbook.layers.MapbookFactory;
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo;
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.mapbook.ui.MapbookControllerFragment;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.utils.FeatureService;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.ApplicationsContextCardBinding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Field summary card of the field's application passes in the season: the count in the title and
 * the first two passes with their dates. "View all" opens the applications layer.
 */
public class ApplicationsSummaryCard extends AbstractFieldSummaryCard {
    /**
     * Must equal the number of row views added to rowViewList in createContentView, because show
     * indexes that list from 0 to ITEM_LIMIT - 1.
     */
    private static final int ITEM_LIMIT = 2;

    /**
     * Both fields are assigned in createContentView, which must have run inside super(activity),
     * since the constructor uses cardBinding right after it. Giving either field an initializer
     * would reset it after super returns and lose that assignment.
     */
    private ApplicationsContextCardBinding cardBinding;
    private List<LinearLayout> rowViewList;
    /**
     * A medium-length date pattern in the default locale, fixed when the card is built.
     */
    private final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

    public ApplicationsSummaryCard(FragmentActivity activity, final MapbookControllerFragment mapbookControllerFragment,
            String fieldUuid, final SeasonCode seasonCode) {
        super(activity);
        cardBinding.viewAll.setOnClickListener(v -> {
            // The fragment may be null; the link then does nothing.
            if (mapbookControllerFragment != null) {
                mapbookControllerFragment.onLayerSelected(
                        new MapbookUiLayerProvider.Provider(MapbookFactory.FIELD_APPLICATIONS), seasonCode);
            }
        });
        // The background work keeps only the application context, not the activity.
        final Context context = activity.getApplicationContext();
        new AsyncTask<Void, Void, List<SeasonCropInfo>>() {
            @Override
            protected List<SeasonCropInfo> doInBackground(Void... voids) {
                return PrecisionPlantingUtils.getApplications(context, fieldUuid, seasonCode).getApplications();
            }

            @Override
            protected void onPostExecute(List<SeasonCropInfo> applications) {
                show(applications);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        cardBinding = ApplicationsContextCardBinding.inflate(LayoutInflater.from(getContext()));
        rowViewList = new ArrayList<>(ITEM_LIMIT);
        rowViewList.add(cardBinding.itemRowFirst);
        rowViewList.add(cardBinding.itemRowSecond);
        return cardBinding.getRoot();
    }

    /**
     * An empty list shows the no-item message; otherwise the title carries the full count and the
     * first ITEM_LIMIT passes get a row each.
     */
    void show(List<SeasonCropInfo> applications) {
        // Example: five passes give a title with the count 5 and two filled rows; one pass fills
        // the first row and hides the second.
        int size = applications.size();
        if (size == 0) {
            cardBinding.applicationsCardTitle.setText(R.string.layer_applications_title);
            cardBinding.noItemsMessage.setVisibility(View.VISIBLE);
            cardBinding.itemsContainer.setVisibility(View.GONE);
            return;
        }
        cardBinding.applicationsCardTitle.setText(
                getResources().getQuantityString(R.plurals.layer_applications_count, size, size));
        cardBinding.noItemsMessage.setVisibility(View.GONE);
        cardBinding.itemsContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < ITEM_LIMIT; i++) {
            LinearLayout row = rowViewList.get(i);
            // Rows are cleared first, so a repeat call does not stack date views.
            row.removeAllViews();
            if (i < size) {
                SeasonCropInfo pass = applications.get(i);
                TextView date = new TextView(getContext());
                // The liquid start and end values are passed to Date(long), so they are read as
                // epoch milliseconds.
                date.setText(getContext().getString(R.string.applications_card_pass_dates,
                        dateFormat.format(new Date(pass.getLiquidStartDate())),
                        dateFormat.format(new Date(pass.getLiquidEndDate()))));
                row.addView(date);
                row.setVisibility(View.VISIBLE);
            } else {
                row.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Offers the card where application details are turned on and the field has application passes
     * in the season.
     */
    public static class Factory implements FieldWidgetFactory {

        @Inject
        FeatureService featureService;

        @Override
        public boolean hasCard(FragmentActivity activity, String fieldId, String fieldUuid, SeasonCode seasonCode) {
            // The checks run left to right, so the events lookup happens only for a non-null
            // activity with application details turned on.
            return activity != null && featureService.isApplicationsDetailsEnabled(activity)
                    && PrecisionPlantingUtils.getEvents(activity, fieldUuid, seasonCode).hasOneOrMoreApplications();
        }

        @Override
        public View createCard(FragmentActivity activity, MapbookControllerFragment mapbookControllerFragment,
                IMapbookController mapbookController, ViewGroup parent, String fieldId, String fieldUuid,
                SeasonCode seasonCode) {
            return new ApplicationsSummaryCard(activity, mapbookControllerFragment, fieldUuid, seasonCode);
        }
    }
}
