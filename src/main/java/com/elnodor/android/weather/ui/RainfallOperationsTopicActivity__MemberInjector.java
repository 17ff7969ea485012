/*
 * Fills three fields of RainfallOperationsTopicActivity from a Toothpick scope: notification
 * analytics, weather analytics and the notification repository.
 */
package com.elnodor.android.weather.ui;

import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.analytics.NotificationRepository;
import com.elnodor.android.weather.analytics.WeatherAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RainfallOperationsTopicActivity__MemberInjector implements MemberInjector<RainfallOperationsTopicActivity> {
  @Override public void inject(RainfallOperationsTopicActivity target, Scope scope) {
    // Each getInstance call fails if the scope cannot supply that type, and any field already
    // assigned stays set.
    target.notificationAnalytics = scope.getInstance(NotificationAnalytics.class);
    target.weatherAnalytics = scope.getInstance(WeatherAnalytics.class);
    target.notificationRepository = scope.getInstance(NotificationRepository.class);
  }
}
