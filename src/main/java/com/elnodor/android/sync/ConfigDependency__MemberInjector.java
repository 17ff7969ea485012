/*
 * Fills the injected fields of a ConfigDependency from a Toothpick scope, setting the fields
 * declared in AbstractDependency first and then userConfigRestServer.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConfigDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.ConfigDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.ConfigDependency target, Scope scope) {
    // Runs first so inherited fields are set before the subclass field; if the lookup below
    // throws, only userConfigRestServer stays unset.
    this.superMemberInjector.inject(target, scope);
    target.userConfigRestServer = scope.getInstance(com.elnodor.android.betaconfig.rest.UserConfigRestServer.class);
  }
}
