/*
 * Sets up a ProductAssetDependency from a Toothpick scope, setting inherited AbstractDependency
 * fields first, then apis, chunkDao, productAssetDao and countryFeaturesDao, each fetched by its
 * class.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductAssetDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.ProductAssetDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.ProductAssetDependency target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // The field named apis is bound through ProductAssetRestServer.Apis; PlantingDependency's apis
    // field uses a different type, so the two fields do not share a binding.
    target.apis = scope.getInstance(com.elnodor.android.productasset.rest.ProductAssetRestServer.Apis.class);
    target.chunkDao = scope.getInstance(com.elnodor.android.common.room.ChunkDao.class);
    target.productAssetDao = scope.getInstance(com.elnodor.android.common.room.ProductAssetDao.class);
    target.countryFeaturesDao = scope.getInstance(com.elnodor.android.common.room.CountryFeaturesDao.class);
  }
}
