/*
 * Fills a WeatherRecentDependency by letting the WeatherDependency injector set the inherited
 * fields, then looking up three DAOs for daily precipitation, growing degree units and season
 * precipitation.
 */
package com.elnodor.android.sync;

import com.elnodor.android.common.room.DailyPrecipFieldDao;
import com.elnodor.android.common.room.SeasonPrecipFieldDao;
import com.elnodor.android.common.room.WeatherGDUFieldDao;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WeatherRecentDependency__MemberInjector implements MemberInjector<WeatherRecentDependency> {
  private MemberInjector<WeatherDependency> superMemberInjector =
      new WeatherDependency__MemberInjector();

  @Override
  public void inject(WeatherRecentDependency target, Scope scope) {
    // The weather fields and, through that injector's own parent call, the AbstractDependency
    // fields are both set before the three DAOs below.
    this.superMemberInjector.inject(target, scope);
    target.dailyPrecipFieldDao = scope.getInstance(DailyPrecipFieldDao.class);
    target.weatherGDUFieldDao = scope.getInstance(WeatherGDUFieldDao.class);
    target.seasonPrecipFieldDao = scope.getInstance(SeasonPrecipFieldDao.class);
  }
}
