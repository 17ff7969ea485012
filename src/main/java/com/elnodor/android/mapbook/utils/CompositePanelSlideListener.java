/*
 * Fans sliding-up-panel callbacks out to registered listeners in the order they were added, so one
 * object can be set on the panel layout. State changes also report collapse and expansion to the
 * analytics singleton once all listeners have run.
 */
package com.elnodor.android.mapbook.utils;

import android.view.View;

import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

/**
 * A PanelSlideListener, that passes calls to multiple listeners.
 */
public class CompositePanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {

    /**
     * A list rather than a set: adding the same listener twice makes it receive every callback
     * twice, and removing it drops only the first occurrence.
     */
    private final ArrayList<SlidingUpPanelLayout.PanelSlideListener> listeners = new ArrayList<>();

    /**
     * Add a listener
     */
    public void addListener(SlidingUpPanelLayout.PanelSlideListener listener) {
        listeners.add(listener);
    }

    /**
     * Remove a listener
     */
    public void removeListener(SlidingUpPanelLayout.PanelSlideListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // The size is read once before the loop, so each callback walks the listeners present when
        // it started.
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onPanelSlide(panel, slideOffset);
        }
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onPanelStateChanged(panel, previousState, newState);
        }

        // Analytics fire only for the two settled end states; any other new state reaches the
        // listeners but records nothing.
        if (SlidingUpPanelLayout.PanelState.COLLAPSED == newState) {
            MapbookAnalytics.INSTANCE.panelCollapsed(panel.getContext());
        } else if (SlidingUpPanelLayout.PanelState.EXPANDED == newState) {
            MapbookAnalytics.INSTANCE.panelExpanded(panel.getContext());
        }
    }
}
