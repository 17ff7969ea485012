/*
 * Injects a LocationDependency in two steps. First the AbstractDependency injector sets the fields
 * inherited from that superclass, then camelLocations and locationsDao are resolved from the same
 * scope.
 */
package com.elnodor.android.camel.locations;

import com.elnodor.android.camel.sync.AbstractDependency;
import com.elnodor.android.camel.sync.AbstractDependency__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.elnodor.android.camel.locations.LocationDependency} */
public final class LocationDependency__MemberInjector implements MemberInjector<LocationDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector = new AbstractDependency__MemberInjector();

  @Override public void inject(LocationDependency target, Scope scope) {
    // Superclass fields are filled before this class's own fields, using the same scope for both.
    superMemberInjector.inject(target, scope);
    target.camelLocations = scope.getInstance(com.elnodor.android.camel.locations.CamelLocations.class);
    target.locationsDao = scope.getInstance(com.elnodor.android.camel.locations.LocationsDao.class);
  }
}
