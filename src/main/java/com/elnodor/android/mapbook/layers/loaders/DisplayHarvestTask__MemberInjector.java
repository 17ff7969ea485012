/*
 * Sets the yieldAnalysisUtils field of a DisplayHarvestTask to the YieldAnalysisUtils instance
 * resolved from the given Toothpick scope.
 */
package com.elnodor.android.mapbook.layers.loaders;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DisplayHarvestTask__MemberInjector implements MemberInjector<DisplayHarvestTask> {
  @Override public void inject(DisplayHarvestTask target, Scope scope) {
    target.yieldAnalysisUtils = (com.elnodor.android.utils.YieldAnalysisUtils) scope.getInstance(com.elnodor.android.utils.YieldAnalysisUtils.class);
  }
}
