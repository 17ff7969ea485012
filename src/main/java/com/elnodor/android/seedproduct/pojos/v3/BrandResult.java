/*
 * Wraps a list of Brand records under the field name data, with no setter.
 */
package com.elnodor.android.seedproduct.pojos.v3;

import java.util.List;

public class BrandResult {
    private List<Brand> data;

    public List<Brand> getData() {
        return data;
    }
}
