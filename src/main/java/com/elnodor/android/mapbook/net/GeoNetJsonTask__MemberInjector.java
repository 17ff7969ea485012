/*
 * Fills the apis field of a GeoNetJsonTask with the GeoJsonApis.Apis instance bound in the given
 * Toothpick scope.
 */
package com.elnodor.android.mapbook.net;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GeoNetJsonTask__MemberInjector implements MemberInjector<GeoNetJsonTask> {
    @Override
    public void inject(GeoNetJsonTask target, Scope scope) {
        target.apis = scope.getInstance(GeoJsonApis.Apis.class);
    }
}
