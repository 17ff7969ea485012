package com.elnodor.android.weather.ui;

import android.view.View;

class FieldNameSortClickListener implements View.OnClickListener {
    final /* synthetic */ RainfallOperationsTopicFragment this$0;

    FieldNameSortClickListener(RainfallOperationsTopicFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // Each click calls sortFields on the outer fragment; the clicked view is ignored.
        this.this$0.sortFields();
    }
}
