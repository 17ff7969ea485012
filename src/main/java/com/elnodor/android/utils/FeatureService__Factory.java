/*
 * Toothpick factory that builds a new FeatureService on each createInstance call, ignoring the
 * scope. Every annotation query returns false, so nothing is cached as a singleton or bound to a
 * scope, and getTargetScope returns the scope it was given.
 */
package com.elnodor.android.utils;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FeatureService__Factory implements Factory<com.elnodor.android.utils.FeatureService> {
  @Override
  public com.elnodor.android.utils.FeatureService createInstance(Scope scope) {
    return new com.elnodor.android.utils.FeatureService();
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
