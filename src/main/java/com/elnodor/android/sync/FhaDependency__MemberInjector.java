/*
 * Sets the injected fields of an FhaDependency: AbstractDependency's fields through
 * superMemberInjector, then mosaicApis, chunkDao and mosaicDao, each taken from the scope by type.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FhaDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.FhaDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.FhaDependency target, Scope scope) {
    // Inherited fields come first, and a failing lookup below leaves the later fields of this
    // object unset.
    this.superMemberInjector.inject(target, scope);
    target.mosaicApis = scope.getInstance(com.elnodor.android.mapbook.net.v3.MosaicApis.class);
    target.chunkDao = scope.getInstance(com.elnodor.android.common.room.ChunkDao.class);
    target.mosaicDao = scope.getInstance(com.elnodor.android.common.room.MosaicDao.class);
  }
}
