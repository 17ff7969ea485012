/*
 * Fills a SeasonDependency from a Toothpick scope: first the fields it inherits from
 * AbstractDependency, then the season REST service and the season rule result DAO.
 */
package com.elnodor.android.sync;

import com.elnodor.android.camel.sync.AbstractDependency;
import com.elnodor.android.camel.sync.AbstractDependency__MemberInjector;
import com.elnodor.android.common.room.SeasonRuleResultDao;
import com.elnodor.android.season.rest.SeasonRestService;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SeasonDependency__MemberInjector implements MemberInjector<SeasonDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector =
      new AbstractDependency__MemberInjector();

  @Override
  public void inject(SeasonDependency target, Scope scope) {
    // The parent injector must run here, since only it sets the fields AbstractDependency
    // declares.
    this.superMemberInjector.inject(target, scope);
    target.restClient = scope.getInstance(SeasonRestService.class);
    target.seasonRuleResultDao = scope.getInstance(SeasonRuleResultDao.class);
  }
}
