/*
 * Creates NotificationDetailActivity instances for the Toothpick injection framework. It builds
 * the activity with its no-argument constructor and then fills the injected fields from the scope
 * through NotificationDetailActivity__MemberInjector. Every annotation query answers false, so the
 * activity is unscoped and each request builds a new one.
 */
package com.elnodor.android.notificationlib.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NotificationDetailActivity__Factory implements Factory<NotificationDetailActivity> {

  @Override
  public NotificationDetailActivity createInstance(Scope scope) {
    NotificationDetailActivity notificationDetailActivity = new NotificationDetailActivity();
    memberInjector.inject(notificationDetailActivity, getTargetScope(scope));
    return notificationDetailActivity;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false ;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false ;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false ;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false ;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false ;
  }

  /**
   * Field initialisers run before any method can be called, so createInstance always finds this
   * injector set.
   */
  private MemberInjector<NotificationDetailActivity> memberInjector = new NotificationDetailActivity__MemberInjector();

  /**
   * The given scope is returned unchanged because the class has no scope annotation.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
