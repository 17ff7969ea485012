/*
 * Receives three list events: a submitted query string, a tapped yield item, and the name of a
 * field to sort by.
 */
package com.elnodor.android.yieldanalysis.adapters;

import com.elnodor.android.yieldanalysis.models.YieldItemViewModel;

public interface YieldListHandler {
    void onQueryTextSubmit(String query);

    void onYieldItemClicked(YieldItemViewModel item);

    void onSortClicked(String field);
}
