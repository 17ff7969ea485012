/*
 * Fills ImageryFieldListAdapter's package-visible notificationAnalytics field with the
 * NotificationAnalytics instance from the given Toothpick scope.
 */
package com.elnodor.android.notificationlib.adapter;

import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ImageryFieldListAdapter__MemberInjector implements MemberInjector<ImageryFieldListAdapter> {

  @Override public void inject(ImageryFieldListAdapter target, Scope scope)  {
    target.notificationAnalytics = scope.getInstance(NotificationAnalytics.class);
  }
}
