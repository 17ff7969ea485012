/*
 * Contract for boundary types that identify themselves by a type string.
 */
package com.elnodor.android.mapbook.pojos.v2.homebase;

public interface HomesteadBoundary {
    String getType();
}
