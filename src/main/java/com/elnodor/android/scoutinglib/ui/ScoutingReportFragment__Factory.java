/*
 * Creates ScoutingReportFragment instances for the toothpick injector. Each fragment is built with
 * its no-argument constructor, and then the member injector fills its injected fields from the
 * scope before it is returned. Every annotation flag reports false, and the target scope is the
 * same scope that was passed in.
 */
package com.elnodor.android.scoutinglib.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScoutingReportFragment__Factory implements Factory<ScoutingReportFragment> {

  private MemberInjector<ScoutingReportFragment> memberInjector = new ScoutingReportFragment__MemberInjector();

  @Override public ScoutingReportFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ScoutingReportFragment scoutingReportFragment = new ScoutingReportFragment();
    memberInjector.inject(scoutingReportFragment, targetScope);
    return scoutingReportFragment;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
