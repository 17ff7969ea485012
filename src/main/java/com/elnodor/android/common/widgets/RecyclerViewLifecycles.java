/*
 * Declares callbacks matching RecyclerView adapter hooks: binding with payloads, failed recycling,
 * window attach and detach, and recycling, with binding tied to FieldSummaryAdapter.Holder.
 */
package com.elnodor.android.common.widgets;

import com.elnodor.android.mapbook.layers.widgets.FieldSummaryAdapter;

import java.util.List;

public interface RecyclerViewLifecycles {

    void onBindViewHolder( FieldSummaryAdapter.Holder holder, int position, List<Object> payloads );

    boolean onFailedToRecycleView();

    void onViewAttachedToWindow();

    void onViewDetachedFromWindow();

    void onViewRecycled();

}
