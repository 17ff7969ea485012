/*
 * Sets the apis field of a PrescriptionModel.FetchMosaicData instance to the MosaicApis instance
 * that the given Toothpick scope resolves, cast to that type.
 */
package com.elnodor.android.mapbook.layers.layers.models;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PrescriptionModel$FetchMosaicData__MemberInjector implements MemberInjector<PrescriptionModel.FetchMosaicData> {
  @Override public void inject(PrescriptionModel.FetchMosaicData target, Scope scope) {
    target.apis = (com.elnodor.android.mapbook.net.v3.MosaicApis) scope.getInstance(com.elnodor.android.mapbook.net.v3.MosaicApis.class);
  }
}
