/*
 * Fills the fragment's locationClient from the given toothpick scope, so that scope must be able
 * to supply a FusedLocationProviderClient.
 */
package com.elnodor.android.scoutinglib.ui;

import com.google.android.gms.location.FusedLocationProviderClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScoutingReportFragment__MemberInjector implements MemberInjector<ScoutingReportFragment> {
  @Override public void inject(ScoutingReportFragment target, Scope scope) {
    target.locationClient = scope.getInstance(FusedLocationProviderClient.class);
  }
}
