package com.elnodor.android.tooltips;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a series of tooltips one at a time. Subclasses say how many pages there are and build
 * each one in {@link #createToolTip(int)}, handing its builder to {@link #register}. While the
 * pager shows, the views added with {@link #addModal} ignore touches.
 */
public abstract class ToolTipPopupPager {

    private final List<View> modalViews = new ArrayList<>();
    private ToolTipPopup.Builder registered;
    private ToolTipPopup current;
    private int currentIndex = 0;
    private boolean switching = false;
    private boolean dismissed = true;

    public abstract int getCount();

    /** Builds page {@code index} and registers it. */
    public abstract void createToolTip(int index);

    public void register(ToolTipPopup.Builder builder) {
        registered = builder;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void addModal(View view) {
        modalViews.add(view);
    }

    public void show() {
        dismissed = false;
        currentIndex = 0;
        setModal(true);
        showCurrent();
    }

    /** Shows the next page, or ends the pager after the last one. */
    public void next() {
        if (dismissed) {
            return;
        }
        if (currentIndex >= getCount() - 1) {
            dismiss();
        } else {
            closeCurrent();
            currentIndex++;
            showCurrent();
        }
    }

    public void previous() {
        if (dismissed || currentIndex == 0) {
            return;
        }
        closeCurrent();
        currentIndex--;
        showCurrent();
    }

    public void dismiss() {
        dismissed = true;
        closeCurrent();
        setModal(false);
    }

    /**
     * A page closed from outside the pager (a touch outside, back) moves on to the next page;
     * pages the pager itself closes don't.
     */
    public void onToolTipDismissed() {
        if (!switching && !dismissed) {
            current = null;
            next();
        }
    }

    private void showCurrent() {
        registered = null;
        createToolTip(currentIndex);
        if (registered != null) {
            current = registered.show();
        }
    }

    private void closeCurrent() {
        if (current != null) {
            switching = true;
            try {
                current.dismiss();
            } finally {
                switching = false;
            }
            current = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setModal(boolean modal) {
        for (View view : modalViews) {
            view.setOnTouchListener(modal ? (v, event) -> true : null);
        }
    }
}
