/*
 * Fills a SproutDependency's fields from a Toothpick scope. The inherited AbstractDependency
 * fields are filled first, through that class's injector, and then the repository and three DAO
 * fields, each looked up by its class.
 */
package com.elnodor.android.camel.sprout;

import com.elnodor.android.camel.sprout.daos.BrandDao;
import com.elnodor.android.camel.sprout.daos.CropDao;
import com.elnodor.android.camel.sprout.daos.SeedProductDao;
import com.elnodor.android.camel.sync.AbstractDependency;
import com.elnodor.android.camel.sync.AbstractDependency__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SproutDependency__MemberInjector implements MemberInjector<SproutDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector =
      new AbstractDependency__MemberInjector();

  @Override public void inject(SproutDependency target, Scope scope) {
    // Superclass fields are set before this class's own, so a failure there stops injection before
    // any field below is assigned.
    superMemberInjector.inject(target, scope);
    target.sproutRepository = scope.getInstance(SproutRepository.class);
    target.brandDao = scope.getInstance(BrandDao.class);
    target.cropDao = scope.getInstance(CropDao.class);
    target.seedProductDao = scope.getInstance(SeedProductDao.class);
  }
}
