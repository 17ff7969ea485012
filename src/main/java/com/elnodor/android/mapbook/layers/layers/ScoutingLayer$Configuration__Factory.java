/*
 * Toothpick factory that builds a ScoutingLayer.Configuration with its no-argument constructor and
 * injects nothing into it. Every annotation flag returns false and getTargetScope returns the
 * given scope, so each request yields a new instance tied to no particular scope.
 */
package com.elnodor.android.mapbook.layers.layers;

import toothpick.Factory;
import toothpick.Scope;

public final class ScoutingLayer$Configuration__Factory implements Factory<ScoutingLayer.Configuration> {

  @Override @SuppressWarnings("unchecked")
  public ScoutingLayer.Configuration createInstance(Scope scope) {
    ScoutingLayer.Configuration target = new ScoutingLayer.Configuration();
    return target;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
