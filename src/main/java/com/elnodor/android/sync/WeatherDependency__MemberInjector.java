/*
 * Sets a WeatherDependency's fields from a Toothpick scope: first the AbstractDependency fields
 * through the parent injector, then the weather REST API, the chunk DAO and the forecast result
 * DAO. The WeatherHistorical and WeatherRecent injectors below use this injector as their parent,
 * so these three fields reach those subclasses as well.
 */
package com.elnodor.android.sync;

import com.elnodor.android.camel.sync.AbstractDependency;
import com.elnodor.android.camel.sync.AbstractDependency__MemberInjector;
import com.elnodor.android.common.room.ChunkDao;
import com.elnodor.android.common.room.ForecastResultDao;
import com.elnodor.android.weather.rest.WeatherRestAdapter;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WeatherDependency__MemberInjector implements MemberInjector<WeatherDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector =
      new AbstractDependency__MemberInjector();

  @Override
  public void inject(WeatherDependency target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // The lookup key is the nested Apis type of WeatherRestAdapter, so that is the type the scope
    // has to provide.
    target.weatherRestAdapter = scope.getInstance(WeatherRestAdapter.Apis.class);
    target.chunkDao = scope.getInstance(ChunkDao.class);
    target.forecastResultDao = scope.getInstance(ForecastResultDao.class);
  }
}
