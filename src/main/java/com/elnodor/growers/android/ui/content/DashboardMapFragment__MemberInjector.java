/*
 * Fills DashboardMapFragment's injected fields from a Toothpick scope. The BaseMapFragment
 * injector runs first for inherited fields, then the fragment's own weather analytics and Google
 * Play services availability fields are set from the same scope.
 */
package com.elnodor.growers.android.ui.content;

import com.elnodor.android.weather.analytics.WeatherAnalytics;
import com.elnodor.growers.android.ui.BaseMapFragment;
import com.elnodor.growers.android.ui.BaseMapFragment__MemberInjector;
import com.google.android.gms.common.GoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardMapFragment__MemberInjector implements MemberInjector<DashboardMapFragment> {
  private MemberInjector<BaseMapFragment> superMemberInjector = new BaseMapFragment__MemberInjector();

  @Override
  public void inject(DashboardMapFragment target, Scope scope) {
    // Superclass members are injected before this class's own fields, so both levels draw on one
    // scope.
    this.superMemberInjector.inject(target, scope);
    target.weatherAnalytics = scope.getInstance(WeatherAnalytics.class);
    target.googleApiAvailability = scope.getInstance(GoogleApiAvailability.class);
  }

}
