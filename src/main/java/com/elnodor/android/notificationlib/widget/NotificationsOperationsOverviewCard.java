/*
 * Shows the first three notification overview rows from a Room query in an overview card, or an
 * empty-state container when there are none. getBodyView inflates the body, collects the three row
 * views and both containers, then calls loadData. loadData observes the query with the hosting
 * FragmentActivity as lifecycle owner, and each emission goes to updateUserInterface to refill the
 * rows. The view fields must be assigned before the first emission, so the body has to be built
 * before loadData runs. onDestroy removes the observer, and a tap logs analytics events and opens
 * NotificationActivity.
 */
package com.elnodor.android.notificationlib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elnodor.android.camel.sync.Dependency;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.room.NotificationDao;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.configuration.AnalyticsModules;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.model.v2.Notification2;
import com.elnodor.android.notificationlib.model.v2.NotificationOverview;
import com.elnodor.android.notificationlib.tracker.Tracker;
import com.elnodor.android.notificationlib.ui.NotificationActivity;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.growers.android.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

public class NotificationsOperationsOverviewCard extends BaseOperationOverviewCard {

    private static final String TAG = NotificationsOperationsOverviewCard.class.getSimpleName();

    /**
     * Number of rows the card fills; it must not exceed the three row views added in getBodyView,
     * because updateUserInterface indexes rowViewList up to this count.
     */
    private static final int NOTIFICATIONS_LIMIT_COUNT = 3;

    /**
     * Set by Toothpick only inside onItemClicked, so it is null until the first tap.
     */
    @Inject
    NotificationAnalytics notificationAnalytics;

    private ArrayList<View> rowViewList;
    private TextView showAllNotificationLabel;
    private LinearLayout emptyContainer;
    private LinearLayout dataContainer;
    /**
     * Kept so onDestroy can detach the observer registered in loadData.
     */
    private LiveData<List<NotificationOverview>> liveResult;


    public NotificationsOperationsOverviewCard(Context context) {
        super(context);

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.notify_operations_overview_title);
    }

    @Override
    public String formatSubtitle(long timeStamp) {
        Date date = new Date(timeStamp);
        String s = getContext().getString(R.string.notify_last_updated,"");

        // Both date and time use the locale's short style, and the result is placed into the
        // notify_last_updated string.
        String time = FormatUtils.formatDateAndTime(date, DateFormat.SHORT, DateFormat.SHORT);

        return getContext().getString(R.string.notify_last_updated, time);
    }

    @Override
    public View getBodyView() {
        View bodyView = View.inflate(getContext(), R.layout.notification_operations_overview_body_layout, null);

        rowViewList = new ArrayList<>(NOTIFICATIONS_LIMIT_COUNT);

        rowViewList.add(bodyView.findViewById(R.id.itemRowFirst));
        rowViewList.add(bodyView.findViewById(R.id.itemRowSecond));
        rowViewList.add(bodyView.findViewById(R.id.itemRowThird));

        dataContainer = bodyView.findViewById(R.id.dataContainer);
        emptyContainer = bodyView.findViewById(R.id.emptyDataContainer);

        // Runs after the rows and containers are looked up, because the observer callback writes
        // to them.
        loadData();

        return bodyView;

    }

    @Override
    public View getFooterView() {
        // The cast requires the footer layout's root element to be a TextView.
        showAllNotificationLabel = (TextView) View.inflate(getContext(),
                R.layout.notification_operations_overview_footer_layout, null);

        return showAllNotificationLabel;

    }


    @Override
    public String getDependencyName() {
        return Dependencies.INSTANCE.getNOTIFICATION().getName();
    }

    @Override
    public List<Dependency> getDependencies() {
        List<Dependency> dependencyList = new ArrayList<>();
        dependencyList.add(Dependencies.INSTANCE.getNOTIFICATION());
        return dependencyList;
    }

    @Override
    public void loadData() {
        NotificationDao notificationDao = ClimateDb.getDatabase(getContext()).getNotificationDao();

        final LiveData liveResult;
        // TextUtils.isEmpty is true for null or zero length, so the owner-filtered query is used
        // only when a non-empty owner id exists.
        if(!TextUtils.isEmpty(Eva.getOperationOwnerId(getContext()))){
            liveResult = notificationDao.queryOverviewList(Eva.getOperationOwnerId(getContext()));
        }else {
            liveResult = notificationDao.queryOverviewList();
        }
        // The local final copy is needed for lambda capture; the field copy lets onDestroy remove
        // the observer later.
        this.liveResult = liveResult;

        // The card's context must be a FragmentActivity or this cast throws. The callback ignores
        // its argument and reads liveResult.getValue(), which holds the value being dispatched.
        liveResult.observe((FragmentActivity) this.getContext(), notificationOverviewList ->
                updateUserInterface((List<NotificationOverview>)liveResult.getValue()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the card is destroyed before getBodyView has triggered loadData.
        if (liveResult != null) {
            liveResult.removeObservers((FragmentActivity) this.getContext());
        }
    }

    private void updateUserInterface(List<NotificationOverview> notificationOverviewList) {
        // A null or empty list shows the empty container. INVISIBLE keeps the hidden container's
        // layout space.
        if (notificationOverviewList == null || notificationOverviewList.isEmpty()) {
            setSubTitle(false);
            dataContainer.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            setSubTitle(true);
            dataContainer.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.INVISIBLE);

            // Stops at whichever is smaller: the limit or the list size. With 5 entries rows 0 to
            // 2 are filled; with 2 entries only rows 0 and 1 are filled.
            for (int i = 0; i < NOTIFICATIONS_LIMIT_COUNT && i < notificationOverviewList.size(); i++) {
                NotificationOverview notificationOverview = notificationOverviewList.get(i);

                View rowView = rowViewList.get(i);
                rowView.setVisibility(View.VISIBLE);

                ImageView imageView = rowView.findViewById(R.id.notify_icon);
                TextView notificationText = rowView.findViewById(R.id.notificationText);
                TextView dateTimeInfo = rowView.findViewById(R.id.dateTimeInfo);

                String alertType = notificationOverview.getAlertType();

                imageView.setImageResource(Notification2.getImageResource(alertType));
                notificationText.setText(Notification2.getOverviewTitleString(rowView.getContext(), alertType));
                dateTimeInfo.setText(FormatUtils.formatDateAndTime(notificationOverview.getCreated(),
                        DateFormat.SHORT, DateFormat.SHORT));
            }
            // Hides rows left unused by a short list. With 2 entries row 2 becomes GONE; with 3 or
            // more the loop does not run. Rows hidden here are made visible again by the fill loop
            // on a later, longer emission.
            for (int i = notificationOverviewList.size(); i < NOTIFICATIONS_LIMIT_COUNT; i++) {
                rowViewList.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClicked() {
        Map<Object, Object> overviewParams = new HashMap<>();
        overviewParams.put("type", "Enter");
        overviewParams.put("ui_location", "Overview");

        Map<Object, Object> cardParams = new HashMap<>();
        cardParams.put("type", "Card Tap");
        cardParams.put("card", "Notifications Topic");

        // The scope is opened and AnalyticsModules installed on every tap, and then
        // notificationAnalytics is filled through the generated member injector.
        Scope scope = Toothpick.openScope(NotificationAnalytics.class);
        scope.installModules(new AnalyticsModules());
        Toothpick.inject(this, scope);

        notificationAnalytics.notificationsCardClicked(getContext());

        // Two tracker events are sent: an unnamed one with overviewParams and one named "Overview"
        // with cardParams. Then the notification screen starts.
        Tracker.getInstance().logEventWithParams(getContext(), overviewParams);
        Tracker.getInstance().logNamedEventWithParams(getContext(), "Overview", cardParams);
        getContext().startActivity(NotificationActivity.createStartIntent(getContext()));
    }
}
