/*
 * Creates NotificationPreferenceFragment instances for a Toothpick scope: each call builds a new
 * fragment with the no-argument constructor, then fills its injected fields through the member
 * injector from that same scope.
 */
package com.elnodor.android.notificationlib.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationPreferenceFragment__Factory implements Factory<com.elnodor.android.notificationlib.ui.NotificationPreferenceFragment> {
  private MemberInjector<NotificationPreferenceFragment> memberInjector = new NotificationPreferenceFragment__MemberInjector();

  @Override public NotificationPreferenceFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationPreferenceFragment notificationPreferenceFragment = new NotificationPreferenceFragment();
    memberInjector.inject(notificationPreferenceFragment, targetScope);
    return notificationPreferenceFragment;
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
