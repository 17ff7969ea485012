/*
 * Sets the crop-adjustments activity's analytics field from the given scope; the activity reaches
 * this through Toothpick.inject in onCreate after opening the analytics scope.
 */
package com.elnodor.android.yieldanalysis.activities;

import com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class YieldAnalysisCropAdjustmentsActivity__MemberInjector
    implements MemberInjector<YieldAnalysisCropAdjustmentsActivity> {
  @Override
  public void inject(YieldAnalysisCropAdjustmentsActivity target, Scope scope) {
    target.yieldAnalysisAnalytics = scope.getInstance(YieldAnalysisAnalytics.class);
  }
}
