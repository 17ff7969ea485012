/*
 * Fills the featureService field of a UserApplicationsTask with the FeatureService instance from
 * the given scope.
 */
package com.elnodor.android.mapbook.layers.layers;

import com.elnodor.android.utils.FeatureService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FieldApplicationLayer$UserApplicationsTask__MemberInjector implements MemberInjector<FieldApplicationLayer.UserApplicationsTask> {
  @Override public void inject(FieldApplicationLayer.UserApplicationsTask target, Scope scope) {
    target.featureService = scope.getInstance(FeatureService.class);
  }
}
