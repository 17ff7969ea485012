/*
 * Fills a PlantingUplinkDependency with AbstractDependency's fields through superMemberInjector,
 * then plantingRestServer, plantingRecordedDao, authUserDao, fieldViewPlusApi and featureService,
 * each looked up by type in the scope.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PlantingUplinkDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.PlantingUplinkDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.PlantingUplinkDependency target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // plantingRestServer takes the PlantingApis.Apis binding, not a type named after a rest
    // server.
    target.plantingRestServer = scope.getInstance(com.elnodor.android.planting.v3.apis.PlantingApis.Apis.class);
    target.plantingRecordedDao = scope.getInstance(com.elnodor.android.common.room.PlantingRecordedDao.class);
    target.authUserDao = scope.getInstance(com.elnodor.android.common.room.AuthUserDao.class);
    target.fieldViewPlusApi = scope.getInstance(com.elnodor.android.fieldviewplus.apis.FieldViewPlusApis.Apis.class);
    // featureService is the last lookup, so any earlier lookup that throws leaves it unset.
    target.featureService = scope.getInstance(com.elnodor.android.utils.FeatureService.class);
  }
}
