/*
 * Builds a Shim for Toothpick. Each createInstance call constructs a new Shim with its no-argument
 * constructor, then has Shim__MemberInjector fill its fields from the scope passed in. Every
 * annotation query returns false, so no scoping, singleton or releasable handling is requested.
 */
package com.elnodor.android.camel.extensions;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** {@link com.elnodor.android.camel.extensions.Shim} instance Factory. */
public final class Shim__Factory implements Factory<Shim> {
  private MemberInjector<Shim> memberInjector = new Shim__MemberInjector();

  @Override public Shim createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Shim instance = new Shim();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
