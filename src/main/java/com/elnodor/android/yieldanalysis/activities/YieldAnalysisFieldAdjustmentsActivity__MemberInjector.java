/*
 * Supplies the activity's @Inject fields from a Toothpick scope. Toothpick.inject in the
 * activity's onCreate uses this injector, as does the factory.
 */
package com.elnodor.android.yieldanalysis.activities;

import com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity */
@SuppressWarnings("unchecked")
public final class YieldAnalysisFieldAdjustmentsActivity__MemberInjector implements MemberInjector<com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity> {
  @Override public void inject(com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity target, Scope scope) {
    // Looks up YieldAnalysisAnalytics in the given scope and casts it. It is the only field set
    // here, matching the activity's single @Inject field.
    target.yieldAnalysisAnalytics = (com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics) scope.getInstance(com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics.class);
  }
}
