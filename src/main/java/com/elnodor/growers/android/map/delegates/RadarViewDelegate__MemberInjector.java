/*
 * Toothpick member injector that sets a RadarViewDelegate's weatherAnalytics field to the
 * WeatherAnalytics instance resolved from the given scope.
 */
package com.elnodor.growers.android.map.delegates;

import com.elnodor.android.weather.analytics.WeatherAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RadarViewDelegate__MemberInjector implements MemberInjector<RadarViewDelegate> {
  @Override public void inject(RadarViewDelegate target, Scope scope) {
    target.weatherAnalytics = scope.getInstance(WeatherAnalytics.class);
  }
}
