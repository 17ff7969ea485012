/*
 * Toothpick factory that creates a fresh NotificationRepository with its no-argument constructor
 * on every call. The scope argument is unused.
 */
package com.elnodor.android.notificationlib.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationRepository__Factory implements Factory<NotificationRepository> {
  @Override
  public NotificationRepository createInstance(Scope scope) {
    return new NotificationRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
