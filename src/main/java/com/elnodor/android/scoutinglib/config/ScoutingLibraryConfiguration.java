/*
 * Holds one process-wide library configuration, built with the nested Builder and published
 * through setInstance. Publishing it also hands its tracker to Tracker.initInstance, so the
 * configuration and the tracker are set up in one step. getInstance returns whatever was last
 * published, or null if setInstance has not been called yet.
 */
package com.elnodor.android.scoutinglib.config;

import android.content.Context;

import com.elnodor.android.scoutinglib.tracker.Tracker;
import com.rennozo.android.tracker.RennozoTracker;

public class ScoutingLibraryConfiguration {
    /**
     * Shared static slot written only by setInstance; callers of getInstance must handle null
     * before the first publish.
     */
    private static ScoutingLibraryConfiguration sInstance;

    private RennozoTracker tracker = null;
    private String provider;
    private String thumbnailURL;
    
    private ScoutingLibraryConfiguration(Context context, Builder builder) {
        tracker = builder.tracker;
        thumbnailURL = builder.thumbnailURL;
        provider = builder.provider;
    }

    /**
     * The instance must not be null, because getTracker is called on it right after it is stored.
     */
    public static void setInstance(ScoutingLibraryConfiguration instance) {
        sInstance = instance;
        // Passes the tracker on even if it is null, which happens when the builder's setTracker
        // was never called.
        Tracker.initInstance(sInstance.getTracker());
    }

    public static ScoutingLibraryConfiguration getInstance() {
        return sInstance;
    }

    public RennozoTracker getTracker() {
        return tracker;
    }

    /**
     * Fields left unset stay null; build copies the current values, so builder changes made
     * afterwards do not reach an already built configuration.
     */
    public static class Builder {
        private RennozoTracker tracker = null;
        private String thumbnailURL;
        private String provider;
        
        public ScoutingLibraryConfiguration build(Context context) {
            return new ScoutingLibraryConfiguration(context, this);
        }

        public Builder setTracker(RennozoTracker tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder setThumbnailURL(String thumbnailURL) {
            this.thumbnailURL = thumbnailURL;
            return this;
        }

        public Builder setProvider(String provider) {
            this.provider = provider;
            return this;
        }
    }
}
