/*
 * Populates a PlantingDependency from a Toothpick scope with its inherited AbstractDependency
 * fields, then chunkDao, apis and plantingResultsDao.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PlantingDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.PlantingDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.PlantingDependency target, Scope scope) {
    // Inherited fields are set before any subclass field.
    this.superMemberInjector.inject(target, scope);
    target.chunkDao = scope.getInstance(com.elnodor.android.common.room.ChunkDao.class);
    // apis is resolved by PlantingApis.Apis, the same type
    // PlantingUplinkDependency__MemberInjector uses for plantingRestServer.
    target.apis = scope.getInstance(com.elnodor.android.planting.v3.apis.PlantingApis.Apis.class);
    target.plantingResultsDao = scope.getInstance(com.elnodor.android.common.room.PlantingResultsDao.class);
  }
}
