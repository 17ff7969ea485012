/*
 * Populates an EvaDependency from a Toothpick scope, delegating inherited AbstractDependency
 * fields to their own injector before setting evaRestServer and evaFieldDao.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EvaDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.EvaDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.EvaDependency target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // Each field is looked up by its class, and the scope's binding for that type decides which
    // object is returned.
    target.evaRestServer = scope.getInstance(com.elnodor.android.eva.rest.EvaRestServer.class);
    target.evaFieldDao = scope.getInstance(com.elnodor.android.common.room.EvaFieldDao.class);
  }
}
