package com.elnodor.android.scoutinglib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one scouting report, read from its assets column. Never null: a missing list reads
 * as an empty one.
 */
public class ScoutingActivityDatumAssets {
    private List<Asset> assets;

    public List<Asset> getAssets() {
        return assets != null ? assets : new ArrayList<Asset>();
    }

    public void setAssets(List<Asset> assets) {
        this.assets = assets;
    }
}
