/*
 * Shows, on the operation overview, how many of the operation's fields fall in each of three
 * rainfall bands, reading the counts from the local climate database as LiveData. getBodyView
 * inflates the body, keeps its text views and calls loadData. loadData writes the band labels in
 * the user's rainfall unit, replaces the observer with one on a fresh query, and lets
 * updateUserInterface fill in the counts whenever the data changes. loadData does nothing until
 * getBodyView has run, and both it and onDestroy cast the card's context to the FragmentActivity
 * that owns the observers.
 */
package com.elnodor.android.weather.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.elnodor.android.camel.sync.Dependency;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.android.weather.Weather;
import com.elnodor.android.weather.analytics.WeatherAnalytics;
import com.elnodor.android.weather.pojos.v3.RainfallOverviewData;
import com.elnodor.android.weather.utils.Tracking;
import com.elnodor.android.weather.utils.WeatherUtils;
import com.elnodor.growers.android.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;


/**
 * Overview card that counts the operation's fields by rainfall since midnight: light (under the
 * low threshold), moderate (low to mid threshold) and heavy (above it). Tapping it opens the
 * rainfall topic screen.
 */
public class RainfallOperationsOverviewCard extends BaseOperationOverviewCard {

    // Band limits in inches, as the rainfall list colours its rows.
    private static final double RAINFALL_LOW_RANGE = 0.1;
    private static final double RAINFALL_MID_RANGE = 0.5;
    // The same limits in millimetres, for metric users.
    private static final double RAINFALL_LOW_RANGE_METRIC = 3.0;
    private static final double RAINFALL_MID_RANGE_METRIC = 13.0;

    WeatherAnalytics weatherAnalytics;

    private TextView lowCount;
    private TextView midCount;
    private TextView highCount;
    private TextView lowLabel;
    private TextView midLabel;
    private TextView highLabel;
    /**
     * Query result currently observed, kept so the next loadData or onDestroy can detach its
     * observers and a reload doesn't leave two observers writing to the views.
     */
    private LiveData<RainfallOverviewData> liveResult;

    public RainfallOperationsOverviewCard(Context context) {
        // The base class injects the card's members from the camel scope.
        super(context);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Removing the observers against the activity stops updates into a destroyed card; the
        // null check covers a card whose body was never built.
        super.onDestroy();
        if (liveResult != null) {
            liveResult.removeObservers((FragmentActivity) getContext());
        }
    }

    @Override
    public String getDependencyName() {
        return Dependencies.INSTANCE.getWEATHER_RECENT().getName();
    }

    @Override
    public List<Dependency> getDependencies() {
        // The card depends on the recent weather sync alone; a new list is built on each call.
        List<Dependency> dependencyList = new ArrayList<>();
        dependencyList.add(Dependencies.INSTANCE.getWEATHER_RECENT());
        return dependencyList;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.weather_rainfall_card_title);
    }

    @Override
    public View getBodyView() {
        View bodyView = View.inflate(getContext(), R.layout.weather_rainfall_overview_body, null);
        lowCount = bodyView.findViewById(R.id.rainfall_low_count);
        midCount = bodyView.findViewById(R.id.rainfall_mid_count);
        highCount = bodyView.findViewById(R.id.rainfall_high_count);
        lowLabel = bodyView.findViewById(R.id.rainfall_low_label);
        midLabel = bodyView.findViewById(R.id.rainfall_mid_label);
        highLabel = bodyView.findViewById(R.id.rainfall_high_label);
        loadData();
        return bodyView;
    }

    @Override
    public View getFooterView() {
        return View.inflate(getContext(), R.layout.weather_rainfall_overview_footer, null);
    }

    @Override
    protected String formatSubtitle(long updateDate) {
        // Both the date and the time use the locale's short style.
        String time = FormatUtils.formatDateAndTime(new Date(updateDate), DateFormat.SHORT, DateFormat.SHORT);
        return getContext().getString(R.string.weather_last_updated, time);
    }

    private boolean isInches() {
        // Any rainfall unit other than "in" is treated as millimetres.
        return "in".equals(Uom.getInstance().getUnits(Uom.Item.RAINFALL).getUnit());
    }

    @Override
    public void loadData() {
        // lowCount is set only by getBodyView, so this guard skips loads requested before the body
        // exists, which would otherwise hit null label views.
        if (lowCount == null) {
            return;
        }
        boolean inches = isInches();
        // Example: with inches the bands are under 0.1, 0.1 to 0.5 and over 0.5; in metric they
        // are under 3.0, 3.0 to 13.0 and over 13.0.
        double low = inches ? RAINFALL_LOW_RANGE : RAINFALL_LOW_RANGE_METRIC;
        double mid = inches ? RAINFALL_MID_RANGE : RAINFALL_MID_RANGE_METRIC;
        String unit = getContext().getString(inches ? R.string.weather_unit_in : R.string.weather_unit_mm);
        // String.valueOf prints the double as it is, so metric labels read 3.0 and 13.0 rather
        // than 3 and 13.
        lowLabel.setText(getContext().getString(R.string.weather_rainfall_band_low, String.valueOf(low), unit));
        midLabel.setText(getContext().getString(R.string.weather_rainfall_band_mid, String.valueOf(low), String.valueOf(mid), unit));
        highLabel.setText(getContext().getString(R.string.weather_rainfall_band_high, String.valueOf(mid), unit));

        // Drops the previous query's observer before a new one is attached, so repeated loads
        // don't stack observers.
        if (liveResult != null) {
            liveResult.removeObservers((FragmentActivity) getContext());
        }
        // The stored amounts are in millimetres (the daily precipitation names no unit system), so
        // the inch limits are converted to millimetres for the query.
        double queryLow = inches ? low * 25.4 : low;
        // Example: 0.1 in becomes 2.54 mm and 0.5 in becomes 12.7 mm, slightly below the metric
        // limits of 3.0 and 13.0.
        double queryMid = inches ? mid * 25.4 : mid;
        // The first overview where-parameter selects the operation whose fields are counted.
        liveResult = ClimateDb.getDatabase(getContext()).getDailyPrecipFieldDao()
                .getRainfallOverviewData(queryLow, queryMid, WeatherUtils.getOverviewWhereParams(getContext())[0]);
        // The observer is tied to the activity's lifecycle, so updateUserInterface runs on the
        // main thread only while the activity is started: once with the current value and again on
        // each change.
        liveResult.observe((FragmentActivity) getContext(), this::updateUserInterface);
    }

    private void updateUserInterface(RainfallOverviewData data) {
        // A null result shows zero in every band.
        int low = data != null ? data.getLowValSum() : 0;
        int mid = data != null ? data.getMidValSum() : 0;
        int high = data != null ? data.getHighValSum() : 0;
        lowCount.setText(getResources().getQuantityString(R.plurals.weather_x_fields, low, low));
        midCount.setText(getResources().getQuantityString(R.plurals.weather_x_fields, mid, mid));
        highCount.setText(getResources().getQuantityString(R.plurals.weather_x_fields, high, high));
        // Passes whether any field was counted in a band; for example, counts 2, 0 and 1 sum to 3
        // and pass true, while all zeros pass false.
        setSubTitle(low + mid + high > 0);
    }

    @Override
    protected void onItemClicked() {
        // The tap is logged to both analytics channels before the topic screen opens.
        weatherAnalytics.rainfallCardClicked(getContext());
        Weather.log(getContext(), Tracking.EVENT_NAME_OVERVIEW, Tracking.TYPE_CARD_TAP,
                Tracking.PARAM_NAME_CARD, Tracking.CARD_PRECIP_TOPIC);
        getContext().startActivity(RainfallOperationsTopicActivity.createStartIntent(getContext()));
    }
}
