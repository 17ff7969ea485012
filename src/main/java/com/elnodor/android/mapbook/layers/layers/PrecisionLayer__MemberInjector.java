/*
 * Sets the layer's featureService from the Toothpick scope when the layer's constructor injects
 * itself.
 */
package com.elnodor.android.mapbook.layers.layers;

import com.elnodor.android.utils.FeatureService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PrecisionLayer__MemberInjector implements MemberInjector<PrecisionLayer> {
  @Override public void inject(PrecisionLayer target, Scope scope) {
    target.featureService = (FeatureService) scope.getInstance(FeatureService.class);
  }
}
