package com.elnodor.android.weather.ui;

import android.content.Intent;
import android.view.View;

import com.elnodor.growers.android.ui.content.MapActivity;

class MapButtonClickListener implements View.OnClickListener {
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
