package com.elnodor.android.weather.ui;

import android.view.View;

class YesterdayTabClickListener implements View.OnClickListener {
    final /* synthetic */ RainfallOperationsTopicFragment this$0;

    YesterdayTabClickListener(RainfallOperationsTopicFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other tab listeners, this one sends only the tab event and does not call
        // logAnalytics.
        this.this$0.weatherAnalytics.rainfallTabSelected(this.this$0.getActivity(), "yesterday");
        this.this$0.selectYesterdayTab();
    }
}
