/*
 * Declares resume, pause and destroy callbacks for an overview card, with no create step.
 */
package com.elnodor.android.common.widgets;

public interface OverviewCardLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();

}
