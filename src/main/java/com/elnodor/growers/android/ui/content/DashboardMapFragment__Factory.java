/*
 * Creates DashboardMapFragment instances for Toothpick: createInstance resolves the scope,
 * constructs the fragment with its no-argument constructor and fills its injected fields through
 * DashboardMapFragment__MemberInjector. Every annotation query returns false, so the factory
 * declares no scope, singleton or releasable behaviour.
 */
package com.elnodor.growers.android.ui.content;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardMapFragment__Factory implements Factory<DashboardMapFragment> {
  private MemberInjector<DashboardMapFragment> memberInjector = new DashboardMapFragment__MemberInjector();

  @Override
  public DashboardMapFragment createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so injection uses the scope the caller
    // passed in.
    scope = getTargetScope(scope);
    DashboardMapFragment dashboardMapFragment = new DashboardMapFragment();
    memberInjector.inject(dashboardMapFragment, scope);
    return dashboardMapFragment;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
