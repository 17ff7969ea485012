/*
 * Sets RainfallOperationsTopicFragment's weatherAnalytics field to the WeatherAnalytics instance
 * that the given Toothpick scope supplies.
 */
package com.elnodor.android.weather.ui;

import com.elnodor.android.weather.analytics.WeatherAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RainfallOperationsTopicFragment__MemberInjector implements MemberInjector<RainfallOperationsTopicFragment> {
  @Override public void inject(RainfallOperationsTopicFragment target, Scope scope) {
    target.weatherAnalytics = scope.getInstance(WeatherAnalytics.class);
  }
}
