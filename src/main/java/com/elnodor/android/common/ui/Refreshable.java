package com.elnodor.android.common.ui;

/**
 * Presenters using this interface must perform data refresh operations when triggered.
 */

public interface Refreshable {

    /**
     * Called to perform the refresh operations.
     */
    void refresh();
}
