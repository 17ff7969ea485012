package com.elnodor.growers.android.ui;

import com.google.android.gms.common.GoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

// Code generated automatically by Toothpick
// Do not modify this file

public final class BaseMapFragment__MemberInjector implements MemberInjector<BaseMapFragment> {
  /**
   * Assigns the field directly, so googleApiAvailability must stay non-private.
   */
  @Override public void inject(BaseMapFragment target, Scope scope) {
    target.googleApiAvailability = scope.getInstance(GoogleApiAvailability.class);
  }
}
