/*
 * Injects NotificationPreferenceFragment by assigning its notificationAnalytics field from the
 * scope's NotificationAnalytics binding, which works only while that field is not private.
 */
package com.elnodor.android.notificationlib.ui;

import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationPreferenceFragment__MemberInjector implements MemberInjector<NotificationPreferenceFragment> {
  @Override public void inject(NotificationPreferenceFragment target, Scope scope) {
    target.notificationAnalytics = scope.getInstance(com.elnodor.android.notificationlib.analytics.NotificationAnalytics.class);
  }
}
