/*
 * Toothpick factory that instantiates ScoutingDependency with its no-argument constructor and
 * injects it through ScoutingDependency__MemberInjector, making lookups in the scope passed to
 * createInstance.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScoutingDependency__Factory implements Factory<com.elnodor.android.sync.ScoutingDependency> {
  private MemberInjector<com.elnodor.android.sync.ScoutingDependency> memberInjector = new com.elnodor.android.sync.ScoutingDependency__MemberInjector();

  @Override public com.elnodor.android.sync.ScoutingDependency createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.ScoutingDependency instance = new com.elnodor.android.sync.ScoutingDependency();
    // Fields are set in place on the new object before it is returned, so any returned object has
    // had every lookup succeed.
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

  /**
   * No singleton or scope annotation is reported, so each request may construct a new
   * ScoutingDependency.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
