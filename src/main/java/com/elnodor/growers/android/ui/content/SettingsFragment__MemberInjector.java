/*
 * Toothpick member injector for SettingsFragment: it sets the notificationAnalytics field to
 * whatever NotificationAnalytics instance the given scope provides.
 */
package com.elnodor.growers.android.ui.content;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SettingsFragment__MemberInjector implements MemberInjector<com.elnodor.growers.android.ui.content.SettingsFragment> {

  @Override
  public void inject(com.elnodor.growers.android.ui.content.SettingsFragment target, Scope scope) {
    target.notificationAnalytics = scope.getInstance(com.elnodor.android.notificationlib.analytics.NotificationAnalytics.class);
  }

}
