/*
 * Creates LocationDependency objects for Toothpick. Each call builds a new instance with the
 * no-argument constructor, then LocationDependency__MemberInjector sets its fields, using the
 * scope that getTargetScope returns unchanged. Every annotation query returns false, so instances
 * are neither scoped, singletons nor releasable, and separate calls yield separate objects.
 */
package com.elnodor.android.camel.locations;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** {@link com.elnodor.android.camel.locations.LocationDependency} instance Factory. */
public final class LocationDependency__Factory implements Factory<LocationDependency> {
  private MemberInjector<LocationDependency> memberInjector = new LocationDependency__MemberInjector();

  @Override public LocationDependency createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocationDependency instance = new LocationDependency(
    
    );
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
