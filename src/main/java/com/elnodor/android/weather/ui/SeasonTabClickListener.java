package com.elnodor.android.weather.ui;

import android.view.View;

class SeasonTabClickListener implements View.OnClickListener {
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
