package com.elnodor.android.tooltips;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a series of tooltips one at a time. A subclass says how many there are and creates each
 * one, handing it to {@link #register}. While the series shows, the modal views ignore touches.
 */
public abstract class ToolTipPopupPager {

    private final List<View> modalViews = new ArrayList<>();
    private ToolTipPopup current;
    private int currentIndex = 0;
    private boolean switching = false;
    private boolean dismissed = false;

    public abstract int getCount();

    /**
     * Creates the tooltip at index and passes its builder to {@link #register}.
     */
    public abstract void createToolTip(int index);

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void addModal(View view) {
        modalViews.add(view);
    }

    /**
     * Shows the tooltip of the current page.
     */
    protected void register(ToolTipPopup.Builder builder) {
        current = builder.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        dismissed = false;
        for (View view : modalViews) {
            view.setOnTouchListener((v, event) -> true);
        }
        moveTo(0);
    }

    public void next() {
        if (currentIndex < getCount() - 1) {
            moveTo(currentIndex + 1);
        } else {
            dismiss();
        }
    }

    public void previous() {
        if (currentIndex > 0) {
            moveTo(currentIndex - 1);
        }
    }

    public void dismiss() {
        dismissed = true;
        if (current != null) {
            current.dismiss();
            current = null;
        }
        for (View view : modalViews) {
            view.setOnTouchListener(null);
        }
    }

    private void moveTo(int index) {
        switching = true;
        if (current != null) {
            current.dismiss();
            current = null;
        }
        switching = false;
        currentIndex = index;
        createToolTip(index);
    }

    /**
     * A tooltip closed by the user (a tap outside it) moves on to the next one; closing it from
     * the pager does not.
     */
    public static class OnDismissListenerNext implements PopupWindow.OnDismissListener {
        private final ToolTipPopupPager pager;

        public OnDismissListenerNext(ToolTipPopupPager pager) {
            this.pager = pager;
        }

        @Override
        public void onDismiss() {
            if (!pager.switching && !pager.dismissed) {
                pager.current = null;
                pager.next();
            }
        }
    }
}
