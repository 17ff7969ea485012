/*
 * Creates ScoutingUplinkDependency objects for Toothpick. createInstance builds a new object on
 * every call with the no-argument constructor, then hands it and the target scope to
 * ScoutingUplinkDependency__MemberInjector, which fills its fields. All five annotation queries
 * return false, so no scope, singleton or releasable marking is reported for this type.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ScoutingUplinkDependency__Factory implements Factory<ScoutingUplinkDependency> {
  private MemberInjector<ScoutingUplinkDependency> memberInjector =
      new ScoutingUplinkDependency__MemberInjector();

  @Override
  public ScoutingUplinkDependency createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so fields are resolved from the same scope
    // the caller passed in.
    Scope targetScope = getTargetScope(scope);
    ScoutingUplinkDependency instance = new ScoutingUplinkDependency();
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
