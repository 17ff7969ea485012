/*
 * Lets Toothpick build a YieldAnalysisActivity: createInstance calls the no-argument constructor
 * on the scope it is given, then hands the new object to the member injector, which fills its
 * injected fields.
 */
package com.elnodor.android.yieldanalysis.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class YieldAnalysisActivity__Factory implements Factory<YieldAnalysisActivity> {
  private MemberInjector<YieldAnalysisActivity> memberInjector =
      new YieldAnalysisActivity__MemberInjector();

  @Override
  public YieldAnalysisActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    YieldAnalysisActivity yieldAnalysisActivity = new YieldAnalysisActivity();
    memberInjector.inject(yieldAnalysisActivity, scope);
    return yieldAnalysisActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so the factory declares no scope, singleton or releasable
   * binding for the activity.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
