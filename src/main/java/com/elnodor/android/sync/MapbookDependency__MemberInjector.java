/*
 * Populates a MapbookDependency: superMemberInjector fills AbstractDependency's fields, then
 * precisionPlantingApis, precisionSharedUserDao and evaFieldDao are read from the scope.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MapbookDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.MapbookDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.MapbookDependency target, Scope scope) {
    // Must run before the field lookups so the inherited part is complete first; the three lookups
    // below do not depend on one another.
    this.superMemberInjector.inject(target, scope);
    target.precisionPlantingApis = scope.getInstance(com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis.class);
    target.precisionSharedUserDao = scope.getInstance(com.elnodor.android.common.room.PrecisionSharedUserDao.class);
    target.evaFieldDao = scope.getInstance(com.elnodor.android.common.room.EvaFieldDao.class);
  }
}
