/*
 * Toothpick factory that builds a MapActivity with its no-argument constructor and injects its
 * members from the scope it receives. Every annotation check returns false and getTargetScope
 * returns the scope unchanged, so instances are neither singletons nor bound to any other scope.
 */
package com.elnodor.growers.android.ui.content;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MapActivity__Factory implements Factory<MapActivity> {
  private MemberInjector<MapActivity> memberInjector = new MapActivity__MemberInjector();

  @Override public MapActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MapActivity mapActivity = new MapActivity();
    memberInjector.inject(mapActivity, targetScope);
    return mapActivity;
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
