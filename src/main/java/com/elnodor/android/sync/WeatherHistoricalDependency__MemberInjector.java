/*
 * Fills a WeatherHistoricalDependency by running the WeatherDependency injector first, which in
 * turn runs the AbstractDependency injector, and then setting the recent result DAO and the
 * growing degree result DAO.
 */
package com.elnodor.android.sync;

import com.elnodor.android.common.room.GrowingDegreeResultDao;
import com.elnodor.android.common.room.RecentResultDao;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WeatherHistoricalDependency__MemberInjector implements MemberInjector<WeatherHistoricalDependency> {
  private MemberInjector<WeatherDependency> superMemberInjector =
      new WeatherDependency__MemberInjector();

  @Override
  public void inject(WeatherHistoricalDependency target, Scope scope) {
    // The parent here is WeatherDependency's injector, not AbstractDependency's, so the weather
    // API, chunk and forecast fields are set as well.
    this.superMemberInjector.inject(target, scope);
    target.recentResultDao = scope.getInstance(RecentResultDao.class);
    target.growingDegreeResultDao = scope.getInstance(GrowingDegreeResultDao.class);
  }
}
