/*
 * Sets MapActivity's weatherAnalytics field to the WeatherAnalytics instance that the given
 * Toothpick scope supplies.
 */
package com.elnodor.growers.android.ui.content;

import com.elnodor.android.weather.analytics.WeatherAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MapActivity__MemberInjector implements MemberInjector<MapActivity> {

	@Override public void inject(MapActivity target, Scope scope) {
		target.weatherAnalytics = scope.getInstance(WeatherAnalytics.class);
	}

}
