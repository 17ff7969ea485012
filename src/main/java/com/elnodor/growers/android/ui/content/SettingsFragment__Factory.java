/*
 * Toothpick factory that builds SettingsFragment instances. createInstance resolves the target
 * scope, calls the no-argument constructor and then lets SettingsFragment__MemberInjector fill the
 * injected fields from that scope. Every annotation query returns false, so the fragment is
 * treated as unscoped and a new one is built for each request.
 */
package com.elnodor.growers.android.ui.content;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SettingsFragment__Factory implements Factory<com.elnodor.growers.android.ui.content.SettingsFragment> {

  private MemberInjector<com.elnodor.growers.android.ui.content.SettingsFragment> memberInjector = new com.elnodor.growers.android.ui.content.SettingsFragment__MemberInjector();

  @Override
  public com.elnodor.growers.android.ui.content.SettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.elnodor.growers.android.ui.content.SettingsFragment fragment = new com.elnodor.growers.android.ui.content.SettingsFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {

    // Uses the caller's scope unchanged, because the fragment is bound to no particular scope.
    return parentScope;
  }
}
