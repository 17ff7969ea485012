/*
 * Toothpick factory that creates a new CustomTabUtil through its no-argument constructor, whatever
 * scope is passed in, and reports false for every scope, singleton and releasable annotation flag.
 */
package com.elnodor.android.camel.ui;

import toothpick.Factory;
import toothpick.Scope;

public final class CustomTabUtil__Factory implements Factory<CustomTabUtil> {

  
  @SuppressWarnings("unchecked")
  @Override
  public CustomTabUtil createInstance(Scope scope) {
    return new CustomTabUtil();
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
  
  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged, so the factory adds no scope of its own.
    return scope;
  }
}
