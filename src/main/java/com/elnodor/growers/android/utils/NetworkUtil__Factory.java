/*
 * Toothpick factory that creates NetworkUtil through its no-argument constructor in whatever scope
 * it is given, declaring no scope, singleton or releasable annotation, so each request gets a new
 * instance.
 */
package com.elnodor.growers.android.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkUtil__Factory implements Factory<NetworkUtil> {
  @Override
  public NetworkUtil createInstance(Scope scope) {
    return new NetworkUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
