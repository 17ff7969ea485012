/*
 * Toothpick factory that makes a MapbookDependency through its no-argument constructor and then
 * injects it with MapbookDependency__MemberInjector against the scope it was given.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MapbookDependency__Factory implements Factory<com.elnodor.android.sync.MapbookDependency> {
  private MemberInjector<com.elnodor.android.sync.MapbookDependency> memberInjector = new com.elnodor.android.sync.MapbookDependency__MemberInjector();

  @Override public com.elnodor.android.sync.MapbookDependency createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.MapbookDependency instance = new com.elnodor.android.sync.MapbookDependency();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * Returning the argument means no scope lookup or scope annotation redirects where dependencies
   * come from.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With hasSingletonAnnotation and the other flags false, repeated requests can yield separate
   * MapbookDependency objects.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
