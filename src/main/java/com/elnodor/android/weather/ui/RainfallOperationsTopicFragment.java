/*
 * Lists rainfall per field for the current operation in a paged RecyclerView, with one tab for
 * each period. Tab clicks, the two sort headers and outside calls to displayDataForTab and
 * resetFieldNameHeaders all change shared state: selectedTab, sortByFieldName, descending and
 * fieldNameFilter. showSortedData turns that state into an ORDER BY clause and builds a LiveData
 * paged list from the tab's query factory, swapping in that tab's adapter, while updateHeaders
 * moves the sort arrow. Only one paged list is observed at a time, because each reload removes the
 * previous observer first. Sort and tab changes are logged both as Tracking events and through
 * weatherAnalytics.
 */
package com.elnodor.android.weather.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.sync.WeatherDependency;
import com.elnodor.android.weather.Weather;
import com.elnodor.android.weather.adapters.RainfallAdapter;
import com.elnodor.android.weather.adapters.SeasonRainfallAdapter;
import com.elnodor.android.weather.adapters.SinceMidnightRainfallAdapter;
import com.elnodor.android.weather.adapters.YesterdayRainfallAdapter;
import com.elnodor.android.weather.analytics.WeatherAnalytics;
import com.elnodor.android.weather.pojos.v3.DailyPrecipField;
import com.elnodor.android.weather.utils.Tracking;
import com.elnodor.android.weather.utils.WeatherQueries;
import com.elnodor.android.weather.utils.WeatherUtils;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.ui.content.MapActivity;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Rainfall by field for the selected operation, in three tabs: since midnight (0), yesterday (1)
 * and season to date (2). Each tab lists the fields with a value, sorted by field name or by
 * rainfall, and filtered by the activity's search text. The view listeners are the nested classes
 * MapButtonClickListener, FieldNameSortClickListener, RainfallSortClickListener and the three
 * tab click listeners; every other callback here is a lambda.
 */
public class RainfallOperationsTopicFragment extends Fragment {

    /**
     * Tab ids are compared in selectTab, displayDataForTab and getSortOrder, and they are passed
     * to weatherAnalytics as the tab of a sort event.
     */
    static final int TAB_SINCE_MIDNIGHT = 0;
    static final int TAB_YESTERDAY = 1;
    static final int TAB_SEASON = 2;

    /**
     * Rows loaded per page; LivePagedListBuilder also uses it as the prefetch distance, and by
     * default loads three times as many rows at first.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * ORDER BY clauses handed to the since-midnight and yesterday query builders, so they name the
     * columns those queries sort on.
     */
    private static final String SORT_BY_SINCE_MIDNIGHT_ASC = "precipSinceMidnightSum ASC";
    private static final String SORT_BY_SINCE_MIDNIGHT_DESC = "precipSinceMidnightSum DESC";
    private static final String SORT_BY_YESTERDAY_ASC = "precipYesterday ASC";
    private static final String SORT_BY_YESTERDAY_DESC = "precipYesterday DESC";

    @Inject
    WeatherAnalytics weatherAnalytics;

    /**
     * The tab is a field, so when the view is recreated, onCreateView reapplies it; the screen
     * first opens on yesterday.
     */
    private int selectedTab = TAB_YESTERDAY;
    // The list opens sorted by rainfall, heaviest first.
    private boolean sortByFieldName = false;
    private boolean descending = true;
    /**
     * A SQL LIKE pattern; % matches every name, so the list starts unfiltered.
     */
    private String fieldNameFilter = "%";

    private TextView sinceMidnightTab;
    private TextView yesterdayTab;
    private TextView seasonTab;
    private TextView fieldNameHeader;
    private TextView rainfallHeader;
    private ImageView fieldNameSortIcon;
    private ImageView rainfallSortIcon;
    private RecyclerView recyclerView;
    private TextView emptyView;

    private SinceMidnightRainfallAdapter sinceMidnightAdapter;
    private YesterdayRainfallAdapter yesterdayAdapter;
    private SeasonRainfallAdapter seasonAdapter;

    /**
     * The paged list being observed, of whichever row type the selected tab uses; it is kept only
     * so the next reload can remove its observer.
     */
    private LiveData<? extends PagedList<?>> pagedList;

    /**
     * Builds the fragment through its Toothpick factory, so weatherAnalytics is set on return.
     */
    public static RainfallOperationsTopicFragment getInstance() {
        return Toothpick.openScope(WeatherAnalytics.class).getInstance(RainfallOperationsTopicFragment.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment restored by the fragment manager was not built by the factory.
        if (weatherAnalytics == null) {
            Toothpick.inject(this, Toothpick.openScope(WeatherAnalytics.class));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weather_fragment_rainfall_operation_topic, container, false);

        sinceMidnightTab = view.findViewById(R.id.since_midnight_tab);
        yesterdayTab = view.findViewById(R.id.yesterday_tab);
        seasonTab = view.findViewById(R.id.season_tab);
        fieldNameHeader = view.findViewById(R.id.field_name_header);
        rainfallHeader = view.findViewById(R.id.rainfall_header);
        fieldNameSortIcon = view.findViewById(R.id.field_name_sort_icon);
        rainfallSortIcon = view.findViewById(R.id.rainfall_sort_icon);
        recyclerView = view.findViewById(R.id.rainfall_list);
        emptyView = view.findViewById(R.id.rainfall_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        Context context = requireContext();
        // The adapters are created once per view and reused across tab switches, so a switch only
        // rebinds them to a new paged list.
        sinceMidnightAdapter = new SinceMidnightRainfallAdapter(context);
        yesterdayAdapter = new YesterdayRainfallAdapter(context);
        seasonAdapter = new SeasonRainfallAdapter(context);

        view.findViewById(R.id.map_button).setOnClickListener(new MapButtonClickListener(this));
        view.findViewById(R.id.field_name_sort).setOnClickListener(new FieldNameSortClickListener(this));
        view.findViewById(R.id.rainfall_sort).setOnClickListener(new RainfallSortClickListener(this));
        sinceMidnightTab.setOnClickListener(new SinceMidnightTabClickListener(this));
        yesterdayTab.setOnClickListener(new YesterdayTabClickListener(this));
        seasonTab.setOnClickListener(new SeasonTabClickListener(this));

        // Applies the remembered tab, which also loads the first list; it must come after the
        // views and adapters are assigned, because selectTab and the load use them.
        selectTab(selectedTab);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The entry event is logged on every resume, not only on first display.
        Weather.log(requireContext(), Tracking.EVENT_NAME_OVERVIEW, Tracking.TYPE_ENTER,
                Tracking.PARAM_NAME_CARD, Tracking.CARD_PRECIP_TOPIC);
    }

    void selectSinceMidnightTab() {
        selectTab(TAB_SINCE_MIDNIGHT);
    }

    void selectYesterdayTab() {
        selectTab(TAB_YESTERDAY);
    }

    void selectSeasonRainfallTab() {
        selectTab(TAB_SEASON);
    }

    private void selectTab(int tab) {
        selectedTab = tab;
        // The selected tab gets primary blue text and the selected state, while the other two get
        // light gray and lose it.
        int selectedColor = ContextCompat.getColor(requireContext(), R.color.common_primary_blue);
        int otherColor = ContextCompat.getColor(requireContext(), R.color.light_gray);
        sinceMidnightTab.setTextColor(tab == TAB_SINCE_MIDNIGHT ? selectedColor : otherColor);
        yesterdayTab.setTextColor(tab == TAB_YESTERDAY ? selectedColor : otherColor);
        seasonTab.setTextColor(tab == TAB_SEASON ? selectedColor : otherColor);
        sinceMidnightTab.setSelected(tab == TAB_SINCE_MIDNIGHT);
        yesterdayTab.setSelected(tab == TAB_YESTERDAY);
        seasonTab.setSelected(tab == TAB_SEASON);
        // Every tab change reloads the list in the current sort; under a rainfall sort the column
        // follows the tab, for example SORT_BY_SEASON_RAIN_DESC on the season tab.
        showSortedData();
    }

    /**
     * Flips the direction when the list is already sorted by field name, else sorts by name A to Z.
     */
    void sortFields() {
        // Trace: coming from a rainfall sort, false && anything gives false, so A to Z; the next
        // click gives true && true, so Z to A; a third click gives false again.
        descending = sortByFieldName && !descending;
        sortByFieldName = true;
        // The analytics and Tracking calls report the new direction, since it is set above them.
        weatherAnalytics.rainfallSortingSelected(requireContext(), WeatherAnalytics.FIELD_NAME, descending, selectedTab);
        logSort(Tracking.SORT_TYPE_FIELD_NAME);
        showSortedData();
    }

    /**
     * Flips the direction when the list is already sorted by rainfall, else sorts heaviest first.
     */
    void sortRainfall() {
        // Trace: coming from a field-name sort, true || anything gives true, so heaviest first;
        // the next click gives false || false, so lightest first; the next gives true again.
        descending = sortByFieldName || !descending;
        sortByFieldName = false;
        weatherAnalytics.rainfallSortingSelected(requireContext(), WeatherAnalytics.RAINFALL, descending, selectedTab);
        logSort(Tracking.SORT_TYPE_PRECIPITATION);
        showSortedData();
    }

    /**
     * Package-private so the nested tab listeners can call it; newView names the tab being
     * switched to.
     */
    void logAnalytics(String newView) {
        Weather.log(requireContext(), Tracking.EVENT_NAME_OVERVIEW, Tracking.TYPE_CHANGE_VIEW,
                Tracking.PARAM_NEW_VIEW, newView, Tracking.PARAM_NAME_CARD, Tracking.CARD_PRECIP_TOPIC);
    }

    private void logSort(String sortType) {
        Weather.log(requireContext(), Tracking.EVENT_NAME_OVERVIEW, Tracking.TYPE_SORT,
                Tracking.PARAM_SORT_TYPE, sortType,
                Tracking.PARAM_SORT_DIRECTION, descending ? Tracking.SORT_DIRECTION_DESCENDING : Tracking.SORT_DIRECTION_ASCENDING,
                Tracking.PARAM_NAME_CARD, Tracking.CARD_PRECIP_TOPIC);
    }

    /**
     * Marks the list as sorted by field name (ascending or not) and redraws the header arrows,
     * without reloading the list.
     */
    public void resetFieldNameHeaders(boolean ascending) {
        // Because the state changes here, the next sort click or tab switch starts from a
        // field-name sort; for example, after passing true, a name-header click computes true &&
        // true and sorts Z to A.
        sortByFieldName = true;
        descending = !ascending;
        updateHeaders();
    }

    private void showSortedData() {
        // Passes the remembered filter, so a search applied through displayDataForTab survives tab
        // and sort changes.
        displayDataForTab(getSortOrder(), fieldNameFilter);
        updateHeaders();
    }

    private String getSortOrder() {
        // A field-name sort ignores the tab and uses the shared WeatherDependency clauses, while a
        // rainfall sort depends on the tab's column.
        if (sortByFieldName) {
            return descending ? WeatherDependency.SORT_BY_FIELD_NAME_DESC : WeatherDependency.SORT_BY_FIELD_NAME_ASC;
        }
        switch (selectedTab) {
            case TAB_SINCE_MIDNIGHT:
                return descending ? SORT_BY_SINCE_MIDNIGHT_DESC : SORT_BY_SINCE_MIDNIGHT_ASC;
            case TAB_SEASON:
                return descending ? WeatherDependency.SORT_BY_SEASON_RAIN_DESC : WeatherDependency.SORT_BY_SEASON_RAIN_ASC;
            // The default case covers the yesterday tab and any other value.
            default:
                return descending ? SORT_BY_YESTERDAY_DESC : SORT_BY_YESTERDAY_ASC;
        }
    }

    private void updateHeaders() {
        // Before onCreateView the icons are still null, so a call such as resetFieldNameHeaders
        // from the host only updates state and draws nothing.
        if (fieldNameSortIcon == null) {
            return;
        }
        // The arrow points up for ascending and down for descending.
        float rotation = descending ? 180f : 0f;
        // Only the active column's arrow is visible; INVISIBLE, unlike GONE, keeps the header's
        // spacing steady.
        fieldNameSortIcon.setVisibility(sortByFieldName ? View.VISIBLE : View.INVISIBLE);
        rainfallSortIcon.setVisibility(sortByFieldName ? View.INVISIBLE : View.VISIBLE);
        fieldNameSortIcon.setRotation(rotation);
        rainfallSortIcon.setRotation(rotation);
    }

    /**
     * Lists the selected tab's fields whose name matches fieldNameFilter (a LIKE pattern), in the
     * given ORDER BY clause.
     */
    public void displayDataForTab(String sortOrder, String fieldNameFilter) {
        // Calls made before the view exists or after detach return here, so the filter they pass
        // is not stored and later loads keep the previous one.
        if (recyclerView == null || getContext() == null) {
            return;
        }
        this.fieldNameFilter = fieldNameFilter;
        Context context = getContext();
        // The first overview where-parameter names the operation to list.
        String operation = WeatherUtils.getOverviewWhereParams(context)[0];

        if (pagedList != null) {
            // Without this, the previous query would keep submitting lists into an adapter that
            // can be shown again later.
            pagedList.removeObservers(getViewLifecycleOwner());
        }

        // The adapter is set before observing, so the first page emitted goes to the adapter
        // already on screen.
        if (selectedTab == TAB_SEASON) {
            recyclerView.setAdapter(seasonAdapter);
            observe(WeatherQueries.Companion.createSeasonPrecipQuery(context, operation, fieldNameFilter, sortOrder), seasonAdapter);
        } else if (selectedTab == TAB_SINCE_MIDNIGHT) {
            recyclerView.setAdapter(sinceMidnightAdapter);
            observe(WeatherQueries.Companion.createSinceMidnightPrecipQuery(context, operation, fieldNameFilter, sortOrder), sinceMidnightAdapter);
        } else {
            recyclerView.setAdapter(yesterdayAdapter);
            DataSource.Factory<Integer, DailyPrecipField> factory =
                    WeatherQueries.Companion.createYesterdayPrecipQuery(context, operation, fieldNameFilter, sortOrder);
            observe(factory, yesterdayAdapter);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void observe(DataSource.Factory<Integer, T> factory, RainfallAdapter adapter) {
        // Each call builds a new LiveData, so callers must first drop the previous one's observer.
        LiveData<PagedList<T>> data = new LivePagedListBuilder<>(factory, PAGE_SIZE).build();
        pagedList = data;
        // Bound to the view lifecycle, so the observer is removed with the view even while the
        // fragment instance lives on.
        data.observe(getViewLifecycleOwner(), list -> {
            adapter.submitList(list);
            // A null or empty list, for example a filter that matches no field, replaces the list
            // with the empty message.
            boolean empty = list == null || list.isEmpty();
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
    }

    static class MapButtonClickListener implements View.OnClickListener {
        final RainfallOperationsTopicFragment fragment;

        MapButtonClickListener(RainfallOperationsTopicFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // getContext returns null when the fragment is detached, so the click must happen while
            // the fragment is attached.
            Intent intent = MapActivity.createStartIntent(this.fragment.getContext());
            this.fragment.startActivity(intent);
        }
    }

    static class FieldNameSortClickListener implements View.OnClickListener {
        final RainfallOperationsTopicFragment fragment;

        FieldNameSortClickListener(RainfallOperationsTopicFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Each click calls sortFields on the outer fragment; the clicked view is ignored.
            this.fragment.sortFields();
        }
    }

    static class RainfallSortClickListener implements View.OnClickListener {
        final RainfallOperationsTopicFragment fragment;

        RainfallSortClickListener(RainfallOperationsTopicFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Each click calls sortRainfall on the outer fragment; the clicked view is ignored.
            this.fragment.sortRainfall();
        }
    }

    static class SinceMidnightTabClickListener implements View.OnClickListener {
        final RainfallOperationsTopicFragment fragment;

        SinceMidnightTabClickListener(RainfallOperationsTopicFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Both events are sent before the tab switch, so they are logged even if the switch fails.
            this.fragment.logAnalytics("Recent");
            // The since-midnight tab is reported as "Recent" to Tracking and as "today" to
            // weatherAnalytics.
            this.fragment.weatherAnalytics.rainfallTabSelected(this.fragment.getActivity(), "today");
            this.fragment.selectSinceMidnightTab();
        }
    }

    static class YesterdayTabClickListener implements View.OnClickListener {
        final RainfallOperationsTopicFragment fragment;

        YesterdayTabClickListener(RainfallOperationsTopicFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Unlike the other tab listeners, this one sends only the tab event and does not call
            // logAnalytics.
            this.fragment.weatherAnalytics.rainfallTabSelected(this.fragment.getActivity(), "yesterday");
            this.fragment.selectYesterdayTab();
        }
    }

    static class SeasonTabClickListener implements View.OnClickListener {
        final RainfallOperationsTopicFragment fragment;

        SeasonTabClickListener(RainfallOperationsTopicFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            this.fragment.logAnalytics("Season to Date");
            // One tab uses two labels: "Season to Date" goes to logAnalytics and "season" goes to the
            // tab event.
            this.fragment.weatherAnalytics.rainfallTabSelected(this.fragment.getActivity(), "season");
            this.fragment.selectSeasonRainfallTab();
        }
    }
}
