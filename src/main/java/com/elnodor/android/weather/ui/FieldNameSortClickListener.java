package com.elnodor.android.weather.ui;

import android.view.View;

class FieldNameSortClickListener implements View.OnClickListener {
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
