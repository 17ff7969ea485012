/*
 * Fills a HomesteadDependency from a Toothpick scope: inherited AbstractDependency fields first,
 * then restAdapter, chunkDao, homesteadFarmDao, homesteadFieldDao and mergedFieldDao, each
 * resolved by its declared type.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HomesteadDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.HomesteadDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.HomesteadDependency target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // restAdapter is bound by the nested type HomesteadRestServer.Apis, not by HomesteadRestServer
    // itself.
    target.restAdapter = scope.getInstance(com.elnodor.android.homestead.rest.HomesteadRestServer.Apis.class);
    // Uses the same ChunkDao lookup as other sync dependencies; whether they share one object
    // depends on how the scope binds ChunkDao.
    target.chunkDao = scope.getInstance(com.elnodor.android.common.room.ChunkDao.class);
    target.homesteadFarmDao = scope.getInstance(com.elnodor.android.common.room.HomesteadFarmDao.class);
    target.homesteadFieldDao = scope.getInstance(com.elnodor.android.common.room.HomesteadFieldDao.class);
    target.mergedFieldDao = scope.getInstance(com.elnodor.android.common.room.MergedFieldDao.class);
  }
}
