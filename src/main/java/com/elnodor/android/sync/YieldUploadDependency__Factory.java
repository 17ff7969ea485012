/*
 * Supplies YieldUploadDependency objects to Toothpick. createInstance constructs a new object on
 * every call, then YieldUploadDependency__MemberInjector sets its fields from the target scope.
 * Every flag method returns false, so the type is reported as having no scope, singleton or
 * releasable annotation.
 */
package com.elnodor.android.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class YieldUploadDependency__Factory implements Factory<YieldUploadDependency> {
  private MemberInjector<YieldUploadDependency> memberInjector =
      new YieldUploadDependency__MemberInjector();

  @Override
  public YieldUploadDependency createInstance(Scope scope) {
    // getTargetScope returns the scope it receives, so the injector resolves fields from the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    YieldUploadDependency instance = new YieldUploadDependency();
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
