/*
 * Toothpick factory that builds FHAAnalytics with its no-argument constructor and injects no
 * members. It uses the scope it is given as the target. Every annotation flag returns false, so no
 * scope, singleton or releasable annotation is reported.
 */
package com.elnodor.android.fha.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FHAAnalytics__Factory implements Factory<FHAAnalytics> {
  @Override
  public FHAAnalytics createInstance(Scope scope) {
    // The scope is not consulted, because FHAAnalytics needs no dependencies here.
    return new FHAAnalytics();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
