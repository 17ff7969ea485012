/*
 * Sets the FhaDetailsActivity analytics, notification analytics and notification repository fields
 * by looking each type up in the given Toothpick scope.
 */
package com.elnodor.android.fha.cards;

import com.elnodor.android.fha.analytics.FHAAnalytics;
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.analytics.NotificationRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FhaDetailsActivity__MemberInjector implements MemberInjector<FhaDetailsActivity> {
  @Override
  public void inject(FhaDetailsActivity target, Scope scope) {
    // The fields are assigned directly from another class, so they must stay non-private and
    // visible to this package.
    target.fhaAnalytics = scope.getInstance(FHAAnalytics.class);
    target.notificationAnalytics = scope.getInstance(NotificationAnalytics.class);
    target.notificationRepository = scope.getInstance(NotificationRepository.class);
  }
}
