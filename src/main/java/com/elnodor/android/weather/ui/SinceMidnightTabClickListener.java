package com.elnodor.android.weather.ui;

import android.view.View;

class SinceMidnightTabClickListener implements View.OnClickListener {
    final RainfallOperationsTopicFragment fragment;

    SinceMidnightTabClickListener(RainfallOperationsTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both events are sent before the tab switch, so they are logged even if the switch fails.
        this.fragment.logAnalytics("Recent");
        this.fragment.weatherAnalytics.rainfallTabSelected(this.fragment.getActivity(), "today");
        this.fragment.selectSinceMidnightTab();
    }
}
