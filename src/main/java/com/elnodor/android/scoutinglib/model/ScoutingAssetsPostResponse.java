package com.elnodor.android.scoutinglib.model;

import java.util.List;

/**
 * Answer to a photo upload: the assets the server created, the uploaded one first.
 */
public class ScoutingAssetsPostResponse {
    private List<Asset> assets;

    public List<Asset> getAssets() {
        return assets;
    }

    public void setAssets(List<Asset> assets) {
        this.assets = assets;
    }
}
