/*
 * Sets the two DAO fields of FhaDetailsViewModel from the given Toothpick scope. It only injects
 * members into an existing instance and never constructs one.
 */
package com.elnodor.android.fha.cards;

import com.elnodor.android.common.room.MergedFieldDao;
import com.elnodor.android.common.room.MosaicDao;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FhaDetailsViewModel__MemberInjector implements MemberInjector<FhaDetailsViewModel> {
  @Override
  public void inject(FhaDetailsViewModel target, Scope scope) {
    target.mergedFieldDao = scope.getInstance(MergedFieldDao.class);
    target.mosaicDao = scope.getInstance(MosaicDao.class);
  }
}
