/*
 * Fills the mosaicApis field of a SoilTestsLayer with the MosaicApis instance that the given
 * Toothpick scope provides.
 */
package com.elnodor.android.mapbook.layers.layers;

import com.elnodor.android.mapbook.net.v3.MosaicApis;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SoilTestsLayer__MemberInjector implements MemberInjector<SoilTestsLayer> {
  @Override public void inject(SoilTestsLayer target, Scope scope) {
    target.mosaicApis = scope.getInstance(MosaicApis.class);
  }
}
