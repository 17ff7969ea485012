/*
 * Uses Toothpick to fill RadarOperationsOverviewCard's weatherAnalytics field, asking the given
 * scope for a WeatherAnalytics instance.
 */
package com.elnodor.android.weather.ui;

import com.elnodor.android.weather.analytics.WeatherAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RadarOperationsOverviewCard__MemberInjector implements MemberInjector<RadarOperationsOverviewCard> {
  @Override public void inject(RadarOperationsOverviewCard target, Scope scope) {
    target.weatherAnalytics = scope.getInstance(WeatherAnalytics.class);
  }
}
