/*
 * Fills a dashboard card with the operation's latest farmer events, read from Room as LiveData and
 * redrawn on every emission. getBodyView builds the three row views and both containers, then
 * calls loadData, so the observer that reads them only exists once they do. The hosting context
 * must be a FragmentActivity, because it is cast to one both to observe and to detach the
 * observer. onDestroy detaches every observer this activity holds on liveResult. A tap logs a
 * tracking event and opens the scouting field list.
 */
package com.elnodor.android.activities;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elnodor.android.camel.sync.Dependency;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.fieldlist.FieldListActivity;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.Tracking;
import com.elnodor.growers.android.utils.FarmerEventsCursorUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overview card with the latest field activities (scouting notes and planting events) of the
 * chosen operation in the last six months, newest first, or an empty state when there are none.
 */
public class ActivitiesOperationsOverviewCard extends BaseOperationOverviewCard {

    /**
     * Must equal the number of row views added in getBodyView.
     */
    static final int ACTIVITIES_LIMIT_COUNT = 3;

    /**
     * Index 0 is the newest activity. The list is null until getBodyView runs, and
     * updateUserInterface indexes it from 0 to ACTIVITIES_LIMIT_COUNT - 1.
     */
    private ArrayList<View> rowViewList;
    private LinearLayout emptyContainer;
    private LinearLayout dataContainer;
    /**
     * Null until loadData runs. It is kept so that onDestroy can remove the observer added there.
     */
    private LiveData<List<ActivitiesDisplayData>> liveResult;

    public ActivitiesOperationsOverviewCard(Context context) {
        super(context);
    }

    /**
     * Nothing to do here, because LiveData observed with the activity as lifecycle owner already
     * stops delivering while that activity is inactive.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.activities_overview_title);
    }

    @Override
    public String formatSubtitle(long timeStamp) {
        String time = FormatUtils.formatDateAndTime(new Date(timeStamp), DateFormat.SHORT, DateFormat.SHORT);
        return getContext().getString(R.string.notify_last_updated, time);
    }

    @Override
    public View getBodyView() {
        View bodyView = View.inflate(getContext(), R.layout.activities_operations_overview_body_layout, null);

        // The rows are added in first, second, third order, so list position equals rank in the
        // query's sort order.
        rowViewList = new ArrayList<>(ACTIVITIES_LIMIT_COUNT);
        rowViewList.add(bodyView.findViewById(R.id.activityRowFirst));
        rowViewList.add(bodyView.findViewById(R.id.activityRowSecond));
        rowViewList.add(bodyView.findViewById(R.id.activityRowThird));

        dataContainer = bodyView.findViewById(R.id.dataContainer);
        emptyContainer = bodyView.findViewById(R.id.emptyDataContainer);

        // The DAO query starts only after the rows and containers exist, so the first emission
        // never finds them null.
        loadData();
        return bodyView;
    }

    @Override
    public View getFooterView() {
        // The cast needs the footer layout's root view to be a TextView.
        TextView footer = (TextView) View.inflate(getContext(), R.layout.activities_operations_overview_footer_layout, null);
        return footer;
    }

    @Override
    public String getDependencyName() {
        return Dependencies.INSTANCE.getSCOUTING().getName();
    }

    @Override
    public List<Dependency> getDependencies() {
        // The card reacts to both scouting and planting syncs, though getDependencyName reports
        // only the scouting name.
        List<Dependency> dependencyList = new ArrayList<>();
        dependencyList.add(Dependencies.INSTANCE.getSCOUTING());
        dependencyList.add(Dependencies.INSTANCE.getPLANTING());
        return dependencyList;
    }

    /**
     * The query is the one the activity lists use (getJoinSql with getWhere), limited to the card's
     * rows; the owner id is passed as a parameter.
     */
    static SimpleSQLiteQuery buildQuery(Context context) {
        // The ORDER BY clause also carries the row limit, here 3, so at most three rows come back.
        // The values for the WHERE placeholders come from getParams.
        String sql = FarmerEventsCursorUtil.getJoinSql()
                + " WHERE " + FarmerEventsCursorUtil.getWhere(context)
                + " ORDER BY " + FarmerEventsCursorUtil.getSortOrderAndLimit(ACTIVITIES_LIMIT_COUNT);
        return new SimpleSQLiteQuery(sql, FarmerEventsCursorUtil.getParams(context));
    }

    @Override
    public void loadData() {
        // Each call replaces liveResult with a fresh query and LiveData.
        liveResult = ClimateDb.getDatabase(getContext()).getScoutingActivityDatumDao()
                .getActivitiesOverviewQuery(buildQuery(getContext()));
        // The observer is bound to the activity's lifecycle, and updates arrive on the main
        // thread.
        liveResult.observe((FragmentActivity) getContext(), this::updateUserInterface);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // liveResult is null when the body view was never requested, since loadData then never
        // ran.
        if (liveResult != null) {
            liveResult.removeObservers((FragmentActivity) getContext());
        }
    }

    private void updateUserInterface(List<ActivitiesDisplayData> activities) {
        // A null or empty result shows the empty state. INVISIBLE rather than GONE keeps the
        // hidden container's space in the layout.
        if (activities == null || activities.isEmpty()) {
            setSubTitle(false);
            dataContainer.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.VISIBLE);
            return;
        }
        setSubTitle(true);
        dataContainer.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.INVISIBLE);

        // With two activities, rows 0 and 1 are filled and shown, and row 2 is set to GONE. A
        // later emission with three results makes row 2 visible again.
        for (int i = 0; i < ACTIVITIES_LIMIT_COUNT; i++) {
            View rowView = rowViewList.get(i);
            if (i >= activities.size()) {
                rowView.setVisibility(View.GONE);
                continue;
            }
            ActivitiesDisplayData activity = activities.get(i);
            rowView.setVisibility(View.VISIBLE);
            TextView text = rowView.findViewById(R.id.activityText);
            TextView date = rowView.findViewById(R.id.activityDate);
            // The stored type code becomes a display label, and it is joined with the field name
            // through a dashed-subtitle string.
            String type = FarmerEventsCursorUtil.getActivityType(getContext(), activity.getType());
            text.setText(getContext().getString(R.string.activity_dashed_subtitle_2, type, activity.getFieldName()));
            date.setText(FormatUtils.formatDate(new Date(activity.getDt()), DateFormat.MEDIUM));
        }
    }

    @Override
    public void onItemClicked() {
        Map<Object, Object> cardParams = new HashMap<>();
        cardParams.put(Tracking.PARAM_EVENT_TYPE, "Card Tap");
        cardParams.put(Tracking.PARAM_CARD, "Activities Topic");
        Common.getTracker().logEventWithParams(getContext(), "Overview", cardParams);
        getContext().startActivity(FieldListActivity.createScoutingIntent(getContext()));
    }
}
