/*
 * Builds LoginActivity instances for Toothpick: createInstance calls the no-argument constructor,
 * then fills the injected fields through LoginActivity__MemberInjector from the scope passed in,
 * which getTargetScope returns unchanged.
 */
package com.elnodor.growers.android.ui.login;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoginActivity__Factory implements Factory<LoginActivity> {

  private MemberInjector<LoginActivity> memberInjector = new LoginActivity__MemberInjector();

  @Override
  public LoginActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginActivity loginActivity = new LoginActivity();
    memberInjector.inject(loginActivity, targetScope);
    return loginActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks return false, so Toothpick treats the activity as unscoped and not
   * a singleton, and builds it from whatever scope asks for it.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
