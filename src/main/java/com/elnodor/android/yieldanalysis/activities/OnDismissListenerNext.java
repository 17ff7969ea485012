package com.elnodor.android.yieldanalysis.activities;

import android.widget.PopupWindow;

import com.elnodor.android.tooltips.ToolTipPopupPager;

/**
 * Moves the pager to its next tooltip when the shown one is dismissed from outside the pager.
 */
public class OnDismissListenerNext implements PopupWindow.OnDismissListener {

    private final ToolTipPopupPager pager;

    public OnDismissListenerNext(ToolTipPopupPager pager) {
        this.pager = pager;
    }

    @Override
    public void onDismiss() {
        pager.onToolTipDismissed();
    }
}
