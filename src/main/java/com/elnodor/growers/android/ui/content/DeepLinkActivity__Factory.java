/*
 * Creates DeepLinkActivity instances for Toothpick by constructing the activity, then injecting
 * its fields with DeepLinkActivity__MemberInjector using the scope from getTargetScope, which is
 * the caller's own. All annotation flags return false, so no scope, singleton or releasable
 * handling is declared.
 */
package com.elnodor.growers.android.ui.content;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeepLinkActivity__Factory implements Factory<DeepLinkActivity> {
  private MemberInjector<DeepLinkActivity> memberInjector = new DeepLinkActivity__MemberInjector();

  @Override
  public DeepLinkActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DeepLinkActivity deepLinkActivity = new DeepLinkActivity();
    memberInjector.inject(deepLinkActivity, scope);
    return deepLinkActivity;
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
