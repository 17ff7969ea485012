/*
 * Pairs a legacy integer id with a Source, and declares no accessors.
 */
package com.elnodor.android.seedproduct.pojos.v3;

public class Mapping {
    private int legacyId;
    private Source source;
}
