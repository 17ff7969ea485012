/*
 * Creates EvaDependency instances for Toothpick by constructing each with the no-argument
 * constructor and passing it, with the target scope, to EvaDependency__MemberInjector.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EvaDependency__Factory implements Factory<com.elnodor.android.sync.EvaDependency> {
  private MemberInjector<com.elnodor.android.sync.EvaDependency> memberInjector = new com.elnodor.android.sync.EvaDependency__MemberInjector();

  /**
   * Each call returns a new object, and the factory itself keeps no reference to it.
   */
  @Override public com.elnodor.android.sync.EvaDependency createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.EvaDependency instance = new com.elnodor.android.sync.EvaDependency();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags below are false, so Toothpick treats the class as unscoped and keeps no
   * singleton or releasable copy.
   */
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
