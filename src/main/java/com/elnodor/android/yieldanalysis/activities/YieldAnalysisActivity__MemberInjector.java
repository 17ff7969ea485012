/*
 * Fills a YieldAnalysisActivity's two injected fields, analytics and feature service, by asking
 * the given scope for each type; the fields must be visible within this package.
 */
package com.elnodor.android.yieldanalysis.activities;

import com.elnodor.android.utils.FeatureService;
import com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class YieldAnalysisActivity__MemberInjector
    implements MemberInjector<YieldAnalysisActivity> {
  @Override
  public void inject(YieldAnalysisActivity target, Scope scope) {
    target.yieldAnalysisAnalytics = scope.getInstance(YieldAnalysisAnalytics.class);
    target.featureService = scope.getInstance(FeatureService.class);
  }
}
