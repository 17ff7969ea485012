/*
 * Supplies WeatherRecentDependency objects to Toothpick. createInstance builds a new object on
 * each call and passes it with the scope to WeatherRecentDependency__MemberInjector, which fills
 * it through the WeatherDependency and AbstractDependency injectors. All five annotation flags
 * return false.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WeatherRecentDependency__Factory implements Factory<WeatherRecentDependency> {
  private MemberInjector<WeatherRecentDependency> memberInjector =
      new WeatherRecentDependency__MemberInjector();

  @Override
  public WeatherRecentDependency createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so fields are taken from the same scope the
    // object was requested from.
    Scope targetScope = getTargetScope(scope);
    WeatherRecentDependency instance = new WeatherRecentDependency();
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
