/*
 * Fills HailFieldListAdapter's package-visible notificationAnalytics field with the
 * NotificationAnalytics instance from the given Toothpick scope.
 */
package com.elnodor.android.notificationlib.adapter;

import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HailFieldListAdapter__MemberInjector implements MemberInjector<HailFieldListAdapter> {

  @Override public void inject(HailFieldListAdapter target, Scope scope)  {
    target.notificationAnalytics = scope.getInstance(NotificationAnalytics.class);
  }
}
