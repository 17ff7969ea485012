package com.elnodor.android.weather.ui;

import android.view.View;

class YesterdayTabClickListener implements View.OnClickListener {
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
