/*
 * Sets the featureService field of a FieldRegionReportLayer from the FeatureService instance in
 * the given scope.
 */
package com.elnodor.android.mapbook.layers.layers;

import com.elnodor.android.utils.FeatureService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FieldRegionReportLayer__MemberInjector implements MemberInjector<FieldRegionReportLayer> {
  @Override public void inject(FieldRegionReportLayer target, Scope scope) {
    target.featureService = scope.getInstance(FeatureService.class);
  }
}
