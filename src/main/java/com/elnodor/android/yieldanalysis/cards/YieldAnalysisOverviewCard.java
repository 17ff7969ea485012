/*
 * Fills the yield overview card in two steps: a query on a background thread, then display on the
 * main thread. loadData walks back from the current year, asks the yield overview query for each
 * year, and merges the per-operation rows into one row per season. It keeps the first year that
 * has a row, counting how many of that year's seasons share the first row's crop. The result is
 * posted to the main handler, where show either fills the four text views or shows the empty
 * message, and records the season and count that a later tap passes to the yield analysis screen.
 * The destroyed flag stops a late result from touching a destroyed card.
 */
package com.elnodor.android.yieldanalysis.cards;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnodor.android.camel.sync.Dependency;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.android.yieldanalysis.activities.YieldAnalysisActivity;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisCursorUtil;
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisUtilWrapper;
import com.elnodor.android.yieldanalysis.models.YieldSummary;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Overview card of the latest harvest of the selected operation: crop and season, average yield,
 * harvested area and total crop, from the local yield overview query. A tap opens yield analysis
 * on that season.
 */
public class YieldAnalysisOverviewCard extends BaseOperationOverviewCard {

    /** How many years back the card looks for harvest data. */
    private static final int YEARS_BACK = 5;

    /**
     * A single worker thread shared by every card instance, so loads queue up and run one at a
     * time, in order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Posts each result back to the main thread, since the views may only be touched there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LinearLayout dataContainer;
    private TextView emptyView;
    private TextView seasonView;
    private TextView averageYieldView;
    private TextView harvestedView;
    private TextView totalCropView;
    /**
     * Set by show and read by onItemClicked; it is null until a harvest is found, which makes a
     * tap do nothing.
     */
    private SeasonCode latestSeason;
    /**
     * The number of seasons with the shown crop in the shown year, passed along on a tap.
     */
    private int seasonsInYear;
    /**
     * Set once on destroy and checked before each result is shown; it is never reset.
     */
    private boolean destroyed;

    public YieldAnalysisOverviewCard(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        // Reloads on every resume; loadData ignores the call until the body exists.
        loadData();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Only flags the card: a load already queued still runs, and show drops its result.
        destroyed = true;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.yield_analysis_overview_title);
    }

    @Override
    public String formatSubtitle(long timeStamp) {
        return getContext().getString(R.string.yield_analysis_overview_last_updated,
                FormatUtils.formatDateAndTime(new Date(timeStamp), DateFormat.SHORT, DateFormat.SHORT));
    }

    @Override
    public View getBodyView() {
        View bodyView = View.inflate(getContext(), R.layout.yield_overview_card_body, null);
        dataContainer = bodyView.findViewById(R.id.yieldOverviewData);
        emptyView = bodyView.findViewById(R.id.yieldOverviewEmpty);
        seasonView = bodyView.findViewById(R.id.yieldOverviewSeason);
        averageYieldView = bodyView.findViewById(R.id.yieldOverviewAverageYield);
        harvestedView = bodyView.findViewById(R.id.yieldOverviewHarvested);
        totalCropView = bodyView.findViewById(R.id.yieldOverviewTotalCrop);
        loadData();
        return bodyView;
    }

    @Override
    public View getFooterView() {
        return View.inflate(getContext(), R.layout.yield_overview_card_footer, null);
    }

    @Override
    public String getDependencyName() {
        return Dependencies.INSTANCE.getYIELD().getName();
    }

    @Override
    public List<Dependency> getDependencies() {
        List<Dependency> dependencyList = new ArrayList<>();
        dependencyList.add(Dependencies.INSTANCE.getYIELD());
        return dependencyList;
    }

    @Override
    protected void onSyncFinished() {
        // A finished yield sync reloads the card.
        loadData();
    }

    /**
     * Reads the newest season with harvest data, this year first, off the main thread.
     */
    @Override
    public void loadData() {
        // Before getBodyView the views don't exist, so there is nothing to fill.
        if (dataContainer == null) {
            return;
        }
        final Context context = getContext();
        // The context, operation and year are read on the calling thread and captured, so the
        // worker uses these values even if they change later.
        final String operationId = Eva.getOperationId(context);
        final int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        EXECUTOR.execute(() -> {
            YieldSummary summary = null;
            int count = 0;
            YieldAnalysisUtilWrapper queries = new YieldAnalysisUtilWrapper();
            // With thisYear Y, the loop tries Y, Y−1, down to Y−4, and stops after the first year
            // whose merged cursor has a row.
            for (int year = thisYear; year > thisYear - YEARS_BACK && summary == null; year--) {
                Cursor overview = queries.getYieldOverview(context, operationId, year);
                // A year whose query returns no cursor is skipped.
                if (overview == null) {
                    continue;
                }
                // One row per season and operation: merged per season as the yield analysis screen totals its operations.
                Cursor cursor = YieldAnalysisCursorUtil.mergeMultiOperations(context, overview, null, false);
                // The raw overview cursor is closed as soon as the merge is done; the merged one
                // is closed in the finally block.
                overview.close();
                try {
                    if (cursor.moveToFirst()) {
                        // The summary comes from the first merged row; the loop below walks every
                        // row including that one, so count is at least 1 whenever summary is set.
                        summary = YieldAnalysisCursorUtil.getYieldSummary(cursor);
                        // The seasons of the summary's crop in the year: other crops' seasons don't count.
                        String crop = new SeasonCode(summary.getSeasonCode()).getCrop();
                        do {
                            if (TextUtils.equals(crop, new SeasonCode(YieldAnalysisCursorUtil.getSeasonCode(cursor)).getCrop())) {
                                // Example: merged rows for crops A, A and B, with A first, give a
                                // count of 2.
                                count++;
                            }
                        } while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }
            }
            final YieldSummary result = summary;
            final int seasons = count;
            // The results are copied into finals because the lambda can only capture effectively
            // final locals.
            mainHandler.post(() -> show(result, seasons));
        });
    }

    private void show(YieldSummary summary, int seasons) {
        // The card may have been destroyed while the query ran; the result is dropped then.
        if (destroyed) {
            return;
        }
        if (summary == null) {
            // Clearing latestSeason makes a tap do nothing while the empty message shows.
            latestSeason = null;
            dataContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        latestSeason = new SeasonCode(summary.getSeasonCode());
        seasonsInYear = seasons;
        YieldSummaryViewModel model = new YieldSummaryViewModel(getContext(), latestSeason.getCrop());
        model.setYieldSummary(getContext(), summary);
        // The flag tells the display string whether the year has more than one season of this
        // crop.
        seasonView.setText(latestSeason.getDisplayString(getContext(), seasons > 1));
        averageYieldView.setText(model.getAverageYieldStr());
        harvestedView.setText(model.getTotalLandStr());
        totalCropView.setText(model.getTotalCropStr());
        emptyView.setVisibility(View.GONE);
        dataContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked() {
        // A tap does nothing until a harvest has been shown.
        if (latestSeason != null) {
            getContext().startActivity(YieldAnalysisActivity.createStartIntent(getContext(), seasonsInYear, latestSeason));
        }
    }
}
