/*
 * Creates NotificationDependency objects for Toothpick by invoking the no-argument constructor and
 * then running NotificationDependency__MemberInjector with the scope from getTargetScope, which is
 * the caller's scope.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationDependency__Factory implements Factory<com.elnodor.android.sync.NotificationDependency> {
  /**
   * Built when the factory is constructed and reused for every object this factory creates.
   */
  private MemberInjector<com.elnodor.android.sync.NotificationDependency> memberInjector = new com.elnodor.android.sync.NotificationDependency__MemberInjector();

  @Override public com.elnodor.android.sync.NotificationDependency createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.NotificationDependency instance = new com.elnodor.android.sync.NotificationDependency();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag here is false, so no scope, singleton or releasable handling is asked of
   * Toothpick for this class.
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
