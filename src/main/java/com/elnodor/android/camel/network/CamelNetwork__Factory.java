/*
 * Builds a CamelNetwork for Toothpick by calling its plain constructor and then injecting its
 * fields through the member injector, in the same scope it was given. Every annotation flag
 * returns false, so no scoping, singleton or release behavior applies.
 */
package com.elnodor.android.camel.network;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CamelNetwork__Factory implements Factory<CamelNetwork> {
  private MemberInjector<CamelNetwork> memberInjector = new CamelNetwork__MemberInjector();

  @Override
  public CamelNetwork createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CamelNetwork camelNetwork = new CamelNetwork();
    // Fields are set only after construction, so the constructor cannot rely on the injected URLs.
    memberInjector.inject(camelNetwork, targetScope);
    return camelNetwork;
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
