/*
 * Creates WeatherHistoricalDependency objects for Toothpick. Each createInstance call constructs a
 * new object and hands it to WeatherHistoricalDependency__MemberInjector, which works through the
 * whole injector chain: AbstractDependency, then WeatherDependency, then this class. Every
 * annotation query returns false.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WeatherHistoricalDependency__Factory implements Factory<WeatherHistoricalDependency> {
  private MemberInjector<WeatherHistoricalDependency> memberInjector =
      new WeatherHistoricalDependency__MemberInjector();

  @Override
  public WeatherHistoricalDependency createInstance(Scope scope) {
    // The target scope is the incoming scope, so every level of that injector chain reads from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    WeatherHistoricalDependency instance = new WeatherHistoricalDependency();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
