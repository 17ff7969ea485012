/*
 * Toothpick factory that builds FieldListFragment.Configuration with its no-argument constructor
 * and binds it to whatever scope asks for it. It reports no singleton, releasable or scope
 * annotations, so each request yields a new instance.
 */
package com.elnodor.android.fieldlist;

import toothpick.Factory;
import toothpick.Scope;

public final class FieldListFragment$Configuration__Factory implements Factory<FieldListFragment.Configuration> {
  @Override
  public FieldListFragment.Configuration createInstance(Scope scope) {
    return new FieldListFragment.Configuration();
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
