/*
 * Toothpick member injector that sets the task's mosaicApis field from the given scope, so that
 * field must be reachable from this package.
 */
package com.elnodor.android.mapbook.biz.v3;

import com.elnodor.android.mapbook.net.v3.MosaicApis;

import toothpick.MemberInjector;
import toothpick.Scope;

// Generated code from Toothpick. Do not modify!
public final class FetchV3FhaTrueColorDataTask__MemberInjector implements MemberInjector<FetchV3FhaTrueColorDataTask> {
  @Override public void inject(FetchV3FhaTrueColorDataTask target, Scope scope) {
    target.mosaicApis = scope.getInstance(MosaicApis.class);
  }
}
