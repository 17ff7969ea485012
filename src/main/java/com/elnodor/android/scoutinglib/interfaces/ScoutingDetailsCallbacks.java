/*
 * Declares a single no-argument callback, handleDeleteReport, for implementers to act on deleting
 * a report.
 */
package com.elnodor.android.scoutinglib.interfaces;

public interface ScoutingDetailsCallbacks {
    void handleDeleteReport();
}
