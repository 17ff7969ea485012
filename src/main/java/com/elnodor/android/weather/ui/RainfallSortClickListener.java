package com.elnodor.android.weather.ui;

import android.view.View;

class RainfallSortClickListener implements View.OnClickListener {
    final /* synthetic */ RainfallOperationsTopicFragment this$0;

    RainfallSortClickListener(RainfallOperationsTopicFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // Each click calls sortRainfall on the outer fragment; the clicked view is ignored.
        this.this$0.sortRainfall();
    }
}
