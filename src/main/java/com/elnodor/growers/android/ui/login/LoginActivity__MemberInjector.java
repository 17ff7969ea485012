/*
 * Sets LoginActivity's camelAuth and launchDarkly fields from the given Toothpick scope; because
 * they are assigned directly, those fields must be visible within this package.
 */
package com.elnodor.growers.android.ui.login;

import com.elnodor.android.camel.auth.CamelAuth;
import com.elnodor.android.common.featureflag.LaunchDarkly;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoginActivity__MemberInjector implements MemberInjector<LoginActivity> {

  @Override 
  public void inject(LoginActivity target, Scope scope) {
    target.camelAuth = scope.getInstance(CamelAuth.class);
    target.launchDarkly = scope.getInstance(LaunchDarkly.class);
  }

}
