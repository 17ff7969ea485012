/*
 * Toothpick member injector that sets the card's package-private notificationAnalytics field from
 * the given scope; Toothpick.inject in onItemClicked reaches it.
 */
package com.elnodor.android.notificationlib.widget;

import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationsOperationsOverviewCard__MemberInjector implements MemberInjector<NotificationsOperationsOverviewCard> {
  @Override public void inject(NotificationsOperationsOverviewCard target, Scope scope) {
    target.notificationAnalytics = scope.getInstance(com.elnodor.android.notificationlib.analytics.NotificationAnalytics.class);

  }
}
