/*
 * Creates OperationsPreferenceFragment instances for a Toothpick scope: each call builds a new
 * fragment with the no-argument constructor, then fills its injected fields through the member
 * injector from that same scope.
 */
package com.elnodor.android.notificationlib.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OperationsPreferenceFragment__Factory implements Factory<com.elnodor.android.notificationlib.ui.OperationsPreferenceFragment> {
  private MemberInjector<OperationsPreferenceFragment> memberInjector = new OperationsPreferenceFragment__MemberInjector();

  @Override public OperationsPreferenceFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OperationsPreferenceFragment operationsPreferenceFragment = new OperationsPreferenceFragment();
    memberInjector.inject(operationsPreferenceFragment, targetScope);
    return operationsPreferenceFragment;
  }

  /**
   * Every annotation flag reports false, and getTargetScope returns the given scope unchanged, so
   * the fragment is built and injected in whichever scope asks for it.
   */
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
