/*
 * Builds a fresh SproutDependency on every createInstance call and fills its fields through
 * SproutDependency__MemberInjector, using the scope it is given. It reports no scope, singleton or
 * releasable annotation, so it gives Toothpick no instruction to cache or release the instance.
 */
package com.elnodor.android.camel.sprout;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SproutDependency__Factory implements Factory<SproutDependency> {
  private MemberInjector<SproutDependency> memberInjector = new SproutDependency__MemberInjector();

  @Override @SuppressWarnings("unchecked")
  public SproutDependency createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so every member resolves from the scope
    // the request came from.
    Scope targetScope = getTargetScope(scope);
    SproutDependency sproutDependency = new SproutDependency();
    memberInjector.inject(sproutDependency, targetScope);
    return sproutDependency;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
