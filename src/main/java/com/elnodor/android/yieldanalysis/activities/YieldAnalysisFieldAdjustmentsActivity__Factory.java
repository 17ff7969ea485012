/*
 * Builds the activity for Toothpick. createInstance calls the no-argument constructor and then has
 * the member injector fill the @Inject fields from the target scope, which getTargetScope returns
 * unchanged. All five annotation checks return false, so no scope, singleton or releasable
 * handling applies to this class.
 */
package com.elnodor.android.yieldanalysis.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity. */
@SuppressWarnings("unchecked")
public final class YieldAnalysisFieldAdjustmentsActivity__Factory implements Factory<com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity> {
  /**
   * A single injector instance is reused for every activity this factory creates.
   */
  private MemberInjector<com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity> memberInjector =
      new com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity__MemberInjector();

  /**
   * The instance is fully injected before it is returned, so callers never see
   * yieldAnalysisAnalytics unset.
   */
  @Override public com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    
    com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity yieldAnalysisFieldAdjustmentsActivity = new com.elnodor.android.yieldanalysis.activities.YieldAnalysisFieldAdjustmentsActivity();
    memberInjector.inject(yieldAnalysisFieldAdjustmentsActivity, targetScope);
    return yieldAnalysisFieldAdjustmentsActivity;
  }

  /**
   * Injects from the scope the caller passes, without moving up to a parent or named scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
