package com.elnodor.android.homestead.models;

import java.util.List;

/**
 * Body of the farms query: the farms asked for by id.
 */
public class Farms {
    private List<Farm> farms;

    public List<Farm> getFarms() {
        return farms;
    }

    public void setFarms(List<Farm> farms) {
        this.farms = farms;
    }
}
