package com.elnodor.android.weather.ui;

import android.view.View;

class SeasonTabClickListener implements View.OnClickListener {
    final /* synthetic */ RainfallOperationsTopicFragment this$0;

    SeasonTabClickListener(RainfallOperationsTopicFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        this.this$0.logAnalytics("Season to Date");
        // One tab uses two labels: "Season to Date" goes to logAnalytics and "season" goes to the
        // tab event.
        this.this$0.weatherAnalytics.rainfallTabSelected(this.this$0.getActivity(), "season");
        this.this$0.selectSeasonRainfallTab();
    }
}
