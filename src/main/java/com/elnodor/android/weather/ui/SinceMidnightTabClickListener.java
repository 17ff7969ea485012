package com.elnodor.android.weather.ui;

import android.view.View;

class SinceMidnightTabClickListener implements View.OnClickListener {
    final /* synthetic */ RainfallOperationsTopicFragment this$0;

    SinceMidnightTabClickListener(RainfallOperationsTopicFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // Both events are sent before the tab switch, so they are logged even if the switch fails.
        this.this$0.logAnalytics("Recent");
        this.this$0.weatherAnalytics.rainfallTabSelected(this.this$0.getActivity(), "today");
        this.this$0.selectSinceMidnightTab();
    }
}
