/*
 * Fills the statsDao and camelAuth fields of an AbstractDependency by asking the given Toothpick
 * scope for an instance of each type.
 */
package com.elnodor.android.camel.sync;

import com.elnodor.android.camel.auth.CamelAuth;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AbstractDependency__MemberInjector implements MemberInjector<AbstractDependency> {

  @Override
  public void inject(AbstractDependency target, Scope scope) {
    target.statsDao = scope.getInstance(DependencySyncStatsDao.class);
    target.camelAuth = scope.getInstance(CamelAuth.class);
  }
}
