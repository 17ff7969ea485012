/*
 * Creates YieldDependency objects for Toothpick. createInstance makes a new object each time and
 * hands it to YieldDependency__MemberInjector to fill its fields from the scope. The five
 * annotation queries all return false, so no scope, singleton or releasable marking applies to
 * this type.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class YieldDependency__Factory implements Factory<YieldDependency> {
  private MemberInjector<YieldDependency> memberInjector =
      new YieldDependency__MemberInjector();

  @Override
  public YieldDependency createInstance(Scope scope) {
    // Because the target scope is the scope passed in, all eight lookups happen in the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    YieldDependency instance = new YieldDependency();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
