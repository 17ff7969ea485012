// Stand-in for the Rennozo Android library's com.rennozo.android.tracker.RennozoTrackerGender,
// which no Maven registry serves. Written from this project's call sites.
package com.rennozo.android.tracker;

/**
 * The gender trait a tracker can be given with {@link RennozoTracker#setGender}.
 */
public enum RennozoTrackerGender {
    MALE,
    FEMALE,
    UNKNOWN
}
