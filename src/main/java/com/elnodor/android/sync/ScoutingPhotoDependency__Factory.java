/*
 * Creates ScoutingPhotoDependency instances for Toothpick by calling the no-argument constructor
 * and passing the new object, with the caller's scope, to ScoutingPhotoDependency__MemberInjector.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScoutingPhotoDependency__Factory implements Factory<com.elnodor.android.sync.ScoutingPhotoDependency> {
  private MemberInjector<com.elnodor.android.sync.ScoutingPhotoDependency> memberInjector = new com.elnodor.android.sync.ScoutingPhotoDependency__MemberInjector();

  @Override public com.elnodor.android.sync.ScoutingPhotoDependency createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.elnodor.android.sync.ScoutingPhotoDependency instance = new com.elnodor.android.sync.ScoutingPhotoDependency();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * The scope handed to createInstance is the same one used for injection.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * hasReleasableAnnotation and the four other flags return false, so Toothpick keeps no scoped or
   * singleton copy of this class.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
