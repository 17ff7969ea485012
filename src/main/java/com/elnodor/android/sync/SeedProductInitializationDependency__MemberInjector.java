/*
 * Fills a SeedProductInitializationDependency from a Toothpick scope. It sets the same REST API
 * and four DAOs that the SeedProductDependency injector sets, and adds one more field, an
 * importer. The fields inherited from AbstractDependency are filled first by the parent injector.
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
public final class SeedProductInitializationDependency__MemberInjector implements MemberInjector<SeedProductInitializationDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector =
      new AbstractDependency__MemberInjector();

  @Override
  public void inject(SeedProductInitializationDependency target, Scope scope) {
    // The parent injector is called first because it is the only place the AbstractDependency
    // fields get set.
    this.superMemberInjector.inject(target, scope);
    target.restAdapter = scope.getInstance(SeedProductRestClient.Apis.class);
    // SeedProductImporter is a type nested inside SeedProductInitializationDependency, and it is
    // resolved from the same scope as the DAOs.
    target.importer = scope.getInstance(SeedProductInitializationDependency.SeedProductImporter.class);
    target.canonicalCropDatumDao = scope.getInstance(CanonicalCropDatumDao.class);
    target.brandDao = scope.getInstance(BrandDao.class);
    target.seedCustomProductsDao = scope.getInstance(SeedCustomProductsDao.class);
    target.catalogProductDatumDao = scope.getInstance(CatalogProductDatumDao.class);
  }
}
