/*
 * Wraps an Android Bundle to store, read and remove one int under the key "index"; getBundle
 * returns that same Bundle object, so its changes are shared.
 */
package com.elnodor.android.mapbook.layers.utils;

import android.os.Bundle;

public class IndexBundle {

    private static final String INDEX = "index";

    private final Bundle bundle;


    public IndexBundle() {
        this(new Bundle());
    }


    public IndexBundle(Bundle bundle) {
        // A null Bundle becomes an empty one, so later calls never meet a null field.
        this.bundle = (bundle == null ? new Bundle() : bundle);
    }


    public void putIndex(int index) {
        bundle.putInt(INDEX, index);
    }


    public int getIndex(int defaultValue) {
        return bundle.getInt(INDEX, defaultValue);
    }


    public void clearIndex() {
        bundle.remove(INDEX);
    }


    public Bundle getBundle() {
        return bundle;
    }

}
