/*
 * Builds ConfigDependency objects for Toothpick: createInstance calls the no-argument constructor,
 * then hands the object and the scope to the paired member injector, which fills its fields.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConfigDependency__Factory implements Factory<com.elnodor.android.sync.ConfigDependency> {
  /**
   * One injector is created per factory and reused for every instance it builds.
   */
  private MemberInjector<com.elnodor.android.sync.ConfigDependency> memberInjector = new com.elnodor.android.sync.ConfigDependency__MemberInjector();

  @Override public com.elnodor.android.sync.ConfigDependency createInstance(Scope scope) {
    // The caller's scope is used unchanged, so every field is resolved from the scope that
    // requested the object.
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.ConfigDependency instance = new com.elnodor.android.sync.ConfigDependency();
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
