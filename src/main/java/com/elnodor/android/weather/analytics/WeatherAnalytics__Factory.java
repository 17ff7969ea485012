/*
 * Builds a new WeatherAnalytics for the Toothpick injector each time one is requested, and takes
 * no dependencies from the scope. Every annotation flag reports false, so the injector keeps no
 * scoped or singleton instance, and the target scope is the one passed in.
 */
package com.elnodor.android.weather.analytics;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used to construct dependencies. */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class WeatherAnalytics__Factory implements Factory<com.elnodor.android.weather.analytics.WeatherAnalytics> {
  @Override
  public com.elnodor.android.weather.analytics.WeatherAnalytics createInstance(Scope scope) {
    // The no-arg constructor is used and the scope argument is not consulted.
    WeatherAnalytics weatherAnalytics = new WeatherAnalytics();
    return weatherAnalytics;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
