/*
 * Sets the injected fields of a SeedProductDependency from a Toothpick scope. After the
 * AbstractDependency fields are filled by the parent injector, it looks up the seed product REST
 * API and four DAOs: canonical crop data, brands, seed custom products and catalog product data.
 */
package com.elnodor.android.sync;

import com.elnodor.android.camel.sync.AbstractDependency;
import com.elnodor.android.camel.sync.AbstractDependency__MemberInjector;
import com.elnodor.android.common.room.BrandDao;
import com.elnodor.android.common.room.CanonicalCropDatumDao;
import com.elnodor.android.common.room.CatalogProductDatumDao;
import com.elnodor.android.common.room.SeedCustomProductsDao;
import com.elnodor.android.seedproduct.rest.v3.SeedProductRestClient;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SeedProductDependency__MemberInjector implements MemberInjector<SeedProductDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector =
      new AbstractDependency__MemberInjector();

  @Override
  public void inject(SeedProductDependency target, Scope scope) {
    // Runs first so the inherited AbstractDependency fields are set as well; the lines below touch
    // only this subclass's fields.
    this.superMemberInjector.inject(target, scope);
    // The field takes the nested Apis type of SeedProductRestClient, not the client class itself,
    // so Apis is the type the scope must supply.
    target.restAdapter = scope.getInstance(SeedProductRestClient.Apis.class);
    target.canonicalCropDatumDao = scope.getInstance(CanonicalCropDatumDao.class);
    target.brandDao = scope.getInstance(BrandDao.class);
    target.seedCustomProductsDao = scope.getInstance(SeedCustomProductsDao.class);
    target.catalogProductDatumDao = scope.getInstance(CatalogProductDatumDao.class);
  }
}
