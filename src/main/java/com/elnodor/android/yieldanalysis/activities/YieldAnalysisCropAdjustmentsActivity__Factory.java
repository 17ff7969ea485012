/*
 * Builds YieldAnalysisCropAdjustmentsActivity instances for Toothpick: createInstance creates the
 * object with its no-argument constructor and passes it, with the scope, to the member injector
 * that sets its analytics field.
 */
package com.elnodor.android.yieldanalysis.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class YieldAnalysisCropAdjustmentsActivity__Factory implements Factory<YieldAnalysisCropAdjustmentsActivity> {
  private MemberInjector<YieldAnalysisCropAdjustmentsActivity> memberInjector =
      new YieldAnalysisCropAdjustmentsActivity__MemberInjector();

  @Override
  public YieldAnalysisCropAdjustmentsActivity createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection uses exactly the scope the
    // caller passed.
    scope = getTargetScope(scope);
    YieldAnalysisCropAdjustmentsActivity yieldAnalysisCropAdjustmentsActivity = new YieldAnalysisCropAdjustmentsActivity();
    memberInjector.inject(yieldAnalysisCropAdjustmentsActivity, scope);
    return yieldAnalysisCropAdjustmentsActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks return false, so no scope, singleton or releasable handling applies
   * to this activity.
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
