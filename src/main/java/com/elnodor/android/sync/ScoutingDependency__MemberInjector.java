/*
 * Populates a ScoutingDependency: superMemberInjector handles AbstractDependency's fields, then
 * restAdapter, chunkDao and scoutingActivityDatumDao come from the scope.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScoutingDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.ScoutingDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.ScoutingDependency target, Scope scope) {
    // Runs before the three lookups so inherited fields are set first.
    this.superMemberInjector.inject(target, scope);
    target.restAdapter = scope.getInstance(com.elnodor.android.scoutinglib.network.ScoutingRESTServer.Apis.class);
    target.chunkDao = scope.getInstance(com.elnodor.android.common.room.ChunkDao.class);
    // ScoutingPhotoDependency__MemberInjector resolves scoutingActivityDatumDao by the same type
    // and injects only that field.
    target.scoutingActivityDatumDao = scope.getInstance(com.elnodor.android.common.room.ScoutingActivityDatumDao.class);
  }
}
