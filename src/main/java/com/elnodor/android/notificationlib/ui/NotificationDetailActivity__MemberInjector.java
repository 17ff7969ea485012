/*
 * Fills NotificationDetailActivity's analytics and repository fields by asking the given Toothpick
 * scope for an instance of each type. It assigns the fields directly, so they must be visible from
 * this package.
 */
package com.elnodor.android.notificationlib.ui;

import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.analytics.NotificationRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class NotificationDetailActivity__MemberInjector implements MemberInjector<NotificationDetailActivity> {
  @Override
  public void inject(NotificationDetailActivity target, Scope scope) {
    target.notificationAnalytics = scope.getInstance(NotificationAnalytics.class);
    target.notificationRepository = scope.getInstance(NotificationRepository.class);
  }
}
