/*
 * Lets Toothpick build a RainfallOperationsTopicActivity. It calls the no-argument constructor,
 * then has the member injector fill the activity's fields from the scope it was given. Every
 * annotation query answers false, so the activity is created fresh on each request and is not
 * bound to any scope.
 */
package com.elnodor.android.weather.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RainfallOperationsTopicActivity__Factory implements Factory<RainfallOperationsTopicActivity> {
  /**
   * The factory keeps one injector, which it reuses for every instance it creates.
   */
  private MemberInjector<RainfallOperationsTopicActivity> memberInjector = new RainfallOperationsTopicActivity__MemberInjector();

  @Override public RainfallOperationsTopicActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity is built first and injected right after, so its fields are still unset while
    // the constructor runs.
    RainfallOperationsTopicActivity target = new RainfallOperationsTopicActivity();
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
