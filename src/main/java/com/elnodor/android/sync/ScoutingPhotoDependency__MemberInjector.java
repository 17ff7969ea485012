/*
 * Fills a ScoutingPhotoDependency from a Toothpick scope with AbstractDependency's inherited
 * fields, then its one own field, scoutingActivityDatumDao.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScoutingPhotoDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.ScoutingPhotoDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.ScoutingPhotoDependency target, Scope scope) {
    // Inherited fields are set first; if the lookup below throws, they stay set and only
    // scoutingActivityDatumDao is left unset.
    this.superMemberInjector.inject(target, scope);
    target.scoutingActivityDatumDao = scope.getInstance(com.elnodor.android.common.room.ScoutingActivityDatumDao.class);
  }
}
