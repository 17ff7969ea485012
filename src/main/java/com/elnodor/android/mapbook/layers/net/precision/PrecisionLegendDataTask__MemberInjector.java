/*
 * Sets the apis field of a PrecisionLegendDataTask by asking the given Toothpick scope for the
 * PrecisionPlantingApis instance and casting it to that interface.
 */
package com.elnodor.android.mapbook.layers.net.precision;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PrecisionLegendDataTask__MemberInjector implements MemberInjector<PrecisionLegendDataTask> {
  @Override public void inject(PrecisionLegendDataTask target, Scope scope) {
    target.apis = (com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis) scope.getInstance(com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis.class);  }
}
