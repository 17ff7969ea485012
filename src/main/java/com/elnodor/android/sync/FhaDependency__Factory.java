/*
 * Toothpick factory for FhaDependency: it builds the object with the no-argument constructor and
 * injects its fields through FhaDependency__MemberInjector, resolving them against the scope
 * passed in.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FhaDependency__Factory implements Factory<com.elnodor.android.sync.FhaDependency> {
  private MemberInjector<com.elnodor.android.sync.FhaDependency> memberInjector = new com.elnodor.android.sync.FhaDependency__MemberInjector();

  @Override public com.elnodor.android.sync.FhaDependency createInstance(Scope scope) {
    // getTargetScope returns its argument, so the injector sees exactly the requesting scope.
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.FhaDependency instance = new com.elnodor.android.sync.FhaDependency();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    // Returning false here and in the other flags means no singleton or scope caching is requested
    // for this class.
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
