package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.elnodor.android.common.widgets.numpad.UomTextView;

/**
 * A column panel whose numeric views are {@link UomTextView}s, so each column shows a value in the
 * user's units.
 */
public class UomTextColumnPanelView extends ColumnPanelView<UomTextView> {

    public UomTextColumnPanelView(Context context) {
        super(context);
    }

    public UomTextColumnPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UomTextColumnPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected UomTextView createNumericView(Context context, AttributeSet attrs, int climateSubhead) {
        return new UomTextView(context, attrs, climateSubhead);
    }
}
