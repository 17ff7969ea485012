/*
 * Toothpick factory for PlantingDependency: a fresh object from the no-argument constructor is
 * passed, with the requesting scope, to PlantingDependency__MemberInjector before it is returned.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PlantingDependency__Factory implements Factory<com.elnodor.android.sync.PlantingDependency> {
  private MemberInjector<com.elnodor.android.sync.PlantingDependency> memberInjector = new com.elnodor.android.sync.PlantingDependency__MemberInjector();

  @Override public com.elnodor.android.sync.PlantingDependency createInstance(Scope scope) {
    // Because getTargetScope just returns its argument, targetScope and scope are the same object
    // here.
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.PlantingDependency instance = new com.elnodor.android.sync.PlantingDependency();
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
   * This flag is false, as are the other four, so Toothpick applies no singleton caching to
   * PlantingDependency.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
