/*
 * Sets WeatherModuleCard's weatherAnalytics field from the given Toothpick scope; Toothpick.inject
 * in the card's constructor relies on it.
 */
package com.elnodor.growers.android.renderers;

import com.elnodor.android.weather.analytics.WeatherAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WeatherModuleCard__MemberInjector implements MemberInjector<WeatherModuleCard> {
  @Override public void inject(WeatherModuleCard target, Scope scope) {
    target.weatherAnalytics = scope.getInstance(com.elnodor.android.weather.analytics.WeatherAnalytics.class);
  }
}
