package com.elnodor.android.log;

/**
 * The R class is required to support the resource IDs defined in this library module.
 */
public final class R {
    private R() {
    }
}
