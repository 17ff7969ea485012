/*
 * Toothpick factory that constructs FhaDetailsActivity and then fills its injected fields through
 * FhaDetailsActivity__MemberInjector. It resolves them from the caller's scope, and it reports no
 * scope, singleton or releasable annotations.
 */
package com.elnodor.android.fha.cards;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FhaDetailsActivity__Factory implements Factory<FhaDetailsActivity> {
  private MemberInjector<FhaDetailsActivity> memberInjector = new FhaDetailsActivity__MemberInjector();

  @Override
  public FhaDetailsActivity createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so dependencies resolve from the scope the
    // caller passed.
    Scope targetScope = getTargetScope(scope);
    FhaDetailsActivity fhaDetailsActivity = new FhaDetailsActivity();
    // Injection runs before the instance is returned, so the caller never sees the activity with
    // its injected fields unset.
    memberInjector.inject(fhaDetailsActivity, targetScope);
    return fhaDetailsActivity;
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
