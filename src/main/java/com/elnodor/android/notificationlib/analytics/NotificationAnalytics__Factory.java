/*
 * Toothpick factory that builds a new NotificationAnalytics from its no-argument constructor on
 * every call, ignoring the scope it is given.
 */
package com.elnodor.android.notificationlib.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationAnalytics__Factory implements Factory<NotificationAnalytics> {
  @Override
  public NotificationAnalytics createInstance(Scope scope) {
    return new NotificationAnalytics();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the given scope unchanged, because the class carries no scope annotation that would
    // pick another one.
    return scope;
  }

  /**
   * Every annotation flag is false, so the instance is neither scoped nor a singleton and is never
   * released.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
