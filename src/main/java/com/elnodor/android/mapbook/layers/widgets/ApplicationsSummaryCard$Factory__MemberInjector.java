/*
 * Sets the Factory's featureService field to the FeatureService instance from the given Toothpick
 * scope, and runs after the companion factory constructs the object.
 */
package com.elnodor.android.mapbook.layers.widgets;

import com.elnodor.android.utils.FeatureService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationsSummaryCard$Factory__MemberInjector implements MemberInjector<ApplicationsSummaryCard.Factory> {
  @Override public void inject(ApplicationsSummaryCard.Factory target, Scope scope) {
    target.featureService = scope.getInstance(FeatureService.class);
  }
}
