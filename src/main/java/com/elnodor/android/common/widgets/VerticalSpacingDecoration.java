/*
 * Adds vertical spacing around RecyclerView items: the first item gets its own top offset, the
 * last item its own bottom offset, and every other gap uses the shared spacing value below each
 * item.
 */
package com.elnodor.android.common.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int firstItemSpacing;
    private final int spacing;
    private final int lastItemSpacing;

    /**
     * Uses zero for both the first item's top and the last item's bottom, so only the gaps below
     * items get space.
     */
    public VerticalSpacingDecoration(int spacing) {
        this(0, spacing, 0);
    }

    public VerticalSpacingDecoration(int firstItemSpacing, int spacing, int lastItemSpacing) {
        this.firstItemSpacing = firstItemSpacing;
        this.spacing = spacing;
        this.lastItemSpacing = lastItemSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {

        // Position 0 is checked first, so in a one-item list that item gets spacing below it, not
        // lastItemSpacing.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.top = firstItemSpacing;
            outRect.bottom = spacing;
        } else if (pos == parent.getAdapter().getItemCount()-1) {
            outRect.top = 0;
            outRect.bottom = lastItemSpacing;
        } else {
            outRect.top = 0;
            outRect.bottom = spacing;
        }
    }
}
