/*
 * Creates SeedProductDependency objects for Toothpick. createInstance makes a new object on each
 * call and lets SeedProductDependency__MemberInjector set its fields from the scope before
 * returning it. Every annotation query returns false, so the type carries no scope, singleton or
 * releasable marking.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SeedProductDependency__Factory implements Factory<SeedProductDependency> {
  private MemberInjector<SeedProductDependency> memberInjector =
      new SeedProductDependency__MemberInjector();

  @Override
  public SeedProductDependency createInstance(Scope scope) {
    // Because getTargetScope hands back the scope unchanged, injection reads from the caller's own
    // scope.
    Scope targetScope = getTargetScope(scope);
    SeedProductDependency instance = new SeedProductDependency();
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
