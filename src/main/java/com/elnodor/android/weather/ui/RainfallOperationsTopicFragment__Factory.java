/*
 * Lets Toothpick build a RainfallOperationsTopicFragment. It calls the no-argument constructor,
 * then injects the fragment's fields from the scope it was given. Every annotation flag is false,
 * so each request gets a new fragment that is not tied to any scope.
 */
package com.elnodor.android.weather.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RainfallOperationsTopicFragment__Factory implements Factory<RainfallOperationsTopicFragment> {
  /**
   * The factory keeps one injector, which it reuses for every fragment it creates.
   */
  private MemberInjector<RainfallOperationsTopicFragment> memberInjector = new RainfallOperationsTopicFragment__MemberInjector();

  @Override public RainfallOperationsTopicFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fields are injected only after construction, so the constructor must not depend on them.
    RainfallOperationsTopicFragment target = new RainfallOperationsTopicFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * Returns the caller's scope unchanged, so dependencies come from whatever scope made the
   * request.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false for all five flags marks the type as neither singleton, releasable nor scoped.
   */
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
