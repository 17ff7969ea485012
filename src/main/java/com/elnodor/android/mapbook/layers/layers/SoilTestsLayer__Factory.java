/*
 * Toothpick factory for SoilTestsLayer. createInstance builds the layer with its no-argument
 * constructor, then passes it to SoilTestsLayer__MemberInjector with the same scope to fill its
 * injected fields. All annotation flags are false, so no instance is cached and each call returns
 * a new layer.
 */
package com.elnodor.android.mapbook.layers.layers;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SoilTestsLayer__Factory implements Factory<SoilTestsLayer> {
  private MemberInjector<SoilTestsLayer> memberInjector = new SoilTestsLayer__MemberInjector();

  @Override @SuppressWarnings("unchecked")
  public SoilTestsLayer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SoilTestsLayer target = new SoilTestsLayer();
    // Injection runs after construction, so the constructor cannot use mosaicApis.
    memberInjector.inject(target, targetScope);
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
