/*
 * Supplies SeedProductInitializationDependency objects to Toothpick. createInstance constructs a
 * new object each time and passes it with the scope to
 * SeedProductInitializationDependency__MemberInjector to fill its fields. All five flag methods
 * return false, so no scope, singleton or releasable annotation is reported for this type.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SeedProductInitializationDependency__Factory implements Factory<SeedProductInitializationDependency> {
  private MemberInjector<SeedProductInitializationDependency> memberInjector =
      new SeedProductInitializationDependency__MemberInjector();

  @Override
  public SeedProductInitializationDependency createInstance(Scope scope) {
    // getTargetScope returns the scope it was given, so every field lookup happens in the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    SeedProductInitializationDependency instance = new SeedProductInitializationDependency();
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
