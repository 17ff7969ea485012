package com.elnodor.android.mapbook;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Describes a piece of information that should be made available in the Field side panel when selecting different map layers
 */
public interface MapbookUiLayerProvider {
    /**
     * The name describing the layer in the side panel
     */
    String getDisplayName();

    /**
     * Unique identifier of the layer, used to create it later.
     */
    String getLayerFactoryId();

    /**
     * The name used by the tracker to track the layer
     */
    String getTrackerLabel();

    /**
     * Child layers of a group; Provider leaves this null for layers built with a factory id.
     */
    List<MapbookUiLayerProvider> getLayerList();

    boolean isEnabled();

    boolean isOverlay();

    /**
     * @return true if the layer must be shown, even when another map layer is selected
     */
    boolean isSticky();

    /**
     * Optional information that needs to be kept available for the layer to be displayed
     * @return a non-null bundle if needed
     */
    @Nullable Bundle getExtraData();

    /**
     * Either a single layer (factory id set, child list null) or a group (name and child list,
     * with factory id and tracker label null).
     */
    class Provider implements MapbookUiLayerProvider {

        private Bundle extraData;
        private String displayName;
        private String layerFactoryId;
        private String trackerLabel;
        private List<MapbookUiLayerProvider> layerList;
        private boolean isEnabled = true;
        private boolean isOverlay = false;
        private boolean isSticky = false;

        public Provider(String name, String layerFactoryKey, String trackerLabel, boolean isEnabled) {
            this.displayName = name;
            this.layerFactoryId = layerFactoryKey;
            this.trackerLabel = trackerLabel;
            this.isEnabled = isEnabled;
        }

        /**
         * Group constructor: the enabled flag starts true, so the group's state depends on its
         * children unless setEnabled changes it.
         */
        public Provider(String name, List<MapbookUiLayerProvider> providers) {
            this.displayName = name;
            this.layerList = providers;
        }

        /**
         * Default constructor where displayName will be empty, layer list is null and layer is enabled
         * @param layerFactoryKey the unique identifier for the corresponding layer factory
         */
        public Provider(String layerFactoryKey) {
            this("", layerFactoryKey, null, true);
        }

        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
        }

        @Override
        public boolean isEnabled() {
            // A null or empty child list counts as a single layer, so only the own flag matters.
            if (getLayerList() != null && !getLayerList().isEmpty()) {
                // A group of layers is enabled when at least one of its layers is enabled
                boolean hasOneBoJ = false;
                if (getLayerList() != null && !getLayerList().isEmpty()) {
                    for (int i = 0, max = getLayerList().size(); i < max; ++i) {
                        hasOneBoJ |= getLayerList().get(i).isEnabled();
                    }
                }
                // Both checks must pass: with the own flag false, the group stays disabled even if
                // every child is enabled.
                return this.isEnabled && hasOneBoJ;
            } else {
                return this.isEnabled;
            }
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getLayerFactoryId() {
            return layerFactoryId;
        }

        @Override
        public String getTrackerLabel() {
            return trackerLabel;
        }

        @Override
        public List<MapbookUiLayerProvider> getLayerList() {
            return layerList;
        }

        /**
         * Clears any earlier sticky flag, so when both enable methods are called, the last one
         * decides.
         */
        public void enableAsOverlay() {
            this.isOverlay = true;
            this.isSticky = false;
        }

        public void enableAsStickyOverlay() {
            this.isOverlay = true;
            this.isSticky = true;
        }

        @Override
        public boolean isOverlay() {
            return this.isOverlay;
        }

        @Override
        public boolean isSticky() {
            return this.isSticky;
        }

        @Override
        public Bundle getExtraData() {
            return extraData;
        }

        public void setExtraData(Bundle extraData) {
            this.extraData = extraData;
        }
    }
}
