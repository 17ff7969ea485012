/*
 * Supplies SeasonDependency objects to Toothpick. Each createInstance call constructs a fresh
 * object and passes it with the scope to SeasonDependency__MemberInjector before returning it. The
 * flag methods all answer false, so the type is reported with no scope, singleton or releasable
 * annotation.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SeasonDependency__Factory implements Factory<SeasonDependency> {
  private MemberInjector<SeasonDependency> memberInjector =
      new SeasonDependency__MemberInjector();

  @Override
  public SeasonDependency createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so the season fields come from whatever scope
    // requested the object.
    Scope targetScope = getTargetScope(scope);
    SeasonDependency instance = new SeasonDependency();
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
