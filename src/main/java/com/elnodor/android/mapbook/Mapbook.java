/*
 * Static access point for the mapbook module: builds the mosaic endpoint from the shared climate
 * API origin and returns the common tracker.
 */
package com.elnodor.android.mapbook;

import com.elnodor.android.common.Common;
import com.rennozo.android.tracker.RennozoTracker;

public final class Mapbook {
    private Mapbook() {

    }

    public static String getMosaicEndpoint() {
        return Common.getClimateApiOriginUrl() + "/api/mosaic/";
    }

    public static RennozoTracker getTracker() {
        return Common.getTracker();
    }
}
