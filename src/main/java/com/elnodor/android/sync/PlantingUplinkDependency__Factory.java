/*
 * Builds PlantingUplinkDependency objects for Toothpick: the no-argument constructor creates each
 * one, PlantingUplinkDependency__MemberInjector fills its fields from the scope, and the injected
 * object is returned.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PlantingUplinkDependency__Factory implements Factory<com.elnodor.android.sync.PlantingUplinkDependency> {
  private MemberInjector<com.elnodor.android.sync.PlantingUplinkDependency> memberInjector = new com.elnodor.android.sync.PlantingUplinkDependency__MemberInjector();

  @Override public com.elnodor.android.sync.PlantingUplinkDependency createInstance(Scope scope) {
    // Resolving in the given scope keeps every lookup for this object in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.PlantingUplinkDependency instance = new com.elnodor.android.sync.PlantingUplinkDependency();
    memberInjector.inject(instance, targetScope);
    // A new object is returned on every call; nothing here caches it, and the false flags below
    // ask Toothpick not to cache it either.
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
