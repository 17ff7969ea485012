/*
 * Carries a list of brand ids. It has no getter, so the constructor is its only way in.
 */
package com.elnodor.android.seedproduct.pojos.v3;

import java.util.List;

public class BrandUuids {
    private List<String> brandUuids;

    public BrandUuids(List<String> brandUuids) {
        this.brandUuids = brandUuids;
    }
}
