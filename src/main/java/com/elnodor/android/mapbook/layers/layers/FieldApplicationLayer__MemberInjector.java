/*
 * Injects a FieldApplicationLayer by first running the PrecisionLayer injector on it and then
 * setting precisionApi from the same scope.
 */
package com.elnodor.android.mapbook.layers.layers;

import com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FieldApplicationLayer__MemberInjector implements MemberInjector<FieldApplicationLayer> {
  private MemberInjector<PrecisionLayer> superMemberInjector = new PrecisionLayer__MemberInjector();

  @Override public void inject(FieldApplicationLayer target, Scope scope) {
    // The inherited PrecisionLayer fields are filled before this class's own field.
    this.superMemberInjector.inject(target, scope);
    target.precisionApi = scope.getInstance(PrecisionPlantingApis.class);
  }
}
