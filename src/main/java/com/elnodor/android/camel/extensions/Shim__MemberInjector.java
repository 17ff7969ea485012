/*
 * Injects a Shim by setting its syncDao field to the DependencySyncStatsDao instance that the
 * given Toothpick scope resolves.
 */
package com.elnodor.android.camel.extensions;

import com.elnodor.android.camel.sync.DependencySyncStatsDao;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.elnodor.android.camel.extensions.Shim} */
public final class Shim__MemberInjector implements MemberInjector<Shim> {
  @Override public void inject(Shim target, Scope scope) {
    target.syncDao = scope.getInstance(DependencySyncStatsDao.class);
  }
}
