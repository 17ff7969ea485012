/*
 * Sets the injectable fields of a ScoutingUplinkDependency from a Toothpick scope. The fields
 * declared on AbstractDependency are filled first through that class's injector, then the scouting
 * REST API and the scouting activity datum DAO are looked up.
 */
package com.elnodor.android.sync;

import com.elnodor.android.camel.sync.AbstractDependency;
import com.elnodor.android.camel.sync.AbstractDependency__MemberInjector;
import com.elnodor.android.common.room.ScoutingActivityDatumDao;
import com.elnodor.android.scoutinglib.network.ScoutingRESTServer;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ScoutingUplinkDependency__MemberInjector implements MemberInjector<ScoutingUplinkDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector =
      new AbstractDependency__MemberInjector();

  @Override
  public void inject(ScoutingUplinkDependency target, Scope scope) {
    // Delegating to the parent injector is how the AbstractDependency fields get set; this
    // method's own lines cover only the subclass fields.
    this.superMemberInjector.inject(target, scope);
    target.restAdapter = scope.getInstance(ScoutingRESTServer.Apis.class);
    target.scoutingActivityDatumDao = scope.getInstance(ScoutingActivityDatumDao.class);
  }
}
