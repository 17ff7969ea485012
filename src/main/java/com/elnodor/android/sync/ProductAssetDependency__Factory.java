/*
 * Creates ProductAssetDependency objects for Toothpick: it constructs each with the no-argument
 * constructor, injects fields through ProductAssetDependency__MemberInjector using the caller's
 * scope, then returns the filled object.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductAssetDependency__Factory implements Factory<com.elnodor.android.sync.ProductAssetDependency> {
  /**
   * There is one injector per factory; it keeps no per-target state, so reusing it carries nothing
   * over between instances.
   */
  private MemberInjector<com.elnodor.android.sync.ProductAssetDependency> memberInjector = new com.elnodor.android.sync.ProductAssetDependency__MemberInjector();

  @Override public com.elnodor.android.sync.ProductAssetDependency createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.ProductAssetDependency instance = new com.elnodor.android.sync.ProductAssetDependency();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four after it all return false, leaving ProductAssetDependency unscoped in
   * Toothpick.
   */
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
}
