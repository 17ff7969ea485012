package com.elnodor.android.weather.ui;

import android.view.View;

class RainfallSortClickListener implements View.OnClickListener {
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
