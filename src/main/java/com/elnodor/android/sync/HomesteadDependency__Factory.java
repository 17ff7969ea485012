/*
 * Produces HomesteadDependency instances for Toothpick by calling the no-argument constructor and
 * then HomesteadDependency__MemberInjector, so the object arrives with its fields filled from the
 * given scope.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HomesteadDependency__Factory implements Factory<com.elnodor.android.sync.HomesteadDependency> {
  /**
   * Created once with the factory and shared across all createInstance calls, since the injector
   * holds no per-object state.
   */
  private MemberInjector<com.elnodor.android.sync.HomesteadDependency> memberInjector = new com.elnodor.android.sync.HomesteadDependency__MemberInjector();

  @Override public com.elnodor.android.sync.HomesteadDependency createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.HomesteadDependency instance = new com.elnodor.android.sync.HomesteadDependency();
    // Injection happens before the return, so callers never receive an object with unset fields
    // unless a lookup throws.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
