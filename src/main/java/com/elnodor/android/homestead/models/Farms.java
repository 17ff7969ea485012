package com.elnodor.android.homestead.models;

import java.util.List;

/**
 * A page of farms from the homestead API.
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
